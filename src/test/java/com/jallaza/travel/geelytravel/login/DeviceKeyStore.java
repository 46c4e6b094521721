/*
 * Registers a JCA provider named "AndroidKeyStore" with two services, a KeyStore and an AES
 * KeyGenerator. Both read and write one static map from alias to secret key. A key the app
 * generates with a KeyGenParameterSpec can therefore be loaded again by alias from
 * KeyStore.getInstance("AndroidKeyStore"). phone() installs this provider and BouncyCastle once
 * per JVM, then sets Robolectric shadows for a fingerprint feature, a secure keyguard and a sensor
 * with the given number of enrolled fingers. Because the map is static, keys outlive the test that
 * made them for as long as this class stays loaded.
 */
package com.jallaza.travel.geelytravel.login;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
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

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone's key store (the test JVM has no "AndroidKeyStore" provider): KeyStore "AndroidKeyStore"
 * holds the secret keys that KeyGenerator "AES" of that provider makes under the alias of a KeyGenParameterSpec.
 * phone() also adds BouncyCastle (on the test class path), which serves AES/CBC/PKCS7Padding as a device does.
 */
final class DeviceKeyStore extends Provider {
    /**
     * Shared by every Generator and Store instance. It is a concurrent map, so a key generated on
     * one thread is seen by a store read on another.
     */
    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private DeviceKeyStore() {
        // The name must be exactly "AndroidKeyStore", because KeyStore.getInstance and
        // KeyGenerator.getInstance resolve that provider name to this object.
        super("AndroidKeyStore", "1.0", "device key store stand-in");
        // newInstance is overridden to construct the engine directly. The constructor parameter
        // passed by the JCA is ignored.
        putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new Store();
            }
        });
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object param) {
                return new Generator();
            }
        });
    }

    /** A phone with a fingerprint sensor (fingers enrolled), a secure lock screen and its key store; returns the sensor. */
    static ShadowFingerprintManager phone(int fingers) {
        // The null checks let phone() be called by many tests. Each provider is added only the
        // first time.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new DeviceKeyStore());
        if (Security.getProvider("BC") == null) Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
        Application app = RuntimeEnvironment.getApplication();
        // Makes hasSystemFeature(FEATURE_FINGERPRINT) report true for the app's package manager.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // Passing 0 gives a phone whose sensor is present but has no finger enrolled, which
        // FingerprintRefusalsTest relies on.
        sensor.setDefaultFingerprints(fingers);
        return sensor;
    }

    /**
     * Must be initialised with a KeyGenParameterSpec before generating. Otherwise alias stays
     * null, and the put in engineGenerateKey throws a NullPointerException, since
     * ConcurrentHashMap refuses null keys.
     */
    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(SecureRandom random) {
            // Init without a spec has no alias to store under, so it is refused outright.
            throw new IllegalStateException("a KeyGenParameterSpec is required");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Only the alias is taken from the spec; purposes, block modes and authentication
            // settings are ignored. Any other parameter type ends in a ClassCastException.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new IllegalStateException("a KeyGenParameterSpec is required");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE keeps the lookup from landing back on this provider's own AES
                // service. The key gets SunJCE's default AES size. Generating again under the same
                // alias replaces the earlier key.
                SecretKey key = KeyGenerator.getInstance("AES", "SunJCE").generateKey();
                KEYS.put(alias, key);
                return key;
            } catch (java.security.GeneralSecurityException e) {
                // engineGenerateKey cannot declare checked exceptions, so lookup failures are
                // rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A view over KEYS that holds only secret-key entries. Every instance sees the same entries,
     * and nothing is tied to one loaded store.
     */
    public static final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored. An unknown alias yields null.
            return KEYS.get(alias);
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            // Entries are only secret keys, so there is never a certificate chain, certificate or
            // creation date.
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
            // The password and chain are ignored. A key that is not a SecretKey fails with a
            // ClassCastException.
            KEYS.put(alias, (SecretKey) key);
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            // Entries given as encoded bytes are not supported.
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
            // Enumerates the live key set of the concurrent map, so entries added during iteration
            // may or may not appear.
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
            // Every entry is a key entry, so this matches engineContainsAlias.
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
         * Nothing is written out, because the static map is the only storage.
         */
        @Override
        public void engineStore(OutputStream stream, char[] password) {
        }

        /**
         * The JCA requires load before a KeyStore is used. Here it does nothing, and any stream or
         * password is ignored.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }
    }
}
