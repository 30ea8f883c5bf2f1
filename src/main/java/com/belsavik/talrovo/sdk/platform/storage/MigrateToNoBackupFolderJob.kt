package com.belsavik.talrovo.sdk.platform.storage

import com.belsavik.talrovo.sdk.crypto.StringObfuscator
import com.belsavik.talrovo.sdk.error.storage.StorageError
import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction
import java.io.File

class MigrateToNoBackupFolderJob(
    private val oldPathToTalrovoDirectory: String,
    private val pathToTalrovoDirectory: String,
    private val prependBrandFunction: PrependBrandFunction,
    private val stringObfuscator: StringObfuscator,
    private val storageVersionIO: StorageVersionIO
) {

    private val targetVersion = 4

    /**
     * mkdirs returns false when the folder already exists, so success is judged by exists()
     * instead, and only a missing folder throws.
     */
    private fun createNoBackupFolder() {
        val talrovoDir = File(pathToTalrovoDirectory)
        talrovoDir.mkdirs()
        if (!talrovoDir.exists()) {
            throw FileStorageException("Failed to create no backup talrovo folder.")
        }
    }

    private fun resolveNewFile(filename: String) = File(pathToTalrovoDirectory, filename)

    private fun resolveOldFile(filename: String) = File(oldPathToTalrovoDirectory, filename)

    /**
     * Renames only when the target is missing and the source exists, so a rerun after a partial
     * migration skips folders already moved. A failed rename throws with the migration error code
     * and leaves the remaining folders unmoved.
     */
    private fun migrateFolder(folder: String) {
        val prependedFolder = prependBrandFunction.prepend(folder)
        val encodedFolder = stringObfuscator.obfuscate(prependedFolder)
        val newFile = resolveNewFile(encodedFolder)
        if (!newFile.exists()) {
            val file = resolveOldFile(encodedFolder)
            if (file.exists()) {
                if (!file.renameTo(newFile)) {
                    throw FileStorageException(
                        "[${StorageError.CODE_MIGRATION_TO_NO_BACKUP_TALROVO_FOLDER_FAILED}]: " +
                                "Failed rename of $folder folder."
                    )
                }
            }
        }
    }

    private fun deleteVersionFile() {
        val prependedFilename = prependBrandFunction.prepend(Filenames.getVersionKey())
        val encodedFilename = stringObfuscator.obfuscate(prependedFilename)
        val file = File(oldPathToTalrovoDirectory, encodedFilename)
        if (file.exists()) {
            file.delete()
        }
    }

    @Throws(FileStorageException::class)
    fun execute() {
        if (storageVersionIO.hasReachedVersion(targetVersion)) {
            return
        }

        createNoBackupFolder()

        val talrovoFolder = Folder.getKeysFolderName()
        migrateFolder(talrovoFolder)

        val subfolders = Folder.getEncryptedDataFolders()
        for (subfolder in subfolders) {
            migrateFolder(subfolder)
        }

        // The delete result below is ignored, so a leftover old version file does not fail a job
        // whose version is already written.
        storageVersionIO.writeVersion(targetVersion)
        deleteVersionFile()
    }
}
