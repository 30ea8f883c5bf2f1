package com.belsavik.talrovo.sdk.platform.storage

import java.io.File
import java.io.IOException
import java.util.UUID

/**
 * This class representing [baseFile], implements write operations such that only successful
 * complete writes will be made, or else the base file remains untouched.
 *
 * It does this by first writing to a temporary file inside the [temporaryFileDirectory] location,
 * then moving the temporary file into the [baseFile] location.
 *
 * Specifics on atomicity may vary between file systems.
 *
 * Implementation Note:
 * Clients are not allowed read or write to a directory. To simplify underlying implementation
 * details, the directory requirement is enforced here and not by [File]-taking [FullyAtomicFile]
 * call sites.
 */
internal class FullyAtomicFile(
    private val baseFile: File,
    private val temporaryFileDirectory: File
) {
    private fun createTemporaryFile(): File {
        return File(temporaryFileDirectory.path, UUID.randomUUID().toString())
    }

    fun deleteBaseFile(): Boolean {
        return baseFile.delete() || !baseFileExists()
    }

    fun baseFileExists(): Boolean {
        return baseFile.exists()
    }

    @Throws(IOException::class)
    fun listFileNames(): List<String> {
        if (!baseFileExists()) throw IOException("Cannot list files for a file which does not exist: ${baseFile.path}")
        if (!baseFile.isDirectory) throw IOException("Cannot list files for a file which is not a directory: ${baseFile.path}")

        val files: Array<File?> = baseFile.listFiles()
            ?: throw IOException("Received a null list of files from ${baseFile.path}")

        return files.map { it!!.name }
    }

    @Throws(IOException::class)
    fun readBytes(): ByteArray? {
        if (baseFile.isDirectory) throw IOException("Cannot read a directory: ${baseFile.path}")

        return if (baseFileExists()) {
            baseFile.readBytes()
        } else {
            null
        }
    }

    @Throws(IOException::class)
    fun writeBytes(byteArray: ByteArray) {
        if (baseFile.isDirectory) throw IOException("Cannot write to a directory: ${baseFile.path}")

        val temporaryFile: File = createTemporaryFile()
        val temporaryFileParentDir: File? = temporaryFile.parentFile
        val baseFileParentDir: File? = baseFile.parentFile
        val temporaryFileParentDirCreateSucceeded: Boolean
        val baseFileParentDirCreateSucceeded: Boolean

        if (temporaryFileParentDir == null) throw IOException("File does not name a parent: ${temporaryFile.path}")
        if (baseFileParentDir == null) throw IOException("File does not name a parent: ${baseFile.path}")

        temporaryFileParentDirCreateSucceeded = temporaryFileParentDir.mkdirs() || temporaryFileParentDir.exists()
        if (!temporaryFileParentDirCreateSucceeded) throw IOException("Failed creating directory: ${temporaryFileParentDir.path}")

        baseFileParentDirCreateSucceeded = baseFileParentDir.mkdirs() || baseFileParentDir.exists()
        if (!baseFileParentDirCreateSucceeded) throw IOException("Failed creating directory: ${baseFileParentDir.path}")

        temporaryFile.writeBytes(byteArray)

        // renameTo does not throw; a failed move leaves the base file untouched.
        if (!temporaryFile.renameTo(baseFile)) {
            temporaryFile.delete()
            throw IOException("Failed moving ${temporaryFile.path} to ${baseFile.path}")
        }
    }

    class Factory(
        private val temporaryFileDirectory: File
    ) {
        fun create(baseFile: File): FullyAtomicFile {
            return FullyAtomicFile(baseFile, temporaryFileDirectory)
        }
    }
}
