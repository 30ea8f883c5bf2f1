/*
 * Walks the archive entry by entry, resolving each name against the canonical target folder,
 * making folders for directory entries and streaming file entries into place. Any exception, an
 * entry outside the folder included, ends the walk and comes back as a CODE_SAVE_DATA_FAILED
 * failure, while files written before it stay on disk.
 */
package com.belsavik.talrovo.sdk.platform.storage

import com.belsavik.talrovo.sdk.error.storage.StorageError
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

/** Extracts a zip held in memory into a folder. */
class AndroidZipUtils(
    private val errorConverter: ExceptionToErrorConverter
) : PlatformZipUtils {

    override fun extractZip(zipped: ByteArray, targetPath: String): Result<Void> =
        try {
            val root = File(targetPath).canonicalFile
            ZipInputStream(ByteArrayInputStream(zipped)).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val target = File(root, entry.name).canonicalFile
                    // Canonical paths resolve names such as ../x first; appending the separator
                    // keeps a sibling like /data/appx from passing as inside /data/app.
                    if (target != root && !target.path.startsWith(root.path + File.separator)) {
                        throw IOException("Zip entry outside target folder: ${entry.name}")
                    }
                    if (entry.isDirectory) {
                        target.mkdirs()
                    } else {
                        target.parentFile?.mkdirs()
                        target.outputStream().use { zip.copyTo(it) }
                    }
                    entry = zip.nextEntry
                }
            }
            Result(null, null)
        } catch (e: Exception) {
            Result(null, StorageError(StorageError.CODE_SAVE_DATA_FAILED, errorConverter.convertExceptionToError(e)))
        }
}
