/*
 * Keeps short secrets as encrypted files in the app's files directory, using RSA key pairs held in
 * the Android Keystore under fixed aliases. The secrets are access tokens, a remembered user name
 * and several other tokens. Some values are RSA-encrypted straight into their file. The others use
 * a random AES key string that is RSA-encrypted into a key file; the value is then
 * AES/CBC-encrypted into a Base64 text file, with an IV derived from that key string. Each save
 * method creates its key pair on first use and then writes, and a token read needs both its key
 * file and its token file. Most failures are caught inside the methods and show up only as an
 * unwritten file or an empty string.
 */
package com.fenlenor.presto.android.consumerapp.common.encryption;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.content.Context;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Log;

import com.fenlenor.presto.android.consumerapp.common.util.FirebaseLog;
import com.fenlenor.presto.android.consumerapp.common.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * One shared instance, created by getInstance, holds the loaded keystore and every file path. The
 * paths are fixed when that instance is built, so a context passed to a later getInstance call
 * changes only the static context field.
 */
public class KeyStoreEncryptionManager {
    /**
     * Provider name used both for the KeyStore lookup and for the KeyPairGenerator, so generated
     * pairs land in the same store the reads query.
     */
    private static final String KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore";
    /**
     * RSA with PKCS#1 v1.5 padding, matching the padding every key pair is generated with. This
     * padding takes 11 bytes of each block, which is why plaintext blocks are the modulus size
     * minus 11.
     */
    private static final String CIPHER_RSA = "RSA/ECB/PKCS1Padding";
    /**
     * AES/CBC with PKCS#5 padding. The ciphertext is the plaintext rounded up to the next multiple
     * of 16 bytes, with a full extra block when the plaintext already is a multiple: 20 bytes give
     * 32, and 16 bytes also give 32.
     */
    private static final String CIPHER_ALGORITHM = "AES/CBC/PKCS5PADDING";
    /**
     * Used as the IV length in characters. deriveIv returns exactly this many characters for any
     * non-null key.
     */
    private static final int AES_KEY_LENGTH = 16;
    /**
     * Fill character that padKey puts in front of a key shorter than 16 characters.
     */
    private static final char CHARACTER_TO_PAD = '$';

    /**
     * File names inside the files directory; the constructor joins each one to that directory to
     * build one path field.
     */
    private static final String FILE_PATH = "file_path";
    private static final String FILES_PATH = "files_path";
    private static final String REM_PATH = "rem_path";
    private static final String FILE_PATH_MTP_KEY = "file_path_mtp_key";
    private static final String FILE_PATH_MTP_TOKEN = "file_path_mtp_token";
    private static final String FILE_PATH_B2C_KEY = "file_path_b2c_key";
    private static final String FILE_PATH_B2C_TOKEN = "file_path_b2c_token";
    private static final String FILE_PATH_GUEST_B2C_KEY = "file_path_guest_b2c_key";
    private static final String FILE_PATH_GUEST_B2C_TOKEN = "file_path_guest_b2c_token";
    private static final String GRAPH_API_TOKEN_PATH = "graph_api_token_path";

    /**
     * Keystore aliases, each with the certificate subject used when its pair is created. A file
     * must be decrypted with the private key of the same alias whose public key encrypted it.
     */
    private static final String ACCESS_TOKEN_ALIAS = "AccessToken";
    private static final String CN_ACCESS_TOKEN = "CN=AccessToken";
    private static final String REM_ALIAS = "RM_U_NAME";
    private static final String CN_REM = "CN=RM_U_NAME";
    private static final String MTP_ALIAS = "MtpTokenDetails";
    private static final String CN_MTP = "CN=MtpTokenDetails";
    private static final String MONERIS_ALIAS = "MonerisTokenAliasName";
    private static final String CN_MONERIS = "CN=MonerisTokenAliasName";
    private static final String B2C_USER_TOKEN_ALIAS = "b2cTokenDetailsAliasName";
    private static final String CN_B2C_USER_TOKEN = "CN=b2cTokenDetailsAliasName";
    private static final String GUEST_USER_TOKEN_ALIAS = "GuestAccessTokenAliasName";
    private static final String CN_GUEST_USER_TOKEN = "CN=GuestAccessTokenAliasName";

    /**
     * Tag that readGuestB2cToken uses in its analytics bundle and its breadcrumb text when the
     * read fails.
     */
    private static final String TAG = "KeyStoreEncryption";
    private static final String ANALYTICS_EVENT_SPLASH_ERROR = "splashError";

    /**
     * Null when the keystore could not be loaded. Every save and read method then skips its work:
     * saves write nothing and reads return an empty string.
     */
    public final KeyStore keyStore;
    /**
     * Full paths built in the constructor as files directory + separator + file name. A path stays
     * null if there was no context or the files directory did not exist; the write or read that
     * uses it then fails inside its own try and the exception is caught there.
     */
    public String accessTokenPath;
    public String guestAccessTokenPath;

    public String remPath;
    public String mtpTokenPath;
    public String mtpKeyPath;
    public String b2cTokenPath;
    public String b2cKeyPath;
    public String guestB2cTokenPath;
    public String guestB2cKeyPath;
    /**
     * Starts as an empty string rather than null, so new File in checkGraphApiToken always gets a
     * value. Opening that empty path fails, and the failure is caught.
     */
    public String graphApiTokenPath = "";

    /**
     * Set only by getInstance, which never replaces it once it exists.
     */
    public static KeyStoreEncryptionManager instance;
    /**
     * Read by the constructor to build the paths; getInstance overwrites it on every call.
     */
    public static Context context;

    public static KeyStoreEncryptionManager getInstance(Context context) {
        // The context is stored before the null check, so on the first call the constructor sees
        // this context.
        KeyStoreEncryptionManager.context = context;
        if (instance == null) {
            instance = new KeyStoreEncryptionManager();
        }
        return instance;
    }

    /**
     * Public, so it can be called without getInstance; it then uses whatever static context was
     * stored last, and the new object is not the shared instance.
     */
    public KeyStoreEncryptionManager() {
        KeyStore androidKeyStore = null;
        try {
            androidKeyStore = KeyStore.getInstance(KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
            // Loading with a null parameter opens the Android Keystore. If either step throws,
            // keyStore ends up null and the save and read methods turn into no-ops.
            androidKeyStore.load(null);
        } catch (Exception e) {
            e.getMessage();
        }
        // Assigned in one place so the field can be final whether or not loading worked.
        keyStore = androidKeyStore;

        // Each block below makes the same check. With no context, or a files directory that does
        // not exist, its path fields keep their defaults.
        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                // With files directory D this gives D + File.separator + "file_path"; the other
                // paths are built the same way from their own names.
                accessTokenPath = filesDir.getPath() + File.separator + FILE_PATH;
            }
        }

        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                guestAccessTokenPath = filesDir.getPath() + File.separator + FILES_PATH;
            }
        }
        // Sets remPath from the static context. The method is public, so it can also be called
        // later to point that one path somewhere else.
        initRemPath(context);

        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                mtpKeyPath = filesDir.getPath() + File.separator + FILE_PATH_MTP_KEY;
                mtpTokenPath = filesDir.getPath() + File.separator + FILE_PATH_MTP_TOKEN;
            }
        }

        initRemPath(context);


        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                b2cKeyPath = filesDir.getPath() + File.separator + FILE_PATH_B2C_KEY;
                b2cTokenPath = filesDir.getPath() + File.separator + FILE_PATH_B2C_TOKEN;
            }
        }


        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                guestB2cKeyPath = filesDir.getPath() + File.separator + FILE_PATH_GUEST_B2C_KEY;
                guestB2cTokenPath = filesDir.getPath() + File.separator + FILE_PATH_GUEST_B2C_TOKEN;
            }
        }

        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                // Only assigned when the directory exists; otherwise the field keeps its
                // empty-string default.
                graphApiTokenPath = filesDir.getPath() + File.separator + GRAPH_API_TOKEN_PATH;
            }
        }
    }

    // The IV is the key reversed and cut to 16 characters, or the key left-padded with '$'
    public static String deriveIv(String keySpec) {
        // TextUtils.isEmpty also treats null as empty, so a null key goes down the padding branch
        // instead of throwing.
        if (!TextUtils.isEmpty(keySpec)) {
            // A 32-character key "abcdefghijklmnopqrstuvwxyz012345" reverses to
            // "543210zyxwvutsrqponmlkjihgfedcba", and the first 16 characters give
            // "543210zyxwvutsrq". A key of exactly 16 characters is not longer than 16, so padKey
            // returns it unchanged. Key files hold 32 Base64 characters, so stored keys take the
            // reverse branch and give a 16-byte ASCII IV.
            return keySpec.length() > AES_KEY_LENGTH ? new StringBuilder(keySpec).reverse().substring(0, AES_KEY_LENGTH) : padKey(keySpec);
        } else {
            return padKey("");
        }
    }

    /**
     * Left-pads a key shorter than 16 characters with '$' to exactly 16. Longer or equal keys come
     * back unchanged, so only deriveIv's caller path is sure to get 16 characters. A null key
     * throws at length().
     */
    public static String padKey(String key) {
        if (key.length() < AES_KEY_LENGTH) {
            StringBuilder paddedText = new StringBuilder();
            // Appends 16 minus the key length fill characters before the key: "abc" gets 13,
            // giving "$$$$$$$$$$$$$abc".
            while (paddedText.length() < AES_KEY_LENGTH - key.length()) {
                paddedText.append(CHARACTER_TO_PAD);
            }
            paddedText.append(key);
            return paddedText.toString();
        } else {
            return key;
        }
    }

    /**
     * Creates the access-token RSA pair the first time, then writes the token. An existing pair is
     * reused, so a file written earlier still decrypts; a new pair would leave that file
     * unreadable. Any failure, including in key generation, is caught here, and the caller gets no
     * signal.
     */
    public final void saveAccessToken(String accessToken) {
        if (keyStore != null) {
            try {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                // The pair's self-signed certificate is valid from now until ten years from now.
                end.add(Calendar.YEAR, 10);
                if (!keyStore.containsAlias(ACCESS_TOKEN_ALIAS)) {
                    KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(ACCESS_TOKEN_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(new X500Principal(CN_ACCESS_TOKEN))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime());
                    KeyGenParameterSpec keyGenParameterSpec = spec.build();
                    KeyPairGenerator kpg;
                    // The pair is generated inside the AndroidKeyStore provider, so the private
                    // key stays in the keystore and is only reached through the alias.
                    kpg = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA,
                            KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                    kpg.initialize(keyGenParameterSpec);
                    // Generation stores the pair under the alias as a side effect. The returned
                    // pair is not kept, because writes and reads look it up by alias.
                    kpg.generateKeyPair();
                }
                // Runs on every save, whether the pair was just created or already existed.
                writeAccessToken(accessToken);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            }
        }
    }

    /**
     * Takes the public key from the alias's certificate. If the alias is missing, getCertificate
     * returns null and the resulting NullPointerException is caught, so no file is written. The
     * declared IOException can only come from the close in finally.
     */
    public final void writeAccessToken(String accessToken) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            RSAPublicKey publicKey = (RSAPublicKey) keyStore.getCertificate(ACCESS_TOKEN_ALIAS).getPublicKey();
            Cipher inputCipher = Cipher.getInstance(CIPHER_RSA);
            inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The token is encrypted before the file is opened, one RSA block per 245 bytes of
            // its UTF-8 (for a 2048-bit key). Opening the stream truncates any previous token file.
            byte[] encrypted = rsaInBlocks(inputCipher, accessToken.getBytes(UTF_8), publicKey.getModulus().bitLength() / 8 - 11);
            // Worked example: a 600-byte token splits into blocks of 245, 245 and 110 bytes, each
            // becoming a 256-byte RSA block, so the file is 768 bytes.
            fileOutputStream = new FileOutputStream(accessTokenPath);
            fileOutputStream.write(encrypted);
        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
        } finally {
            // Closed in finally so the file descriptor is released even when the write fails.
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }

    /**
     * Guest-alias version of saveAccessToken: same ten-year certificate and first-use pair
     * creation, with the token going to guestAccessTokenPath.
     */
    public final void saveGuestAccessToken(String guestAccessToken) {
        if (keyStore != null) {
            try {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 10);
                // This alias is shared with the guest B2C token. Whichever save runs first creates
                // the pair, and saveGuestB2cToken generates its key file when it creates the pair
                // or when the key file is missing.
                if (!keyStore.containsAlias(GUEST_USER_TOKEN_ALIAS)) {
                    KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(GUEST_USER_TOKEN_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(new X500Principal(CN_GUEST_USER_TOKEN))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime());
                    KeyGenParameterSpec keyGenParameterSpec = spec.build();
                    KeyPairGenerator kpg;
                    kpg = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA,
                            KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                    kpg.initialize(keyGenParameterSpec);
                    kpg.generateKeyPair();
                }
                // Writes whether the pair was just created or already existed.
                writeGuestAccessToken(guestAccessToken);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            }
        }
    }

    /**
     * Same scheme as writeAccessToken, using the guest alias and path. A token of exactly 245
     * bytes fits one block and gives a 256-byte file; at 246 bytes it needs two blocks, giving 512
     * bytes.
     */
    public final void writeGuestAccessToken(String guestAccessToken) throws IOException {
        FileOutputStream fileOutputStream = null;
        try {
            RSAPublicKey publicKey = (RSAPublicKey) keyStore.getCertificate(GUEST_USER_TOKEN_ALIAS).getPublicKey();
            Cipher inputCipher = Cipher.getInstance(CIPHER_RSA);
            inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encrypted = rsaInBlocks(inputCipher, guestAccessToken.getBytes(UTF_8), publicKey.getModulus().bitLength() / 8 - 11);
            fileOutputStream = new FileOutputStream(guestAccessTokenPath);
            fileOutputStream.write(encrypted);
        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }

    /**
     * Uses the context argument, not the static field, so a later call with another context points
     * remPath at that context's files directory.
     */
    public final void initRemPath(Context context) {
        if (context != null) {
            File filesDir = context.getFilesDir();
            if (filesDir != null && filesDir.exists()) {
                remPath = filesDir.getPath() + File.separator + REM_PATH;
            }
        }
    }

    /**
     * Creates the user-name pair on first use, then writes the name. No AES key is involved here:
     * the name is RSA-encrypted straight into its file.
     */
    public final void saveRmUserName(String rmUserName) {
        if (keyStore != null) {
            try {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 10);
                if (!keyStore.containsAlias(REM_ALIAS)) {
                    KeyGenParameterSpec.Builder spec2 = new KeyGenParameterSpec.Builder(REM_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(new X500Principal(CN_REM))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime());
                    KeyGenParameterSpec keyGenParameterSpec2 = spec2.build();
                    KeyPairGenerator kpg2;
                    kpg2 = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA, KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                    kpg2.initialize(keyGenParameterSpec2);
                    kpg2.generateKeyPair();
                }
                writeRmUserName(rmUserName);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            }
        }
    }

    /**
     * The CipherOutputStream feeds bytes into the RSA cipher, which buffers them. The single RSA
     * block is computed and written only when the stream is closed in finally. The whole name
     * therefore has to fit in one block, 245 bytes for a 2048-bit key, because this path does not
     * split input the way writeAccessToken does.
     */
    public final void writeRmUserName(String rmUserName) throws IOException {
        CipherOutputStream cipherOutputStream2 = null;
        try {
            RSAPublicKey publicKey = (RSAPublicKey) keyStore.getCertificate(REM_ALIAS).getPublicKey();
            Cipher inputCipher = Cipher.getInstance(CIPHER_RSA);
            inputCipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // Opening the FileOutputStream truncates any earlier name file before anything new is
            // written.
            cipherOutputStream2 = new CipherOutputStream(new FileOutputStream(remPath), inputCipher);
            inputCipher.doFinal(rmUserName.getBytes());
            // These UTF-8 bytes are what gets encrypted, and readRmUserName decodes with UTF-8 to
            // match.
            cipherOutputStream2.write(rmUserName.getBytes(UTF_8));
        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
        } finally {
            if (cipherOutputStream2 != null) {
                cipherOutputStream2.close();
            }
        }
    }

    /**
     * Uses the hybrid scheme under its own alias, writing to the same mtpKeyPath and mtpTokenPath
     * as saveMtpTokenDetails. Whichever of the two saves runs last replaces the token file.
     */
    public final void saveMonerisToken(String monerisToken) {
        if (keyStore != null) {
            try {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 10);
                if (!keyStore.containsAlias(MONERIS_ALIAS)) {
                    KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(MONERIS_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(new X500Principal(CN_MONERIS))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime());
                    KeyGenParameterSpec keyGenParameterSpec = spec.build();
                    KeyPairGenerator kpg;
                    kpg = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA,
                            KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                    kpg.initialize(keyGenParameterSpec);
                    kpg.generateKeyPair();
                    // The key file is written only when this alias is first created; later saves
                    // reuse whatever key file is on disk.
                    writeMtpKey(MONERIS_ALIAS);
                }
                // writeMtpToken reads its AES key text back through readMtpKey rather than
                // receiving it from this method.
                writeMtpToken(monerisToken);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            }
        }
    }

    /**
     * Creates the key pair and the AES key file together on first use. If the pair exists but the
     * key file is gone, no new key file is made here; writeMtpToken then has no key to use and
     * writes nothing.
     */
    public final void saveMtpTokenDetails(String accessToken) {
        if (keyStore != null) {
            try {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 10);
                if (!keyStore.containsAlias(MTP_ALIAS)) {
                    KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(MTP_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(new X500Principal(CN_MTP))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime());
                    KeyGenParameterSpec keyGenParameterSpec = spec.build();
                    KeyPairGenerator kpg;
                    kpg = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA,
                            KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                    kpg.initialize(keyGenParameterSpec);
                    kpg.generateKeyPair();
                    // The pair must exist before writeMtpKey runs, because that method encrypts
                    // with the pair's public key.
                    writeMtpKey(MTP_ALIAS);
                }
                writeMtpToken(accessToken);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            }
        }
    }

    /**
     * Makes a fresh random AES key, turns it into key text, and stores that text RSA-encrypted
     * under the given alias at mtpKeyPath, replacing any earlier key file. A token file written
     * with the old key text cannot be decrypted with the new one.
     */
    public final void writeMtpKey(String alias) throws IOException {

        CipherOutputStream cipherOutputStream = null;
        try {
            RSAPublicKey publicKey = (RSAPublicKey) keyStore.getCertificate(alias).getPublicKey();
            Cipher inCipher = Cipher.getInstance(CIPHER_RSA);
            inCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            String inItemStr;
            SecureRandom secureRandom = new SecureRandom();
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES);
            // A 256-bit key is 32 raw bytes. Base64 turns 32 bytes into 44 characters ending in
            // one '=', and keeping the first 32 characters drops the tail. Those 32 ASCII
            // characters later become a 32-byte AES key through their UTF-8 bytes.
            keyGenerator.init(256, secureRandom);
            Key key = keyGenerator.generateKey();

            inItemStr = Base64.getEncoder().encodeToString(key.getEncoded()).substring(0, 32);

            // The RSA block is written when the stream closes in finally; 32 bytes fit easily in
            // one block.
            cipherOutputStream = new CipherOutputStream(
                    new FileOutputStream(mtpKeyPath), inCipher);
            // getBytes() here uses no charset argument. Base64 characters are ASCII, so the result
            // is the same 32 bytes that UTF-8 would give.
            cipherOutputStream.write(inItemStr.getBytes());
        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
        } finally {
            if (cipherOutputStream != null) {
                cipherOutputStream.close();
            }
        }
    }

    /**
     * Reads the key text, derives the IV from it, AES/CBC-encrypts the token and writes it as MIME
     * Base64 text. The same key text always gives the same IV, so the IV is not stored;
     * readMtpToken recomputes it. If no key can be read, building the key spec fails before the
     * old file is touched, and the exception is caught.
     */
    public final void writeMtpToken(String mtpToken) throws IOException {
        FileWriter fileWriter = null;
        try {
            String encryptedString;
            String key;
            key = readMtpKey();
            String iv;
            iv = deriveIv(key);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(UTF_8));
            // Thirty-two key characters become 32 bytes, which makes this AES-256.
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(UTF_8), KeyProperties.KEY_ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(mtpToken.getBytes(UTF_8));
            // The MIME encoder breaks lines every 76 characters, and the readers use the MIME
            // decoder, which skips those breaks. A 100-byte token becomes 112 bytes of ciphertext,
            // then 152 Base64 characters, written as two 76-character lines.
            encryptedString = Base64.getMimeEncoder().encodeToString(encrypted);

            File file = new File(mtpTokenPath);
            // file path exists?
            if (file.exists()) {
                // delete existing file
                if (file.delete()) {
                    // create a new file
                    if (file.createNewFile()) {
                        // write token inside the file
                        fileWriter = new FileWriter(file);
                        // The writer is closed in finally, and the text may sit in its buffer
                        // until then.
                        fileWriter.write(encryptedString);
                    }
                }
            } else {
                // With no earlier file, the file is created and written. If createNewFile returns
                // false, nothing is written and no exception reaches the catch.
                if (file.createNewFile()) {
                    fileWriter = new FileWriter(file);
                    fileWriter.write(encryptedString);
                }
            }
        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
        } finally {
            if (fileWriter != null) {
                fileWriter.close();
            }
        }
    }

    /**
     * Returns an empty string when the keystore is missing, the alias is missing, or any step
     * fails. Android Keystore entries are read with a null password.
     */
    public final String readAccessToken() throws IOException {
        String nextNextByte = "";
        FileInputStream fileInputStream = null;
        if (keyStore != null) {
            try {
                if (keyStore.containsAlias(ACCESS_TOKEN_ALIAS)) {
                    PrivateKey privateKey = (PrivateKey) keyStore.getKey(ACCESS_TOKEN_ALIAS, null);
                    Cipher output = Cipher.getInstance(CIPHER_RSA);
                    output.init(Cipher.DECRYPT_MODE, privateKey);
                    fileInputStream = new FileInputStream(accessTokenPath);
                    // The file holds one RSA block of the modulus size (256 bytes for a 2048-bit
                    // key) for each block of the token; each is decrypted on its own.
                    byte[] inBytes = new byte[fileInputStream.available()];
                    // For a regular file, available() gives the bytes left, so the whole file is
                    // read in one array.
                    fileInputStream.read(inBytes);
                    // Decryption blocks are the full modulus size. The 768-byte file from the
                    // write example splits into three 256-byte blocks, which decrypt back to the
                    // 600 token bytes.
                    byte[] bytes = rsaInBlocks(output, inBytes, ((RSAKey) privateKey).getModulus().bitLength() / 8);

                    nextNextByte = new String(bytes, 0, bytes.length, UTF_8);

                }
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
        return nextNextByte;
    }

    /**
     * Same as readAccessToken, except that a null or empty guest path skips the file and returns
     * an empty string.
     */
    public final String readGuestAccessToken() throws IOException {
        String guestAccessToken = "";
        FileInputStream fileInputStream = null;
        if (keyStore != null) {
            try {
                if (keyStore.containsAlias(GUEST_USER_TOKEN_ALIAS)) {
                    PrivateKey privateKey = (PrivateKey) keyStore.getKey(GUEST_USER_TOKEN_ALIAS, null);
                    Cipher output = Cipher.getInstance(CIPHER_RSA);
                    output.init(Cipher.DECRYPT_MODE, privateKey);
                    if (guestAccessTokenPath != null && !guestAccessTokenPath.isEmpty()) {
                        fileInputStream = new FileInputStream(guestAccessTokenPath);
                        byte[] inBytes = new byte[fileInputStream.available()];
                        fileInputStream.read(inBytes);
                        byte[] bytes = rsaInBlocks(output, inBytes, ((RSAKey) privateKey).getModulus().bitLength() / 8);

                        guestAccessToken = new String(bytes, 0, bytes.length, UTF_8);
                    }
                }
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
        return guestAccessToken;
    }

    /**
     * Reads the file through the RSA cipher. The plaintext only comes out once the stream reaches
     * end of file and the cipher finishes the block. Unlike the other reads, this method declares
     * no IOException, because its close failure is caught as well.
     */
    public final String readRmUserName() {
        String rmUserName = "";
        CipherInputStream cipherInputStream2 = null;
        if (keyStore != null) {
            try {
                if (keyStore.containsAlias(REM_ALIAS)) {
                    PrivateKey privateKey2 = (PrivateKey) keyStore.getKey(REM_ALIAS, null);
                    Cipher output2 = Cipher.getInstance(CIPHER_RSA);
                    output2.init(Cipher.DECRYPT_MODE, privateKey2);
                    cipherInputStream2 = new CipherInputStream(new FileInputStream(remPath), output2);
                    // The decrypted length is not known in advance, so bytes are collected in a
                    // list and copied into an array afterwards.
                    ArrayList<Byte> values2 = new ArrayList<>();
                    int nextByte2;
                    while ((nextByte2 = cipherInputStream2.read()) != -1) {
                        values2.add((byte) nextByte2);
                    }
                    byte[] bytes2 = new byte[values2.size()];
                    for (int i = 0; i < bytes2.length; i++) {
                        bytes2[i] = values2.get(i);
                    }

                    rmUserName = new String(bytes2, 0, bytes2.length, UTF_8);
                }
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                try {
                    if (cipherInputStream2 != null) {
                        cipherInputStream2.close();
                    }
                } catch (IOException e) {
                    e.getMessage();
                }
            }
        }
        return rmUserName;
    }

    /**
     * Does not check an alias itself; it relies on readMtpKey for the key text. The file is read
     * whole, MIME-Base64 decoded and AES-decrypted. A missing file or any failed step leaves the
     * result as an empty string.
     */
    public final String readMtpToken() throws IOException {
        FileInputStream fileInputStream = null;
        String mtpToken = "";
        if (keyStore != null) {
            try {
                File file = new File(mtpTokenPath);
                fileInputStream = new FileInputStream(file);

                byte[] inBytes = new byte[fileInputStream.available()];
                fileInputStream.read(inBytes);
                //string containing the ciphertext
                String cipherText = new String(inBytes, UTF_8);
                String key;
                // The key is read again on every call, and it must be the same key text the last
                // write used, or decryption fails.
                key = readMtpKey();
                String ivString;
                ivString = deriveIv(key);
                IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes(UTF_8));
                SecretKeySpec secretKeySpec =
                        new SecretKeySpec(key.getBytes(UTF_8), KeyProperties.KEY_ALGORITHM_AES);
                byte[] decryptedText;
                byte[] cipherTextByte;
                Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
                cipherTextByte = Base64.getMimeDecoder().decode(cipherText);
                decryptedText = cipher.doFinal(cipherTextByte);

                mtpToken = new String(decryptedText, UTF_8);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
        return mtpToken;
    }

    /**
     * Decrypts mtpKeyPath with the private key of the MTP alias and returns the 32-character key
     * text. Returns an empty string if the alias is missing or any step fails.
     */
    public final String readMtpKey() throws IOException {
        String nextNextByte = "";
        CipherInputStream cipherInputStream = null;
        if (keyStore != null) {
            try {
                if (keyStore.containsAlias(MTP_ALIAS)) {
                    PrivateKey privateKey = (PrivateKey) keyStore.getKey(MTP_ALIAS, null);
                    Cipher output = Cipher.getInstance(CIPHER_RSA);
                    output.init(Cipher.DECRYPT_MODE, privateKey);
                    cipherInputStream = new CipherInputStream(new FileInputStream(mtpKeyPath), output);
                    ArrayList<Byte> values = new ArrayList<>();
                    int nextByte;
                    while ((nextByte = cipherInputStream.read()) != -1) {
                        values.add((byte) nextByte);
                    }
                    byte[] bytes = new byte[values.size()];
                    for (int i = 0; i < bytes.length; i++) {
                        bytes[i] = values.get(i);
                    }

                    nextNextByte = new String(bytes, 0, bytes.length, UTF_8);

                }
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                if (cipherInputStream != null) {
                    cipherInputStream.close();
                }
            }
        }
        return nextNextByte;
    }

    /**
     * Creates the B2C pair and its AES key file together on first use, then encrypts the token
     * with that key.
     */
    public final void saveB2cToken(String b2cToken) {
        if (keyStore != null) {
            try {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 10);
                if (!keyStore.containsAlias(B2C_USER_TOKEN_ALIAS)) {
                    KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(B2C_USER_TOKEN_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(new X500Principal(CN_B2C_USER_TOKEN))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime());
                    KeyGenParameterSpec keyGenParameterSpec = spec.build();
                    KeyPairGenerator kpg;
                    kpg = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA,
                            KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                    kpg.initialize(keyGenParameterSpec);
                    kpg.generateKeyPair();
                    // The key file is written only when the pair is newly created, after the pair
                    // exists so its public key can encrypt the key text.
                    generateB2cKey();
                }
                // writeB2cToken reads the key back through readB2cKey, so the key file must
                // already be on disk.
                writeB2cToken(b2cToken);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            }
        }
    }

    /**
     * Same key-generation steps as writeMtpKey, fixed to the B2C alias and b2cKeyPath. Any earlier
     * key file is overwritten, which leaves older token files undecryptable.
     */
    public final void generateB2cKey() throws IOException {

        CipherOutputStream cipherOutputStream = null;
        try {
            RSAPublicKey publicKey = (RSAPublicKey) keyStore.getCertificate(B2C_USER_TOKEN_ALIAS).getPublicKey();
            Cipher inCipher = Cipher.getInstance(CIPHER_RSA);
            inCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            String mainKey;
            SecureRandom secureRandom = new SecureRandom();
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES);
            keyGenerator.init(256, secureRandom);
            Key b2cKey = keyGenerator.generateKey();

            mainKey = Base64.getEncoder().encodeToString(b2cKey.getEncoded()).substring(0, 32);

            cipherOutputStream = new CipherOutputStream(
                    new FileOutputStream(b2cKeyPath), inCipher);
            cipherOutputStream.write(mainKey.getBytes());
        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
        } finally {
            if (cipherOutputStream != null) {
                cipherOutputStream.close();
            }
        }
    }

    /**
     * Reads the B2C key text, derives the IV, AES-encrypts the token into MIME Base64, then
     * deletes and recreates the token file before writing. If the delete or the create fails, the
     * old contents stay, or no file is made.
     */
    public final void writeB2cToken(String b2cToken) throws IOException {
        FileWriter fileWriter = null;
        try {
            String encryptedString;
            String key;
            key = readB2cKey();
            String iv;
            iv = deriveIv(key);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(UTF_8), KeyProperties.KEY_ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            byte[] encrypted = cipher.doFinal(b2cToken.getBytes(UTF_8));

            encryptedString = Base64.getMimeEncoder().encodeToString(encrypted);

            File file = new File(b2cTokenPath);
            // file path exists?
            if (file.exists()) {
                // delete existing file
                if (file.delete()) {
                    // create a new file
                    if (file.createNewFile()) {
                        // write token inside the file
                        fileWriter = new FileWriter(file);
                        fileWriter.write(encryptedString);
                    }
                }
            } else {
                if (file.createNewFile()) {
                    fileWriter = new FileWriter(file);
                    fileWriter.write(encryptedString);
                }
            }


        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
        } finally {
            if (fileWriter != null) {
                fileWriter.close();
            }
        }

    }

    /**
     * Decrypts the B2C key file with that alias's private key; an empty string means the alias is
     * missing or a step failed.
     */
    public final String readB2cKey() throws IOException {
        String nextNextByte = "";
        CipherInputStream cipherInputStream = null;
        if (keyStore != null) {
            try {
                if (keyStore.containsAlias(B2C_USER_TOKEN_ALIAS)) {
                    PrivateKey privateKey = (PrivateKey) keyStore.getKey(B2C_USER_TOKEN_ALIAS, null);
                    Cipher output = Cipher.getInstance(CIPHER_RSA);
                    output.init(Cipher.DECRYPT_MODE, privateKey);
                    cipherInputStream = new CipherInputStream(new FileInputStream(b2cKeyPath), output);
                    ArrayList<Byte> values = new ArrayList<>();
                    int nextByte;
                    while ((nextByte = cipherInputStream.read()) != -1) {
                        values.add((byte) nextByte);
                    }
                    byte[] bytes = new byte[values.size()];
                    for (int i = 0; i < bytes.length; i++) {
                        bytes[i] = values.get(i);
                    }

                    nextNextByte = new String(bytes, 0, bytes.length, UTF_8);

                }
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                if (cipherInputStream != null) {
                    cipherInputStream.close();
                }
            }
        }
        return nextNextByte;
    }

    /**
     * Declares no checked exception. An IOException from closing the stream is still thrown
     * unchanged, passed through rethrow.
     */
    public final String readB2cToken() {
        FileInputStream fileInputStream = null;
        String b2cToken = "";
        if (keyStore != null) {
            try {
                File file = new File(b2cTokenPath);
                fileInputStream = new FileInputStream(file);

                byte[] inBytes = new byte[fileInputStream.available()];
                fileInputStream.read(inBytes);
                //string containing the ciphertext
                String cipherText = new String(inBytes, UTF_8);
                String key;
                // The key must match the one writeB2cToken used; a newer key file from
                // generateB2cKey makes this decryption fail.
                key = readB2cKey();
                String ivString;
                ivString = deriveIv(key);
                IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes(UTF_8));
                SecretKeySpec secretKeySpec =
                        new SecretKeySpec(key.getBytes(UTF_8), KeyProperties.KEY_ALGORITHM_AES);
                byte[] decryptedText;
                byte[] cipherTextByte;
                Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
                cipherTextByte = Base64.getMimeDecoder().decode(cipherText);
                decryptedText = cipher.doFinal(cipherTextByte);

                b2cToken = new String(decryptedText, UTF_8);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        // rethrow never returns; writing throw here keeps the compiler from
                        // needing a return value or a throws clause.
                        throw rethrow(e);
                    }
                }
            }
        }
        return b2cToken;
    }

    /**
     * Decrypts the graph API token file with the guest B2C key and the IV derived from it, then
     * discards the plaintext. The method returns nothing, and every error inside the try is
     * caught, so only a failed close can throw from it.
     */
    public final void checkGraphApiToken() throws IOException {
        FileInputStream fileInputStream = null;
        if (keyStore != null) {
            try {
                File file = new File(graphApiTokenPath);
                fileInputStream = new FileInputStream(file);

                byte[] inBytes = new byte[fileInputStream.available()];
                fileInputStream.read(inBytes);
                //string containing the ciphertext
                String cipherText = new String(inBytes, UTF_8);
                String key;
                // The graph file has to have been encrypted with this same guest key text. Once
                // saveGuestB2cToken makes a new key file, a graph file written before that no
                // longer decrypts.
                key = readGuestB2cKey();
                String ivString;
                ivString = deriveIv(key);
                IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes(UTF_8));
                SecretKeySpec secretKeySpec =
                        new SecretKeySpec(key.getBytes(UTF_8), KeyProperties.KEY_ALGORITHM_AES);
                byte[] decryptedText;
                byte[] cipherTextByte;
                Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
                cipherTextByte = Base64.getMimeDecoder().decode(cipherText);
                decryptedText = cipher.doFinal(cipherTextByte);

                new String(decryptedText, UTF_8);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
    }

    /**
     * Steps are collected in a breadcrumb list, which goes to the exception logger together with
     * the exception if anything fails.
     */
    public final void saveGuestB2cToken(String b2cToken) {
        ArrayList<String> logs = new ArrayList<>();

        if (keyStore != null) {
            try {
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                end.add(Calendar.YEAR, 10);
                // If saveGuestAccessToken created this alias first, the guest B2C key file is
                // generated here once, when the file is missing.
                if (!keyStore.containsAlias(GUEST_USER_TOKEN_ALIAS)) {
                    logs.add("mKeyStore contains mGuestAccessTokenAliasName");
                    logs.add("On Android M or above, use the KeyGenparameterSpec.");

                    KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(GUEST_USER_TOKEN_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                            .setCertificateSubject(new X500Principal(CN_GUEST_USER_TOKEN))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1).setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setCertificateSerialNumber(BigInteger.valueOf(1337))
                            .setCertificateNotBefore(start.getTime())
                            .setCertificateNotAfter(end.getTime());
                    KeyGenParameterSpec keyGenParameterSpec = spec.build();
                    KeyPairGenerator kpg;
                    kpg = KeyPairGenerator.getInstance(
                            KeyProperties.KEY_ALGORITHM_RSA,
                            KEYSTORE_PROVIDER_ANDROID_KEYSTORE);
                    kpg.initialize(keyGenParameterSpec);
                    kpg.generateKeyPair();

                    logs.add("call for encryptAndSaveGuestB2CKey");
                    generateGuestB2cKey();
                } else if (!new File(guestB2cKeyPath).exists()) {
                    logs.add("call for encryptAndSaveGuestB2CKey");
                    generateGuestB2cKey();
                }
                logs.add("call for encryptAndSaveGuestB2CTokenString");
                // Runs on every save, after any needed key file exists.
                writeGuestB2cToken(b2cToken);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
                FirebaseLog.getInstance().logException(logs, e);
            }
        }
    }

    /**
     * Same key-generation steps as generateB2cKey, using the guest alias and guestB2cKeyPath. A
     * failure is also sent to the exception logger with its breadcrumbs.
     */
    public final void generateGuestB2cKey() throws IOException {
        ArrayList<String> logs = new ArrayList<>();
        CipherOutputStream cipherOutputStream = null;
        try {
            RSAPublicKey publicKey = (RSAPublicKey) keyStore.getCertificate(GUEST_USER_TOKEN_ALIAS).getPublicKey();
            logs.add("inCipher: device > Android 6.0");
            Cipher inCipher = Cipher.getInstance(CIPHER_RSA);
            inCipher.init(Cipher.ENCRYPT_MODE, publicKey);

            String mainKey;
            SecureRandom secureRandom = new SecureRandom();
            KeyGenerator keyGenerator = KeyGenerator
                    .getInstance(KeyProperties.KEY_ALGORITHM_AES);
            keyGenerator.init(256, secureRandom);
            Key b2cKey = keyGenerator.generateKey();
            logs.add("encodeToString: device >= Android 8.0");
            mainKey = Base64.getEncoder().encodeToString(b2cKey.getEncoded()).substring(0, 32);

            cipherOutputStream = new CipherOutputStream(
                    new FileOutputStream(guestB2cKeyPath), inCipher);
            cipherOutputStream.write(mainKey.getBytes());
        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
            FirebaseLog.getInstance().logException(logs, e);
        } finally {
            if (cipherOutputStream != null) {
                cipherOutputStream.close();
            }
        }
    }

    /**
     * Same write scheme as writeB2cToken, using the guest key and guest token path. Each branch
     * closes the writer right after writing, so the text is flushed there; the later close in
     * finally has no further effect on an already closed FileWriter.
     */
    public final void writeGuestB2cToken(String b2cToken) throws IOException {
        ArrayList<String> logs = new ArrayList<>();
        FileWriter fileWriter = null;
        try {
            String encryptedString;
            String key;
            key = readGuestB2cKey();
            String iv = deriveIv(key);
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes(UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(UTF_8), KeyProperties.KEY_ALGORITHM_AES);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec);
            logs.add("Device >= Android 8.O");
            byte[] encrypted;
            encrypted = cipher.doFinal(b2cToken.getBytes(UTF_8));
            encryptedString = Base64.getMimeEncoder().encodeToString(encrypted);

            File file = new File(guestB2cTokenPath);
            // The breadcrumb includes the full path, so a failure report shows which file was
            // involved.
            logs.add("Path:" + file.getPath());
            // file path exists?
            if (file.exists()) {
                logs.add("Path already exists");
                // delete existing file
                if (file.delete()) {
                    // create a new file
                    if (file.createNewFile()) {
                        // write token inside the file
                        fileWriter = new FileWriter(file);
                        fileWriter.write(encryptedString);
                        fileWriter.close();
                    }
                }
            } else {
                logs.add("new Path creating");
                if (file.createNewFile()) {
                    fileWriter = new FileWriter(file);
                    fileWriter.write(encryptedString);
                    fileWriter.close();
                }
            }
        } catch (Exception e) {
            String error = Log.getStackTraceString(e);
            FirebaseLog.getInstance().logException(logs, e);
        } finally {
            if (fileWriter != null) {
                fileWriter.close();
            }
        }
    }

    /**
     * Decrypts the guest key file with the guest alias's private key; returns an empty string if
     * the alias is missing or a step fails.
     */
    public final String readGuestB2cKey() throws IOException {
        String nextNextByte = "";
        CipherInputStream cipherInputStream = null;
        if (keyStore != null) {
            try {
                if (keyStore.containsAlias(GUEST_USER_TOKEN_ALIAS)) {
                    PrivateKey privateKey = (PrivateKey) keyStore.getKey(GUEST_USER_TOKEN_ALIAS, null);
                    Cipher output = Cipher.getInstance(CIPHER_RSA);
                    output.init(Cipher.DECRYPT_MODE, privateKey);
                    cipherInputStream = new CipherInputStream(new FileInputStream(guestB2cKeyPath), output);
                    ArrayList<Byte> values = new ArrayList<>();
                    int nextByte;
                    while ((nextByte = cipherInputStream.read()) != -1) {
                        values.add((byte) nextByte);
                    }
                    byte[] bytes = new byte[values.size()];
                    for (int i = 0; i < bytes.length; i++) {
                        bytes[i] = values.get(i);
                    }
                    nextNextByte = new String(bytes, 0, bytes.length, UTF_8);
                }
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);
            } finally {
                if (cipherInputStream != null) {
                    cipherInputStream.close();
                }
            }
        }
        return nextNextByte;
    }

    /**
     * Reads and decrypts the guest B2C token the same way readB2cToken does. On failure it also
     * sends an analytics event and a breadcrumb report before returning an empty string.
     */
    public final String readGuestB2cToken() throws IOException {
        FileInputStream fileInputStream = null;
        String b2cToken = "";
        ArrayList<String> logs = new ArrayList<>();
        if (keyStore != null) {
            try {
                File file = new File(guestB2cTokenPath);
                fileInputStream = new FileInputStream(file);

                byte[] inBytes = new byte[fileInputStream.available()];
                fileInputStream.read(inBytes);
                String cipherText = new String(inBytes, UTF_8);
                String key;
                key = readGuestB2cKey();
                String ivString;
                ivString = deriveIv(key);
                IvParameterSpec ivSpec = new IvParameterSpec(ivString.getBytes(UTF_8));
                SecretKeySpec secretKeySpec =
                        new SecretKeySpec(key.getBytes(UTF_8), KeyProperties.KEY_ALGORITHM_AES);
                byte[] decryptedText;
                byte[] cipherTextByte;
                Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec);
                cipherTextByte = Base64.getMimeDecoder().decode(cipherText);
                decryptedText = cipher.doFinal(cipherTextByte);

                b2cToken = new String(decryptedText, UTF_8);
            } catch (Exception e) {
                String error = Log.getStackTraceString(e);

                Bundle bundle = new Bundle();
                // Bundle key is "Exception at KeyStoreEncryption", and its value is the exception
                // message.
                bundle.putString("Exception at " + TAG, e.getMessage());
                Util.logAnalyticsEvent(ANALYTICS_EVENT_SPLASH_ERROR, TAG, bundle, null);

                logs.add("Exception at " + TAG);
                logs.add("b2cGuestTokenFilePath: " + guestB2cTokenPath);
                // Adds device maker, model and SDK level to the breadcrumbs.
                logs.add("device+sdk:" + android.os.Build.MANUFACTURER + ":" + android.os.Build.MODEL + ":" + android.os.Build.VERSION.SDK_INT);
                FirebaseLog.getInstance().logException(logs, e);
                // Returns from inside the catch; the finally block still runs first and closes the
                // stream.
                return "";
            } finally {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            }
        }
        return b2cToken;
    }

    /**
     * Runs the RSA cipher over the input one block of blockSize bytes at a time and joins the
     * results, as one RSA operation takes at most one block. Input of one block or less gives the
     * single block a CipherOutputStream or CipherInputStream gives.
     */
    private static byte[] rsaInBlocks(Cipher cipher, byte[] input, int blockSize) throws GeneralSecurityException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int offset = 0;
        // A do-while runs at least once, so empty input still makes one doFinal call and gives one
        // block of output.
        do {
            // Each doFinal resets the cipher to its initialized state, so one cipher serves every
            // block. With 600 bytes and a block size of 245, the offsets are 0, 245 and 490, and
            // the lengths are 245, 245 and 110. For decryption the input must be a whole number of
            // blocks.
            byte[] block = cipher.doFinal(input, offset, Math.min(blockSize, input.length - offset));
            output.write(block, 0, block.length);
            // Advancing by the full block size moves past the short last block too, which ends the
            // loop: 490 + 245 = 735, which is not below 600.
            offset += blockSize;
        } while (offset < input.length);
        return output.toByteArray();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At a call like throw rethrow(e), T is inferred as RuntimeException, so no throws clause
        // is needed. The cast is erased at runtime, so the original checked exception passes
        // through unchanged. The method never returns normally; its return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
