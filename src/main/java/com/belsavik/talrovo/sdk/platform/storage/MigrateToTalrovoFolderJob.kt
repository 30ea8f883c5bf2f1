package com.belsavik.talrovo.sdk.platform.storage

import android.content.Context
import com.belsavik.talrovo.sdk.crypto.StringObfuscator
import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction
import java.io.File

/**
 * Storage version 1: moves the SDK's folders from the root of the app's files directory into the
 * Talrovo folder there.
 */
class MigrateToTalrovoFolderJob(
    private val context: Context,
    private val pathToTalrovoDirectory: String,
    private val prependBrandFunction: PrependBrandFunction,
    private val stringObfuscator: StringObfuscator,
    private val storageVersionIO: StorageVersionIO
) {

    private val targetVersion = 1

    private fun migrateFolder(folder: String) {
        val encodedFolder = stringObfuscator.obfuscate(prependBrandFunction.prepend(folder))
        val newFile = File(pathToTalrovoDirectory, encodedFolder)
        // Same name under a different parent, so the move only changes the directory.
        val oldFile = File(context.filesDir, encodedFolder)
        // A folder already in place is kept; a missing old folder is skipped.
        if (!newFile.exists() && oldFile.exists() && !oldFile.renameTo(newFile)) {
            throw FileStorageException("Failed moving $folder folder into the talrovo folder.")
        }
    }

    @Throws(FileStorageException::class)
    fun execute() {
        if (storageVersionIO.hasReachedVersion(targetVersion)) {
            return
        }
        val talrovoDir = File(pathToTalrovoDirectory)
        talrovoDir.mkdirs()
        // mkdirs also returns false for a folder that already exists, so existence is checked
        // instead of its result.
        if (!talrovoDir.exists()) {
            throw FileStorageException("Failed to create talrovo folder.")
        }
        migrateFolder(Folder.getKeysFolderName())
        for (subfolder in Folder.getEncryptedDataFolders()) {
            migrateFolder(subfolder)
        }
        storageVersionIO.writeVersion(targetVersion)
    }
}
