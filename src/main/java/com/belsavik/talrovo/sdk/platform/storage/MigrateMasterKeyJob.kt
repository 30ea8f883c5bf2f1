package com.belsavik.talrovo.sdk.platform.storage

import com.belsavik.talrovo.sdk.crypto.StringObfuscator
import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction
import java.io.File

/**
 * Storage version 2: moves the master key file from the root of the Talrovo folder into the keys
 * folder, under the name the SDK's file storage gives it there.
 */
class MigrateMasterKeyJob(
    private val pathToTalrovoDirectory: String,
    private val prependBrandFunction: PrependBrandFunction,
    private val storageVersionIO: StorageVersionIO,
    private val stringObfuscator: StringObfuscator
) {

    private val targetVersion = 2
    private val masterKeyName = "master_key"

    @Throws(FileStorageException::class)
    fun execute() {
        if (storageVersionIO.hasReachedVersion(targetVersion)) {
            return
        }
        val oldFile = File(
            pathToTalrovoDirectory,
            stringObfuscator.obfuscate(prependBrandFunction.prepend(masterKeyName))
        )
        if (oldFile.exists()) {
            val keysFolder = File(
                pathToTalrovoDirectory,
                stringObfuscator.obfuscate(prependBrandFunction.prepend(Folder.getKeysFolderName()))
            )
            // A folder that cannot be made shows up below as a failed rename.
            keysFolder.mkdirs()
            val newFile = File(keysFolder, stringObfuscator.obfuscate(masterKeyName))
            if (!newFile.exists() && !oldFile.renameTo(newFile)) {
                throw FileStorageException("Failed moving the master key into the keys folder.")
            }
        }
        storageVersionIO.writeVersion(targetVersion)
    }
}
