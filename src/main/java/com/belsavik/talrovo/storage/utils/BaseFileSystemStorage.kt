/*
 * Keeps log lines in numbered rotation slots and hands the oldest slot out for archiving. save
 * appends to slot .0 and shifts every slot up one index once .0 grows past maxBytes, so higher
 * indexes hold older logs. takeOldest moves the highest-indexed slot into archivePath under a
 * random name and returns its path and lines. reinstate puts such an archived file back above the
 * highest existing slot, and delete removes it. One Mutex serialises these four calls.
 */
package com.belsavik.talrovo.storage.utils

import com.belsavik.talrovo.models.LogPathConfig
import com.belsavik.talrovo.models.LogRotationPolicy

import io.github.vinceglb.filekit.PlatformFile

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class BaseFileSystemStorage(
    config: LogPathConfig,
    policy: LogRotationPolicy,
    val fileSystem: FileSystemOperations
) {
    val rootPath: String = config.buildPath()

    /**
     * Each rotation slot is this path plus ".N"; "sdk.log" is used when the configured name is
     * empty.
     */
    val logFilePath = listOf(
        config.buildPath(),
        config.logFileName.takeIf { it.isNotEmpty() } ?: "sdk.log"
    ).joinToString("/")

    /**
     * Defaults to "cache/integration" and is built without rootPath.
     */
    val archivePath: String = listOf(
        config.pathToLogsCacheDirectory.takeIf { it.isNotEmpty() } ?: "cache",
        config.environment.takeIf { it.isNotEmpty() } ?: "integration"
    ).joinToString("/")

    /**
     * Slot .0 is rotated once its size passes maxBytes, and slots .0 to .maxFileCount hold the log
     * files (by default 8000 bytes and .0 to .9).
     */
    private val maxBytes: Int = policy.maxLogFileSizeBytes
    private val maxFileCount: Int = policy.maxLogFileIndex

    /**
     * kotlinx Mutex is not reentrant, so ensureDirectoryExists does not lock and is only called
     * from inside locked blocks.
     */
    private val lock = Mutex()

    suspend fun delete(path: String) {
        lock.withLock {
            val file = fileSystem.create(path)
            if (!fileSystem.delete(file)) {
                throw IllegalStateException("Failed to delete file: $path")
            }
        }
    }

    /**
     * Not locked itself; it is called from reinstate, save and takeOldest while they hold the
     * lock.
     */
    suspend fun ensureDirectoryExists(path: String) {
        val file = fileSystem.create(path)
        if (!fileSystem.exists(file)) {
            fileSystem.createDirectories(file)
        }
    }

    suspend fun reinstate(path: String) {
        lock.withLock {
            ensureDirectoryExists(rootPath)

            // With maxFileCount 9 and slots .0 to .3 present, the scan stops at 3; with no slot
            // present it ends at -1.
            var maxIndex = maxFileCount
            var foundFile: PlatformFile? = null
            while (maxIndex >= 0) {
                val candidate = fileSystem.create("$logFilePath.$maxIndex")
                if (fileSystem.exists(candidate)) {
                    foundFile = candidate
                    break
                }
                maxIndex--
            }

            // Every rotation slot is taken: leave the archived file where it is
            if (maxIndex == maxFileCount && foundFile != null && fileSystem.exists(foundFile)) {
                return@withLock
            }

            // The file goes above the highest slot, not into a gap: 3 gives .4 and -1 gives .0.
            val newFileIndex = maxIndex + 1

            val destFile = fileSystem.create("$logFilePath.$newFileIndex")
            val srcFile = fileSystem.create(path)
            if (!fileSystem.exists(srcFile)) {
                throw IllegalStateException("Archived file not found: $path")
            }

            fileSystem.move(srcFile, destFile)
            if (!fileSystem.exists(destFile)) {
                throw IllegalStateException("File move operation failed: destination missing")
            }
            // The source is checked again after the move, and any file still there is deleted.
            if (fileSystem.exists(srcFile)) {
                if (!fileSystem.delete(srcFile)) {
                    throw IllegalStateException("File move operation failed: source still exists")
                }
            }
        }
    }

    suspend fun save(lines: ArrayList<String>) {
        // An empty batch returns before taking the lock or creating directories.
        if (lines.isEmpty()) return

        lock.withLock {
            ensureDirectoryExists(rootPath)

            val file0 = fileSystem.create("$logFilePath.0")
            // Shift every log file up one index once the newest one is over the size limit
            if (fileSystem.exists(file0) && fileSystem.size(file0) > maxBytes) {
                // Going from the top down moves .8 to .9 before .7 to .8, so each slot is emptied
                // before the slot below moves into it.
                for (i in maxFileCount downTo 1) {
                    val destFile = fileSystem.create("$logFilePath.$i")
                    val srcFile = fileSystem.create("$logFilePath.${i - 1}")

                    if (fileSystem.exists(srcFile)) {
                        fileSystem.move(srcFile, destFile)
                    }
                }
            }

            val strLines = lines.joinToString("\n")
            // This check runs after the rotation, so after a shift .0 is written fresh, without a
            // leading newline.
            if (fileSystem.exists(file0)) {
                fileSystem.writeText(file0, "\n$strLines")
            } else {
                fileSystem.writeTextAsync(file0, strLines)
            }
        }
    }

    @OptIn(ExperimentalUuidApi::class)
    suspend fun takeOldest(): RawStorageResponse? {
        lock.withLock {
            // The highest index holds the oldest log, so the first slot found is the one handed
            // out.
            for (i in maxFileCount downTo 0) {
                val file = fileSystem.create("$logFilePath.$i")
                if (fileSystem.exists(file)) {
                    ensureDirectoryExists(archivePath)
                    val newFilePath = "$archivePath/${Uuid.random()}"
                    val newFile = fileSystem.create(newFilePath)

                    // Moving the file out before reading frees its slot, so a later call does not
                    // return it again.
                    fileSystem.move(file, newFile)

                    val strLines = fileSystem.readLines(newFile)
                    return RawStorageResponse(newFilePath, strLines.toList())
                }
            }
        }
        // Returned only when no rotation slot exists.
        return null
    }
}
