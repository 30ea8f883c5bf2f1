/*
 * Each write draws a fresh init vector, encrypts with a cipher from the folder's secret key, and
 * stores vector plus ciphertext through BrandedFileStorage. Each read splits the stored bytes at
 * initVectorLength and decrypts the rest. Every call goes through attempt, so exceptions from
 * storage, key lookup or the ciphers come back as a failed Result with an operation-specific
 * StorageError code instead of being thrown.
 */
package com.belsavik.talrovo.sdk.platform.storage

import com.belsavik.talrovo.sdk.crypto.AESBytesDecryptor
import com.belsavik.talrovo.sdk.crypto.AESBytesEncryptor
import com.belsavik.talrovo.sdk.crypto.InitVectorGenerator
import com.belsavik.talrovo.sdk.crypto.SecretKeyProvider
import com.belsavik.talrovo.sdk.error.storage.StorageError
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import java.util.Date

/**
 * Files encrypted with AES/GCM under the secret key of their folder. Each file holds the init
 * vector followed by the ciphertext.
 */
class AndroidEncryptedFileStorage(
    private val fileStorage: BrandedFileStorage,
    private val aesBytesDecryptorFactory: AESBytesDecryptor.Factory,
    private val aesBytesEncryptorFactory: AESBytesEncryptor.Factory,
    private val secretKeyProvider: SecretKeyProvider,
    private val exceptionToErrorConverter: ExceptionToErrorConverter,
    private val initVectorGenerator: InitVectorGenerator
) : PlatformEncryptedFileStorage {

    /**
     * Wraps the block's value as a success, or maps any Exception to a StorageError holding code
     * and the converted cause; a null value, as from deleteFile, is a success with no value.
     */
    private fun <T> attempt(code: Int, block: () -> T?): Result<T> =
        try {
            Result(block(), null)
        } catch (e: Exception) {
            Result(null, StorageError(code, exceptionToErrorConverter.convertExceptionToError(e)))
        }

    override fun deleteFile(name: String, path: String): Result<Void> =
        attempt(StorageError.CODE_DELETE_DATA_FAILED) { fileStorage.deleteFile(name, path); null }

    override fun getLastModified(name: String, path: String): Result<Date> =
        attempt(StorageError.CODE_GET_DATA_FAILED) { fileStorage.getLastModified(name, path) }

    override fun writeFile(name: String, path: String, data: ByteArray): Result<Void> =
        attempt(StorageError.CODE_SAVE_DATA_FAILED) {
            val initVector = initVectorGenerator.generate(initVectorGenerator.initVectorLength)
            // The key is chosen by folder name, so all files in one folder share a key while each
            // gets its own init vector.
            val cipher = aesBytesEncryptorFactory.create(secretKeyProvider.provide(name)).encrypt(data, initVector)
            fileStorage.writeFile(name, path, initVector + cipher)
            null
        }

    override fun readFile(name: String, path: String): Result<ByteArray> =
        attempt(StorageError.CODE_GET_DATA_FAILED) {
            // When fileStorage returns null the let is skipped and the read is a success with no
            // value; a file shorter than initVectorLength makes copyOfRange throw, which attempt
            // reports as CODE_GET_DATA_FAILED.
            fileStorage.readFile(name, path)?.let { stored ->
                val ivLength = initVectorGenerator.initVectorLength
                aesBytesDecryptorFactory.create(secretKeyProvider.provide(name)).decrypt(
                    stored.copyOfRange(ivLength, stored.size),
                    stored.copyOf(ivLength)
                )
            }
        }

    override fun exists(name: String, path: String): Result<Boolean> =
        attempt(StorageError.CODE_GET_DATA_FAILED) { fileStorage.exists(name, path) }

    override fun deleteFolder(name: String): Result<Void> =
        attempt(StorageError.CODE_DELETE_DATA_FAILED) { fileStorage.deleteFolder(name); null }
}
