/*
 * Implements these operations on Android through FileKit and kotlinx-io. create chooses a URI or
 * java.io.File backing from the path string, and the other methods act on the resulting
 * PlatformFile. delete and exists turn exceptions into false, while size, readLines and the writes
 * let them propagate.
 */
package com.belsavik.talrovo.storage.utils

import android.net.Uri

import io.github.vinceglb.filekit.AndroidFile
import io.github.vinceglb.filekit.PlatformFile
import io.github.vinceglb.filekit.absolutePath
import io.github.vinceglb.filekit.atomicMove
import io.github.vinceglb.filekit.copyTo
import io.github.vinceglb.filekit.delete
import io.github.vinceglb.filekit.exists
import io.github.vinceglb.filekit.sink
import io.github.vinceglb.filekit.size
import io.github.vinceglb.filekit.toKotlinxIoPath
import io.github.vinceglb.filekit.writeString

import java.io.File
import java.io.FileInputStream

import kotlinx.io.buffered
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.writeString

class RealFileSystemOperations : FileSystemOperations {
    /**
     * Returns true even when the file was already absent, since mustExist is false; only a thrown
     * exception gives false.
     */
    override suspend fun delete(file: PlatformFile): Boolean = try {
        file.delete(mustExist = false)
        true
    } catch (e: Exception) {
        false
    }

    override fun writeText(file: PlatformFile, text: String) {
        // Appends rather than replaces; use closes the buffered sink so pending text is flushed.
        file.sink(append = true).buffered().use { sink ->
            sink.writeString(text)
        }
    }

    override fun createDirectories(file: PlatformFile) {
        SystemFileSystem.createDirectories(file.toKotlinxIoPath())
    }

    override fun create(path: String): PlatformFile = if (path.startsWith("content://", ignoreCase = true) || path.startsWith("file://", ignoreCase = true)) {
        PlatformFile(AndroidFile.UriWrapper(Uri.parse(path)))
    } else {
        PlatformFile(AndroidFile.FileWrapper(File(path)))
    }


    override suspend fun writeTextAsync(file: PlatformFile, text: String) {
        file.writeString(text)
    }

    /**
     * Reads every line into a list first, so the stream is closed before the sequence is returned.
     */
    override fun readLines(file: PlatformFile): Sequence<String> =
        FileInputStream(file.absolutePath()).bufferedReader().useLines { it.toList() }.asSequence()

    override fun exists(file: PlatformFile): Boolean = try {
        file.exists()
    } catch (e: Exception) {
        false
    }

    override fun size(file: PlatformFile): Long = file.size()

    /**
     * Copy-then-delete runs only when an atomic move is unsupported; other exceptions reach the
     * caller.
     */
    override suspend fun move(source: PlatformFile, target: PlatformFile) {
        try {
            source.atomicMove(target)
        } catch (e : UnsupportedOperationException) {
            // Atomic move not supported: copy, then remove the source.
            source.copyTo(target)
            source.delete(mustExist = true)
        }
    }
}
