/*
 * Keeps a map from key to the pair of init vector and ciphertext, plus a cached SecretKey fetched
 * lazily under one alias from KeyStorageAES. storeValue and getValue are the only paths that use
 * the key; every other store or read method forwards to them and shares their overwrite rule and
 * error mapping. Any exception, including the IllegalStateException key() raises while locked,
 * comes back as a failed Result rather than being thrown.
 */
package com.belsavik.talrovo.sdk.platform.storage

import com.belsavik.talrovo.sdk.crypto.AESBytesDecryptor
import com.belsavik.talrovo.sdk.crypto.AESBytesEncryptor
import com.belsavik.talrovo.sdk.crypto.InitVectorGenerator
import com.belsavik.talrovo.sdk.crypto.KeyStorageAES
import com.belsavik.talrovo.sdk.error.storage.StorageError
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.SecretKey

/**
 * Values held in memory only, each encrypted with AES/GCM under a key from the key store. lock
 * drops the key, so values cannot be read until unlock; reset also forgets the values and clear
 * forgets only the values. A missing value is a success with no value.
 */
class AndroidEncryptedMemoryStorage(
    private val storage: KeyStorageAES,
    private val encryptorFactory: AESBytesEncryptor.Factory,
    private val decryptorFactory: AESBytesDecryptor.Factory,
    private val errorConverter: ExceptionToErrorConverter,
    private val initVectorGenerator: InitVectorGenerator
) : PlatformEncryptedMemoryStorage {

    private companion object {
        const val KEY_ALIAS = "encrypted_memory_storage"
    }

    /**
     * Pair.first is the init vector and second the ciphertext; storing under an existing key
     * replaces its pair.
     */
    private val values = ConcurrentHashMap<String, Pair<ByteArray, ByteArray>>()

    @Volatile
    private var key: SecretKey? = null

    @Volatile
    private var locked = false

    /**
     * Throws while locked; otherwise returns the cached key, or fetches it from storage once and
     * caches it, so after lock or reset the next call asks KeyStorageAES again.
     */
    private fun key(): SecretKey {
        check(!locked) { "Encrypted memory storage is locked" }
        return key ?: storage.getOrCreateKey(KEY_ALIAS).also { key = it }
    }

    override fun lock() {
        locked = true
        key = null
    }

    override fun unlock() {
        locked = false
    }

    /**
     * Unlike lock, reset leaves locked unchanged, so the storage stays usable right away.
     */
    override fun reset() {
        values.clear()
        key = null
    }

    override fun clear() {
        values.clear()
    }

    override fun storeValue(key: String, value: String): Result<Void> =
        try {
            val initVector = initVectorGenerator.generate(initVectorGenerator.initVectorLength)
            values[key] = initVector to encryptorFactory.create(key()).encrypt(value.toByteArray(Charsets.UTF_8), initVector)
            Result(null, null)
        } catch (e: Exception) {
            Result(null, StorageError(StorageError.CODE_SAVE_DATA_FAILED, errorConverter.convertExceptionToError(e)))
        }

    override fun getValue(key: String): Result<String> =
        try {
            val stored = values[key]
            // A missing value skips decryption and key(), so it reads as a success with no value
            // even while locked.
            Result(stored?.let { (initVector, cipher) ->
                decryptorFactory.create(key()).decrypt(cipher, initVector).toString(Charsets.UTF_8)
            }, null)
        } catch (e: Exception) {
            Result(null, StorageError(StorageError.CODE_GET_DATA_FAILED, errorConverter.convertExceptionToError(e)))
        }

    override fun updateValue(key: String, value: String): Result<Void> = storeValue(key, value)

    override fun saveValue(key: String, value: String): Result<Void> = storeValue(key, value)

    override fun replaceValue(key: String, value: String): Result<Void> = storeValue(key, value)

    override fun retrieveValue(key: String): Result<String> = getValue(key)

    override fun fetchValue(key: String): Result<String> = getValue(key)

    override fun loadValue(key: String): Result<String> = getValue(key)
}
