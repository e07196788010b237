/*
 * Implements SharedPreferences on top of the app's default preferences file, encrypting both entry
 * names and values with AES/CBC before they are stored. The constructor must run first: it loads
 * or creates the AES key and places it, with the file, in static fields that every encrypt,
 * decrypt and Editor call reads. Reads encrypt the requested name to find the stored entry and
 * then decrypt its value. Writes go through the inner Editor, which stores every type as an
 * encrypted string or set of strings and leaves commit and apply to the underlying editor. A given
 * name always encrypts to the same text, so lookups by name keep working from one call to the
 * next.
 */
package ie.velvinor.delphinus.repository;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A SharedPreferences implementation that stores encrypted data.
 *
 */
public class SecurePreferences implements SharedPreferences {


    public static final boolean DXB =  true;

    public static final String AES_KEY_ALG = "AES";
    /**
     * Both key-derivation paths in this class pass this algorithm name to SecretKeyFactory.
     */
    public static final String PRIMARY_PBE_KEY_ALG = "PBKDF2WithHmacSHA1";
    public static final String BACKUP_PBE_KEY_ALG = "PBEWithMD5AndDES";
    /**
     * Key length in bits given to PBEKeySpec: 256 bits yields 32-byte keys, so the cipher runs as
     * AES-256.
     */
    public static final int KEY_SIZE = 256;
    /**
     * Iteration count for deriving the key-entry name; generateAesKeyValue uses its own count of
     * 1000.
     */
    public static final int ITERATIONS = 2000;
    public static final String PROVIDER = "BC";

    public static final String TAG = SecurePreferences.class.getName();

    /**
     * Shared by all instances and by the inner Editor; the constructor assigns it only while it is
     * still null, so the first context passed in decides the file.
     */
    public static SharedPreferences sFile;
    /**
     * Raw AES key bytes, reloaded by every constructor call; createCipher reads it, so while it is
     * still null encrypt and decrypt return null.
     */
    public static byte[] sKey;

    /**
     * Checked only in the constructor's failure path.
     */
    public static boolean sLoggingEnabled = true;

    public SecurePreferences(Context context)  {
        if (null == sFile) {
            sFile = PreferenceManager.getDefaultSharedPreferences(context);
        }

        try {
            // The name of the entry that holds the AES key is itself derived from the package name
            // and a device identifier, so it is the same on each launch on the same device and the
            // key can be found again.
            String keyname    = generateAesKeyName(context);
            String keyval     = sFile.getString(keyname, null);

            // On first run, or after the entry has been cleared, a random key is generated and
            // committed synchronously, so it is on disk before any value is encrypted with it.
            if (null == keyval ) {
                keyval = generateAesKeyValue();
                sFile.edit().putString(keyname, keyval).commit();
            }

            // Every instance overwrites the static key with the stored one, which stays the same
            // unless the entry was removed in between.
            sKey = SecurePreferences.decode(keyval);

        } catch (Exception e) {
            if (sLoggingEnabled)
                e.getMessage();

            // Any failure in derivation, lookup or storage makes construction fail, so
            // construction does not complete without a loaded key.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds a new cipher on each call from the current static key; mode is Cipher.ENCRYPT_MODE or
     * Cipher.DECRYPT_MODE.
     */
    public static Cipher createCipher (final int mode) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {

        final String ALG = "AES/CBC/PKCS5PADDING";

        final Cipher cipher = Cipher.getInstance(ALG);
        // The IV is the same on every call, so the same plaintext always gives the same
        // ciphertext; contains, the getters and remove rely on this to find an entry by encrypting
        // its name again. Its 16 characters supply the 16 bytes that AES/CBC needs.
        final IvParameterSpec IV = new IvParameterSpec("8974644893149789".getBytes());
        cipher.init(mode, new SecretKeySpec(sKey, AES_KEY_ALG), IV);

        return cipher;
    }

    /**
     * Uses the same Base64 flags as encode, so stored text decodes back to exactly the bytes that
     * were encoded.
     */
    public static byte[] decode(final String v) {
        return Base64.decode(v, 3);
    }

    /**
     * Null and empty input come back unchanged; any failure, such as malformed Base64, a different
     * key or bad padding, returns null instead of throwing, so callers must handle null.
     */
    public static String decrypt(String pv) {
        if (null == pv || pv.length() == 0) {
            return pv;
        }
        String pvn = null;
        try {

            final Cipher cipher = SecurePreferences.createCipher(Cipher.DECRYPT_MODE);
            byte[] encrypted = SecurePreferences.decode(pv);
            byte[] dp = cipher.doFinal(encrypted);
            pvn = new String(dp,"UTF-8");

        } catch (Exception e) {
            pvn = null;
        }
        return pvn;
    }

    public static String encode(final byte[] e){
        return Base64.encodeToString(e, 3);
    }

    /**
     * Null and empty strings come back unchanged and are therefore stored unencrypted; any failure
     * returns null. Example: "abc" (3 bytes) pads to one 16-byte block, while a 16-byte input pads
     * to 32 bytes, because PKCS5 always adds at least one byte.
     */
    public static String encrypt(String v) {
        if (v == null || v.length() == 0) {
            return v;
        }
        String vn = null;
        try {
            final Cipher cipher = SecurePreferences.createCipher(Cipher.ENCRYPT_MODE);
            byte[] dp = cipher.doFinal(v.getBytes("UTF-8"));
            vn = SecurePreferences.encode(dp);

        } catch (Exception e) {
            vn = null;
        }

        return vn;
    }

    /**
     * Derives a stable entry name by using the package name as the password and the device
     * identifier's bytes as the salt, running them through PBKDF2 with 2000 iterations and 256
     * bits, then Base64-encoding the result. If the identifier changes, the name changes too, so
     * the key stored earlier is not found and a new one is generated.
     */
    public static String generateAesKeyName(Context context) throws NoSuchAlgorithmException, InvalidKeySpecException{
        final String pName    = context.getPackageName();
        final char[] pwd      = pName.toCharArray();
        final String android_id = getDeviceSerialNumber(context);
        final byte[] salt     = android_id.getBytes();

        SecretKey key = null;
        try {
            key = SecurePreferences.generatePBEKey(pwd, salt, PRIMARY_PBE_KEY_ALG, ITERATIONS, KEY_SIZE);
        } catch (NoSuchAlgorithmException e){
            key = SecurePreferences.generatePBEKey(pwd, salt, BACKUP_PBE_KEY_ALG, ITERATIONS, KEY_SIZE);
        }
        return encode(key.getEncoded());
    }


    /**
     * Produces a new random AES key: 8 random salt bytes go through PBKDF2 with 1000 iterations
     * and 256 bits, giving 32 key bytes that are returned Base64-encoded for storage. Because the
     * salt is random, each call gives a different key.
     */
    public static String generateAesKeyValue() throws NoSuchAlgorithmException, InvalidKeySpecException{
        SecureRandom r = new SecureRandom();
        byte[] salt = new byte[8];
        r.nextBytes(salt);

        final char[] pwd      = "PBE_PASSWORD_PLACEHOLDER".toCharArray();

        PBEKeySpec pbeKeySpec = new PBEKeySpec(pwd, salt, 1000, KEY_SIZE);
        SecretKeyFactory secFac = SecretKeyFactory.getInstance(PRIMARY_PBE_KEY_ALG);
        SecretKey secKey = secFac.generateSecret(pbeKeySpec);
        final byte[] keyBytes = secKey.getEncoded();
        return encode(keyBytes);
    }


    /**
     * Derives a key with PBKDF2; the algorithm argument is not used.
     */
    public static SecretKey generatePBEKey(final char[] password, final byte[] salt, final String algorithm, final int iterations, final int keySize) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // An iteration count of 0 is replaced by 1000.
        return SecretKeyFactory.getInstance(PRIMARY_PBE_KEY_ALG).generateSecret(
                new PBEKeySpec(
                password,  salt, iterations == 0 ? 1000 : iterations, keySize));

    }


    /**
     * Reads Build.SERIAL by reflection and uses Settings.Secure.ANDROID_ID when it is empty or
     * cannot be read. The result salts the key-name derivation, so a change here changes which key
     * entry is looked up; if both are unavailable, the null result makes generateAesKeyName throw
     * and the constructor fails.
     */
    public static String getDeviceSerialNumber(Context c) {
        try {
            String serial = (String) Build.class.getField("SERIAL").get(null);
            return TextUtils.isEmpty(serial)
                    ? Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID)
                    : serial;
        } catch (Exception e) {
            // fall back on the Android_ID
            return Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * Check whether a value is stored under the encrypted key
     */
    @Override
    public boolean contains(final String key) {
        // Encrypts the name the same way the Editor does, so it matches the stored entry name.
        return sFile.contains(SecurePreferences.encrypt(key));
    }

    /**
     * @return a new editor that encrypts keys and values
     */
    @Override
    public Editor edit() {
        return new Editor();
    }

    @Override
    public Map<String, String> getAll() {
        final Map<String,?> entries = sFile.getAll(); // <k,v> are encoded
        final HashMap<String,String> map = new HashMap<String, String>(entries.size());

        // Names and values are both decrypted; any that fail to decrypt become null, so several
        // names that fail collapse into one null key, and the last one put wins.
        for (final Map.Entry<String, ?> entry : entries.entrySet()) {

            try {
                // An entry with a null value throws on toString and is skipped by the empty catch.
                map.put(SecurePreferences.decrypt(entry.getKey()), SecurePreferences.decrypt(entry
                        .getValue().

                                toString()));
            } catch (Exception e) {
            }
        }

        return map;
    }

    /**
     * Retrieve and decrypt a boolean value
     */
    @Override
    public boolean getBoolean(final String key, final boolean defaultValue) {

        // Editor stores every type as an encrypted string, so boolean and numeric reads also fetch
        // a string.
        final String value = sFile.getString(encrypt(key), null);

        if (value == null) {
            return defaultValue;
        }
        else {
            try {
                // parseBoolean returns true only for "true" in any letter case, so a value that
                // fails to decrypt (null) reads as false.
                return Boolean.parseBoolean(SecurePreferences.decrypt(value));
            } catch (NumberFormatException e) {
                throw new ClassCastException(e.getMessage());
            }
        }
    }

    /**
     * Retrieve and decrypt a float value
     */

    @Override
    public float getFloat(final String key, final float defaultValue) {

        final String value = sFile.getString(encrypt(key), null);

        if (value == null) {
            return defaultValue;
        }
        else {
            try {
                // A stored value that does not parse as a float is reported as ClassCastException,
                // the exception SharedPreferences uses for a type mismatch.
                return Float.parseFloat(decrypt(value));
            }
            catch (NumberFormatException e) {
                throw new ClassCastException(e.getMessage());
            }
        }
    }

    /**
     * Retrieve and decrypt an Integer value
     */

    @Override
    public int getInt(final String key, final int defaultValue) {

        final String value = sFile.getString(encrypt(key), null);

        if (value == null) {
            return defaultValue;
        }
        else {
            try {
                // A value that fails to decrypt gives null, which parseInt rejects with
                // NumberFormatException, so that case also surfaces as ClassCastException; for
                // example "42" reads as 42 while "4.2" throws.
                return Integer.parseInt(decrypt(value));
            }
            catch (NumberFormatException e) {
                throw new ClassCastException(e.getMessage());
            }
        }
    }

    /**
     * Retrieve and decrypt a long value
     */

    @Override
    public long getLong(final String key, final long defaultValue) {

        final String value = sFile.getString(encrypt(key), null);

        if (value == null) {
            return defaultValue;
        }
        else {
            try {
                // Same conversion as getInt, over the range of long.
                return Long.parseLong(decrypt(value));
            }
            catch (NumberFormatException e) {
                throw new ClassCastException(e.getMessage());
            }
        }
    }

    /**
     * Retrieve and decrypt a String  value
     */

    @Override
    public String getString(final String key, final String defaultValue) {

        final String value = sFile.getString(encrypt(key), null);
        // A value that fails to decrypt returns null, not defaultValue; the default applies only
        // when no entry exists.
        return value != null ? decrypt(value) : defaultValue;
    }

    /**
     * Retrieve and decrypt a set of String values
     */

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Set<String> getStringSet(final String key, final Set<String> defaultValues) {

        final Set<String> encryptedSet = sFile.getStringSet(encrypt(key), null);

        if(encryptedSet == null) {
            return defaultValues;
        }
        // Each element is decrypted on its own; elements that fail become null, and equal results
        // collapse, so the returned set can be smaller than the stored one.
        final Set<String> decryptedSet = new HashSet<String>(encryptedSet.size());

        for (String encryptedValue : encryptedSet) {
            decryptedSet.add(decrypt(encryptedValue));
        }

        return decryptedSet;
    }


    /**
     * Retrieve a String value as stored, without decrypting it
     */
    public String getStringUnencrypted(final String key, final String defaultValue) {

        // Pairs with Editor.putStringNoEncrypted: only the name is encrypted to find the entry,
        // and the value is returned exactly as stored.
        final String value = sFile.getString(encrypt(key), null);
        return value != null ? value : defaultValue;
    }


    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Listeners are attached to the underlying file, so the key they receive is the stored
        // encrypted name, not the plain name passed to the getters.
        sFile.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(
            OnSharedPreferenceChangeListener listener) {
        sFile.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Wrapper for Android's {@link SharedPreferences.Editor}.
     * <p>
     * Used for modifying values in a {@link SecurePreferences} object.
     * All changes you make in an editor are batched, and not copied back
     * to the underlying preferences until you call {@link #commit()}
     * or {@link #apply()}.
     *
     */
    public class Editor implements SharedPreferences.Editor {

        /**
         * Underlying editor taken from the shared file; every put and remove encrypts the name
         * before passing it on.
         */
        public SharedPreferences.Editor mEditor;

        public Editor() {
            mEditor = sFile.edit();
        }

        /**
         * Encrypt and store the boolean value
         * @return self
         */
        @Override
        public SharedPreferences.Editor putBoolean(final String key, final boolean value) {

            // Stored as the encrypted text "true" or "false", which getBoolean parses back.
            mEditor.putString(encrypt(key), encrypt(Boolean.toString(value)));
            return this;
        }

        /**
         * Encrypt and store the float value
         * @return self
         */

        @Override
        public SharedPreferences.Editor putFloat(final String key, final float value) {

            // Stored as Float.toString text, e.g. 1.5f becomes "1.5", which getFloat reads back
            // with Float.parseFloat.
            mEditor.putString(encrypt(key), encrypt(Float.toString(value)));
            return this;
        }

        /**
         * Encrypt and store the int value
         * @return self
         */

        @Override
        public SharedPreferences.Editor putInt(final String key, final int value) {

            mEditor.putString(encrypt(key), encrypt(Integer.toString(value)));
            return this;
        }

        /**
         * Encrypt and store the long value
         * @return self
         */

        @Override
        public SharedPreferences.Editor putLong(final String key, final long value) {

            mEditor.putString(encrypt(key), encrypt(Long.toString(value)));
            return this;
        }

        /**
         * Encrypt and store the String value
         * @return self
         */

        @Override
        public SharedPreferences.Editor putString(final String key, final String value) {

            // encrypt returns null and empty values unchanged, so a null value removes the entry,
            // as SharedPreferences does, and an empty one is stored in the clear.
            mEditor.putString(encrypt(key), encrypt(value));
            return this;
        }

                /**
         * Store the String value unencrypted under the encrypted key
         *
         * @return self
         */
        public SharedPreferences.Editor putStringNoEncrypted(final String key, final String value) {

            // Only the name is encrypted; read the value back with getStringUnencrypted, because
            // getString would try to decrypt it and return null.
            mEditor.putString(encrypt(key), value);
            return this;
        }

        /**
         * Encrypt and store the set of String values
         * @return self
         */

        @Override
        @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
        public SharedPreferences.Editor putStringSet(final String key, final Set<String> values) {
            // Each element is encrypted on its own; since encryption is deterministic, distinct
            // elements stay distinct and can be decrypted one by one in getStringSet.
            final Set<String> encryptedSet = new HashSet<String>(values.size());
            for (String value : values) {
                encryptedSet.add(encrypt(value));
            }

            mEditor.putStringSet(encrypt(key), encryptedSet);
            return this;
        }


        /**
         * Mark all values for removal.
         */

        @Override
        public SharedPreferences.Editor clear() {
            // Clearing also deletes the entry that holds the AES key, so the next constructor call
            // generates and stores a new key.
            mEditor.clear();
            return this;
        }

        /**
         * Write the pending modifications made in this editor asynchronously.
         */

        @TargetApi(9)
        @Override
        public void apply() {
            mEditor.apply();
        }

        /**
         * Write the pending modifications made in this editor.
         */
        @Override
        public boolean commit() {
            return mEditor.commit();
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            // The name is encrypted exactly as in the puts, so the matching stored entry is
            // removed.
            mEditor.remove(encrypt(key));
            return this;
        }
    }

    /**
     * @return true if logging is enabled for {@link SecurePreferences}
     */
    public static boolean isLoggingEnabled() {
        // Read by the constructor when it handles a failure.
        return SecurePreferences.sLoggingEnabled;
    }

    /**
     * Set logging enabled/disabled
     */
    public static void setLoggingEnabled(boolean b) {
        SecurePreferences.sLoggingEnabled = b;
    }

}
