package com.belsavik.talrovo.sdk.platform.storage

import java.util.concurrent.CountDownLatch

/**
 * Runs the storage migrations (versions 1 to 4) once, on a background thread started by
 * startMigration; every storage call waits in ensureMigrated until they have ended. A failed migration is left for the
 * next start (its version is not written) and storage goes on with the files as they are.
 */
class FileStorageMigrationExecutor(
    private val talrovoFolderJob: MigrateToTalrovoFolderJob,
    private val masterKeyJob: MigrateMasterKeyJob,
    private val gcmEncryptionJob: MigrateToGcmEncryptionJob,
    private val noBackupFolderJob: MigrateToNoBackupFolderJob
) {
    private val done = CountDownLatch(1)
    private var started = false

    @Synchronized
    fun startMigration() {
        if (started) return
        started = true
        Thread({ runMigrations() }, "talrovo-storage-migration").start()
    }

    fun ensureMigrated() {
        startMigration()
        done.await()
    }

    private fun runMigrations() {
        // In version order; a failed job stops the later ones.
        try {
            talrovoFolderJob.execute()
            masterKeyJob.execute()
            gcmEncryptionJob.execute()
            noBackupFolderJob.execute()
        } catch (e: FileStorageException) {
            // Retried on the next start.
        } finally {
            done.countDown()
        }
    }
}
