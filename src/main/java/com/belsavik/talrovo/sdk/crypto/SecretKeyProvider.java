/*
 * Hands out one AES secret key per folder name and keeps it in file storage under
 * Folder.secretKeys(), encrypted with the master key from MasterKeyProvider. On the first request
 * for a folder, provide generates a key, encrypts it with a fresh IV and saves IV plus ciphertext.
 * Later requests read that file, split off the IV and decrypt. The master-key encryptor and
 * decryptor and the key generator are created lazily and cached in fields. Those fields are used
 * only from the synchronized provide method.
 */
package com.belsavik.talrovo.sdk.crypto;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belsavik.talrovo.sdk.error.storage.StorageError;
import com.belsavik.talrovo.sdk.platform.storage.BrandedFileStorage;
import com.belsavik.talrovo.sdk.platform.storage.FileStorageException;
import com.belsavik.talrovo.sdk.platform.storage.Folder;
import com.belsavik.ticket.flexitikt.utils.ByteArrayUtils;

import java.util.Arrays;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class SecretKeyProvider {

    @NonNull
    private final BrandedFileStorage fileStorage;

    @NonNull
    private final MasterKeyProvider masterKeyProvider;

    @NonNull
    private final AESKeyGenerator.Factory aesKeyGeneratorFactory;

    @NonNull
    private final AESBytesDecryptor.Factory aesBytesDecryptorFactory;

    @NonNull
    private final AESBytesEncryptor.Factory aesBytesEncryptorFactory;

    @NonNull
    private final InitVectorGenerator initVectorGenerator;

    @Nullable
    private AESKeyGenerator aesInitVectorGenerator;

    /**
     * Cached after the first successful master-key lookup. If creating it fails, the field stays
     * null, and the next call tries again.
     */
    @Nullable
    private AESBytesDecryptor aesBytesDecryptorForMasterKey;

    @Nullable
    private AESBytesEncryptor aesBytesEncryptorForMasterKey;

    @Nullable
    private AESKeyGenerator aesSecretKeyGenerator;

    public SecretKeyProvider(
            @NonNull final BrandedFileStorage fileStorage,
            @NonNull final MasterKeyProvider masterKeyProvider,
            @NonNull final AESKeyGenerator.Factory aesKeyGeneratorFactory,
            @NonNull final AESBytesDecryptor.Factory aesBytesDecryptorFactory,
            @NonNull final AESBytesEncryptor.Factory aesBytesEncryptorFactory,
            @NonNull final InitVectorGenerator initVectorGenerator
    ) {
        this.fileStorage = fileStorage;
        this.masterKeyProvider = masterKeyProvider;
        this.aesKeyGeneratorFactory = aesKeyGeneratorFactory;
        this.aesBytesDecryptorFactory = aesBytesDecryptorFactory;
        this.aesBytesEncryptorFactory = aesBytesEncryptorFactory;
        this.initVectorGenerator = initVectorGenerator;
    }

    /**
     * Used to decrypt other keys i.e. secret key read from a file that has been encrypted
     * with the master key.
     */
    @NonNull
    private AESBytesDecryptor getAESBytesDecryptorForMasterKey() throws CryptoException {
        if (aesBytesDecryptorForMasterKey == null) {
            try {
                final SecretKey masterKey = masterKeyProvider.getMasterKey();
                // Failures are rethrown with the StorageError code for the decryptor, so the
                // logged message shows which step failed.
                aesBytesDecryptorForMasterKey = new AESBytesDecryptor(masterKey, 0);
            } catch (final CryptoException e) {
                throw new CryptoException(String.format(
                        "Failed getting data (%d)",
                        StorageError.CODE_GET_DECRYPTOR_FAILED_SECRET_KEY
                ), e);
            }
        }

        return aesBytesDecryptorForMasterKey;
    }

    /**
     * Used to encrypt other keys i.e. secret key written to a file, encrypted with the
     * master key.
     */
    @NonNull
    private AESBytesEncryptor getAESBytesEncryptorForMasterKey() throws CryptoException {
        if (aesBytesEncryptorForMasterKey == null) {
            try {
                final SecretKey masterKey = masterKeyProvider.getMasterKey();
                aesBytesEncryptorForMasterKey = new AESBytesEncryptor(masterKey, 0);
            } catch (final CryptoException e) {
                throw new CryptoException(String.format(
                        "Failed getting data (%d)",
                        StorageError.CODE_GET_ENCRYPTOR_FAILED_SECRET_KEY
                ), e);
            }
        }

        return aesBytesEncryptorForMasterKey;
    }

    /**
     * Used to generate new secret keys. Creates 256 bit keys.
     */
    @NonNull
    private AESKeyGenerator getAESSecretKeyGenerator() {
        if (aesSecretKeyGenerator == null) {
            aesSecretKeyGenerator = new AESKeyGenerator();
        }

        return aesSecretKeyGenerator;
    }

    @NonNull
    private byte[] getDecryptedData(
            @NonNull final AESBytesDecryptor aesBytesDecryptor,
            @NonNull final byte[] encryptedKey
    ) throws CryptoException {
        // Splits the stored bytes at initVectorLength. For example, with an IV length of 12 and a
        // 60-byte file, bytes 0 to 11 are the IV and bytes 12 to 59 are the ciphertext. If the
        // file is shorter than the IV length, copyOfRange throws IllegalArgumentException, which
        // provide does not catch.
        final byte[] initVector = Arrays.copyOf(encryptedKey, initVectorGenerator.initVectorLength);
        final byte[] cipherBytes = Arrays.copyOfRange(
                encryptedKey,
                initVectorGenerator.initVectorLength,
                encryptedKey.length
        );
        return aesBytesDecryptor.decrypt(cipherBytes, initVector);
    }

    private void saveEncryptedData(
            @NonNull final String folder,
            @NonNull final byte[] encryptedKey,
            @NonNull final byte[] initVector
    ) throws FileStorageException {

        // The init vector is stored in front of the encrypted key.
        final byte[] cipher = ByteArrayUtils.concat(initVector, encryptedKey);

        // The folder argument is used as the file name inside Folder.secretKeys(). Writing again
        // for the same folder goes to the same file.
        fileStorage.writeFile(Folder.secretKeys(), folder, cipher);
    }

    /**
     * Synchronized so that two threads asking for a new folder cannot both generate and save
     * different keys. The lock also guards the lazily built fields.
     */
    @NonNull
    public synchronized SecretKey provide(@NonNull final String folder) throws CryptoException {
        final byte[] encryptedKey;
        try {
            // A null result means no key has been stored for this folder yet. That selects the
            // generate-and-save branch below.
            encryptedKey = fileStorage.readFile(Folder.secretKeys(), folder);
        } catch (FileStorageException e) {
            throw new CryptoException("Failed providing SecretKey for folder " + folder, e);
        }

        try {
            if (encryptedKey == null) {
                // The encryptor is obtained before the key is generated. A missing master key
                // therefore fails before any new key exists.
                final AESBytesEncryptor encryptor = getAESBytesEncryptorForMasterKey();
                final SecretKey secretKey = getAESSecretKeyGenerator().generateSecretKey();

                final byte[] initVector =
                        initVectorGenerator.generate(initVectorGenerator.initVectorLength);
                // The raw encoded key bytes are encrypted under the master key with a newly
                // generated IV. Decryption needs that same IV, which is why the IV is saved
                // alongside the ciphertext.
                final byte[] cipher = encryptor.encrypt(secretKey.getEncoded(), initVector);

                // The key is saved before it is returned. If the write fails, the caller gets a
                // CryptoException instead of a key that would not be found on the next call.
                saveEncryptedData(folder, cipher, initVector);

                return secretKey;
            } else {
                final AESBytesDecryptor decryptor = getAESBytesDecryptorForMasterKey();
                final byte[] decryptedKey = getDecryptedData(decryptor, encryptedKey);

                // The decrypted bytes are the encoded key written in the other branch, and they
                // are wrapped back into an AES SecretKeySpec.
                return new SecretKeySpec(decryptedKey, "AES");
            }
        } catch (final CryptoException | FileStorageException e) {
            // Both crypto and storage failures are wrapped with the folder name, so callers only
            // have to handle CryptoException.
            throw new CryptoException("Failed providing a key for folder " + folder, e);
        }
    }
}
