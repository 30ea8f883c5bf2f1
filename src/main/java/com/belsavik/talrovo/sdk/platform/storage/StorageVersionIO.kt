/*
 * Each call builds a new FullyAtomicFile for the version file named from Filenames.getVersionKey,
 * and only IOException is turned into FileStorageException. The migration jobs check
 * hasReachedVersion before they run and call writeVersion when they finish.
 */
package com.belsavik.talrovo.sdk.platform.storage

import com.belsavik.talrovo.sdk.crypto.StringObfuscator
import com.belsavik.talrovo.sdk.jobs.config.PrependBrandFunction
import java.io.File
import java.io.IOException

/**
 * Reads and writes the storage format version: a decimal number in the brand's obfuscated
 * version file in the Talrovo directory. No file means version 0.
 */
class StorageVersionIO internal constructor(
    private val pathToTalrovoDirectory: String,
    private val fullyAtomicFileFactory: FullyAtomicFile.Factory,
    private val prependBrandFunction: PrependBrandFunction,
    private val stringObfuscator: StringObfuscator
) {

    private fun versionFile(): FullyAtomicFile = fullyAtomicFileFactory.create(
        File(pathToTalrovoDirectory, stringObfuscator.obfuscate(prependBrandFunction.prepend(Filenames.getVersionKey())))
    )

    @Throws(FileStorageException::class)
    fun readVersion(): Int = try {
        // Trims before parsing, so a stored 3 followed by a newline reads as 3; a null read or
        // text that is not a number reads as 0.
        versionFile().readBytes()?.toString(Charsets.UTF_8)?.trim()?.toIntOrNull() ?: 0
    } catch (e: IOException) {
        throw FileStorageException("Failed reading storage version", e)
    }

    @Throws(FileStorageException::class)
    fun hasReachedVersion(version: Int): Boolean = readVersion() >= version

    @Throws(FileStorageException::class)
    fun writeVersion(version: Int) {
        try {
            // Creates the directory first so that writing the version file does not depend on a
            // migration having made it.
            File(pathToTalrovoDirectory).mkdirs()
            versionFile().writeBytes(version.toString().toByteArray(Charsets.UTF_8))
        } catch (e: IOException) {
            throw FileStorageException("Failed writing storage version", e)
        }
    }
}
