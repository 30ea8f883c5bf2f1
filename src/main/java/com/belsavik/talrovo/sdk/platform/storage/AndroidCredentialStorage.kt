package com.belsavik.talrovo.sdk.platform.storage

/**
 * Credentials kept as UTF-8 files in the encrypted file storage, one file per key. A missing
 * credential is a success with no value.
 */
class AndroidCredentialStorage(
    private val encryptedFileStorage: PlatformEncryptedFileStorage
) : PlatformCredentialStorage {

    override fun getCredential(key: String): Result<String> {
        val read = encryptedFileStorage.readFile(Folder.getDefault(), key)
        if (read.hasFailed()) return Result(null, read.failure)
        return Result(read.success?.toString(Charsets.UTF_8), null)
    }

    override fun storeCredential(key: String, credential: String): Result<Void> =
        encryptedFileStorage.writeFile(Folder.getDefault(), key, credential.toByteArray(Charsets.UTF_8))

    override fun removeCredential(key: String): Result<Void> =
        encryptedFileStorage.deleteFile(Folder.getDefault(), key)
}
