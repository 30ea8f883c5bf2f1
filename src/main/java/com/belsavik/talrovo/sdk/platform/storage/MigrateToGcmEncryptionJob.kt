package com.belsavik.talrovo.sdk.platform.storage

import com.belsavik.talrovo.sdk.crypto.AESKeyGenerator
import com.belsavik.talrovo.sdk.crypto.InitVectorGenerator
import com.belsavik.talrovo.sdk.crypto.StringObfuscator
import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction
import com.belsavik.talrovo.sdk.jobs.error_logging.ErrorLogger
import java.io.File

/**
 * Storage version 3: the encrypted storage reads AES/GCM only, so data written by the earlier
 * encryption (the encrypted data folders and their secret keys) is removed; the SDK makes new keys
 * and stores its data again on next use.
 */
class MigrateToGcmEncryptionJob internal constructor(
    private val pathToTalrovoDirectory: String,
    private val prependBrandFunction: PrependBrandFunction,
    private val stringObfuscator: StringObfuscator,
    private val storageVersionIO: StorageVersionIO,
    private val fullyAtomicFileFactory: FullyAtomicFile.Factory,
    private val aesKeyGeneratorFactory: AESKeyGenerator.Factory,
    private val errorLogger: ErrorLogger,
    private val initVectorGenerator: InitVectorGenerator
) {

    private val targetVersion = 3

    private fun deleteFolder(folder: String) {
        val file = File(pathToTalrovoDirectory, stringObfuscator.obfuscate(prependBrandFunction.prepend(folder)))
        if (file.exists() && !file.deleteRecursively()) {
            throw FileStorageException("Failed deleting the $folder folder of the earlier encryption.")
        }
    }

    @Throws(FileStorageException::class)
    fun execute() {
        if (storageVersionIO.hasReachedVersion(targetVersion)) {
            return
        }
        try {
            for (subfolder in Folder.getEncryptedDataFolders()) {
                deleteFolder(subfolder)
            }
            deleteFolder(Folder.getKeysFolderName())
        } catch (e: FileStorageException) {
            errorLogger.logException(e)
            throw e
        }
        storageVersionIO.writeVersion(targetVersion)
    }
}
