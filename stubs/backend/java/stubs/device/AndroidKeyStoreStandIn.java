// Stand-in (stubs/device): the device's "AndroidKeyStore" security provider, which the JVM under
// Robolectric does not have. Without it KeyStoreEncryptionManager keeps no tokens, so no signed-in
// call can carry one. It holds RSA key pairs in memory by alias: KeyPairGenerator("RSA") with a
// KeyGenParameterSpec makes one, KeyStore answers containsAlias/getKey/getCertificate. It also keeps
// the AES keys the ticketing SDK stores with KeyStore.setEntry (a SecretKeyEntry) and hands them back
// from getKey. Tests call install() before the app first reads its keystore.
package stubs.device;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.SecretKey;

public final class AndroidKeyStoreStandIn extends Provider {

    static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();
    static final Map<String, SecretKey> SECRET_KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "stand-in for the device keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyPairGenerator.RSA", Generator.class.getName());
    }

    public static synchronized void install() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /** A new install: no keys, as its files directory (where the app keeps what they encrypt) is new too. */
    public static void forgetKeys() {
        KEYS.clear();
    }

    public static final class Generator extends KeyPairGeneratorSpi {
        private String alias;

        @Override
        public void initialize(int keysize, SecureRandom random) {
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) {
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        public KeyPair generateKeyPair() {
            try {
                // Ignores the key size and other settings in the spec: every pair is a 2048-bit
                // software RSA key, whereas the device keystore makes the key that the
                // KeyGenParameterSpec describes.
                KeyPairGenerator g = KeyPairGenerator.getInstance("RSA", "SunRsaSign");
                g.initialize(2048);
                KeyPair pair = g.generateKeyPair();
                if (alias != null) KEYS.put(alias, pair);
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            if (SECRET_KEYS.containsKey(alias)) return SECRET_KEYS.get(alias);
            KeyPair p = KEYS.get(alias);
            return p == null ? null : p.getPrivate();
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            KeyPair p = KEYS.get(alias);
            return p == null ? null : new Cert(p.getPublic());
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate c = engineGetCertificate(alias);
            return c == null ? null : new Certificate[]{c};
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            // Gives the time of the call, whereas the device keystore gives the date the key was
            // made.
            return KEYS.containsKey(alias) ? new Date() : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineSetEntry(String alias, KeyStore.Entry entry, KeyStore.ProtectionParameter protection)
                throws KeyStoreException {
            if (!(entry instanceof KeyStore.SecretKeyEntry)) throw new KeyStoreException("only secret keys are set");
            SECRET_KEYS.put(alias, ((KeyStore.SecretKeyEntry) entry).getSecretKey());
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void engineDeleteEntry(String alias) {
            KEYS.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            // Like size, aliases, isKeyEntry and deleteEntry, this looks only at the RSA pairs. An
            // AES key stored with setEntry is found by getKey but not reported here, unlike on the
            // device keystore, which counts secret keys as entries.
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }

    static final class Cert extends Certificate {
        private final PublicKey key;

        Cert(PublicKey key) {
            super("X.509");
            this.key = key;
        }

        @Override
        public byte[] getEncoded() {
            // Returns the bare public-key encoding rather than an X.509 certificate encoding,
            // unlike the device keystore's self-signed certificate, and the verify methods below
            // check nothing.
            return key.getEncoded();
        }

        @Override
        public void verify(PublicKey k) {
        }

        @Override
        public void verify(PublicKey k, String sigProvider) {
        }

        @Override
        public String toString() {
            return "stand-in certificate";
        }

        @Override
        public PublicKey getPublicKey() {
            return key;
        }
    }
}
