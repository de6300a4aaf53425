/*
 * Registers an in-memory JCA provider under the name "AndroidKeyStore", so code that makes AES
 * keys through KeyGenerator with a KeyGenParameterSpec and reads them back through KeyStore can
 * run under Robolectric. Generator takes the alias from the spec in engineInit. Its
 * engineGenerateKey then makes a 256-bit AES key with SunJCE and puts it in the static KEYS map.
 * Store answers key lookups, alias listings, deletes and key entries from that same map. install
 * must run before the first getInstance call that names this provider. Because KEYS is static,
 * keys outlive single KeyStore objects and individual tests within one JVM.
 */
package app.ui;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for Android's "AndroidKeyStore" JCA provider, which Robolectric does not have: AES keys
 * made by KeyGenerator.getInstance("AES", "AndroidKeyStore") with a KeyGenParameterSpec are kept
 * in memory under their alias and read back through KeyStore.getInstance("AndroidKeyStore").
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Shared by every Generator and Store instance. Only engineDeleteEntry removes entries, and
     * generating again under an alias already in the map replaces the earlier key.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    /**
     * The put calls map JCA service names to class names, and the JCA creates the nested classes
     * reflectively from those names; this is why both nested classes are public and static.
     */
    private AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "in-memory stand-in for tests");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Installs the provider once. */
    public static synchronized void install() {
        // The check runs under the class lock, so repeated install calls from several test classes
        // construct and add the provider only once.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
            // The parameterless and key-size forms are refused because neither supplies an alias
            // to file the key under.
            throw new IllegalStateException("a KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required");
            }
            // engineGenerateKey reads this alias, so init must come first. Without it the alias is
            // null, ConcurrentHashMap.put throws NullPointerException, and the catch below turns
            // that into IllegalStateException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                // The size is fixed at 256 bits whatever the spec asks for.
                aes.init(256);
                SecretKey key = aes.generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Only secret keys are held, so every certificate and date query answers null or
            // false.
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // A key that is not a SecretKey fails here with ClassCastException.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException();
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
            // Enumerates the map's live key set, which is weakly consistent, so keys added during
            // the walk may or may not appear.
            return Collections.enumeration(KEYS.keySet());
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return KEYS.containsKey(alias);
        }

        @Override
        public int engineSize() {
            return KEYS.size();
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry is a key entry, so this gives the same answer as engineContainsAlias.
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

        /**
         * Nothing is persisted. engineLoad still has to exist because KeyStore refuses every use
         * until load has been called, and with an empty body that load succeeds for any stream.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
