/*
 * Declares the file operations that storage code calls on a PlatformFile: creating handles from
 * paths, writing text synchronously or in suspend calls, reading lines, checking existence and
 * size, deleting and moving.
 */
package com.belsavik.talrovo.storage.utils

import io.github.vinceglb.filekit.PlatformFile

interface FileSystemOperations {
    suspend fun delete(file: PlatformFile): Boolean
    fun writeText(file: PlatformFile, text: String)
    suspend fun writeTextAsync(file: PlatformFile, text: String)
    fun createDirectories(file: PlatformFile)
    fun create(path: String): PlatformFile
    fun readLines(file: PlatformFile): Sequence<String>
    fun exists(file: PlatformFile): Boolean
    fun size(file: PlatformFile): Long
    suspend fun move(source: PlatformFile, target: PlatformFile)
}
