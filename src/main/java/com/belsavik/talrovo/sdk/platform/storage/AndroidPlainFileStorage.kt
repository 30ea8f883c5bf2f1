/*
 * Forwards each call to SimpleFileStorage and turns any Exception it throws into a failed Result;
 * reads and existence checks both report CODE_GET_DATA_FAILED, so the code alone does not tell
 * them apart.
 */
package com.belsavik.talrovo.sdk.platform.storage

import com.belsavik.talrovo.sdk.error.storage.StorageError
import com.belsavik.talrovo.sdk.helpers.ExceptionToErrorConverter

/** Reads unencrypted files by full path. A missing file reads as a success with no value. */
class AndroidPlainFileStorage(
    private val simpleFileStorage: SimpleFileStorage,
    private val errorConverter: ExceptionToErrorConverter
) : PlatformPlainFileStorage {

    override fun readFile(filepath: String): Result<ByteArray> =
        try {
            // Whatever SimpleFileStorage returns, null included, becomes the success value
            // unchanged.
            Result(simpleFileStorage.readFile(filepath), null)
        } catch (e: Exception) {
            Result(null, StorageError(StorageError.CODE_GET_DATA_FAILED, errorConverter.convertExceptionToError(e)))
        }

    override fun exists(filepath: String): Result<Boolean> =
        try {
            Result(simpleFileStorage.exists(filepath), null)
        } catch (e: Exception) {
            Result(null, StorageError(StorageError.CODE_GET_DATA_FAILED, errorConverter.convertExceptionToError(e)))
        }
}
