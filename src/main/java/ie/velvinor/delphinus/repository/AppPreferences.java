/*
 * Keeps the app's settings, credentials and saved trip and review state in one process-wide
 * SecurePreferences store, reached through a singleton. On first construction, if the marker key
 * is absent, entries from two plain SharedPreferences files are moved into the secure store, and
 * the plain files are cleared. Objects such as Trip, ReviewStatus and the help-screen map are
 * stored as Gson JSON strings. The two clear methods drop every key except a retained list and
 * keys starting with "MESSAGE_".
 */
package ie.velvinor.delphinus.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;

import ie.velvinor.delphinus.DelphinusConstants;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.safetrx.domain.ReviewStatus;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AppPreferences {
    public static final String SHARED_PREF_NAME = "Delph";
    /**
     * Marker key; its presence means the plain-file migration has already run.
     */
    public static final String SAFE_TRX_ENCRYPTED = "SafeTrx.Encrypted";
    public static final String REVIEW_STATUS = "review_status";
    public static final String TRIP = "trip";
    public static final String ASSISTANT = "help";
    /**
     * Name of one of the two plain preference files read during migration.
     */
    public static final String SAHRED_PREF_prefs = "run_once";
    public static final String TAG = "AppPreferences";

    public static final String[] CLEAR_ON_UPDATE_OR_LOGOUT_KEYS = new String[]{"help", "eula"};

    /**
     * Static and shared by all instances; set by the first constructor call and not replaced
     * afterwards, so later contexts do not change it.
     */
    public static SharedPreferences prefs;
    public static AppPreferences instance;
    public static Gson gson = new Gson();

    public Context context;
    /**
     * Cached decode of the ASSISTANT JSON; null means it has not been loaded yet.
     */
    public HashMap<String, Boolean> helpScreenMap = null;

    /**
     * The entries are read before the plain file is cleared. Only Boolean, String, Integer and
     * Long values are copied; entries of any other type are skipped.
     */
    private void encryptAndClear(SharedPreferences toClear, SharedPreferences toEncrypt) {
        Map<String, ?> map = toClear.getAll();
        SharedPreferences.Editor oldEditor = toClear.edit();
        oldEditor.clear();
        oldEditor.commit();

        SecurePreferences.Editor encEditor = ((SecurePreferences.Editor) toEncrypt.edit());
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            Object val = entry.getValue();
            if (val instanceof Boolean) {
                encEditor.putBoolean(entry.getKey(), (Boolean) val);
            } else if (val instanceof String) {
                encEditor.putString(entry.getKey(), (String) val);
            } else if (val instanceof Integer) {
                encEditor.putInt(entry.getKey(), (Integer) val);
            } else if (val instanceof Long) {
                encEditor.putLong(entry.getKey(), (Long) val);
            }
        }
        encEditor.commit();
    }

    public AppPreferences(Context ctx) {
        context = ctx;

        if (null == prefs) {
            prefs = new SecurePreferences(ctx);
        }

        // If a key exists in both plain files, the second file's value wins, because its writes
        // come later. For example, eula=false in "run_once" and eula=true in "Delph" ends as true.
        // The marker is written last, after both copies are committed.
        if (!prefs.contains(SAFE_TRX_ENCRYPTED)) {
            encryptAndClear(context.getSharedPreferences(SAHRED_PREF_prefs, Context.MODE_PRIVATE), prefs);
            encryptAndClear(context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE), prefs);
            prefs.edit().putBoolean(SAFE_TRX_ENCRYPTED, true).commit();
        }
    }

    /**
     * Synchronized so concurrent first calls build only one instance. The instance keeps the
     * context from the first call.
     */
    public synchronized static AppPreferences getInstance(Context ctx) {
        if (null == instance) {
            instance = new AppPreferences(ctx);
        }
        return instance;
    }

    private void initHelpScreenMapIfNecessary() {
        if (null == helpScreenMap) {
            // lazy initialise the hashmap
            Gson gson = new Gson();
            String prefHashMap = prefs.getString(ASSISTANT, null);
            if (null == prefHashMap) {
                helpScreenMap = new HashMap<>();
            } else {
                // Decoding into a raw HashMap gives Gson's default types, so JSON true/false come
                // back as Boolean values.
                helpScreenMap = gson.fromJson(prefHashMap, HashMap.class);
            }
        }
    }

    /**
     * A null value deletes the key, so a later getString returns null either way.
     */
    public void putStringOrRemove(String key, String value) {
        SecurePreferences.Editor editor = (SecurePreferences.Editor) prefs.edit();
        if (null == value) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.commit();
    }

    public boolean acknowledgedWelcomeForVersion(int version) {
        // For example, version 3 reads the flag "MESSAGE_3".
        return prefs.getBoolean("MESSAGE_" + version, false);
    }

    public void clearOnLogout() {
        // Logout keeps EULA acceptance, the accepted version and help-screen state.
        clear(Arrays.asList("eula", "version", ASSISTANT));
    }

    /**
     * Keys starting with "MESSAGE_" are always kept, on top of retainKeys. SAFE_TRX_ENCRYPTED is
     * not retained, so the next new AppPreferences runs the migration again.
     */
    private void clear(List<String> retainKeys) {
        SecurePreferences.Editor editor = (SecurePreferences.Editor) prefs.edit();
        Map<String, ?> all = prefs.getAll();
        if (all != null) {
            for (String key : all.keySet()) {
                if (!retainKeys.contains(key)) {
                    if (key != null && !key.startsWith("MESSAGE_")) {
                        editor.remove(key);
                    }
                }
            }
            editor.commit();
        }

        //  have to lazy reinitialise help...just set it to null
        helpScreenMap = null;
    }

    public void clearOnUpdateOrNewInstall() {
        // Keeps phone verification, username and password, but clears EULA, version and
        // help-screen state.
        clear(Arrays.asList("safetrx.PHONE_NUMBER_VERFIED", "DELPHINUS_USERNAME", DelphinusConstants.PASSWORD));
    }

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    public boolean containsPurchaseToken(String transactionId) {
        // For example, transaction "T1" is stored under "SAFETRX_PURCHASE_TOKEN_T1".
        return contains("SAFETRX_PURCHASE_TOKEN_" + transactionId);
    }

    public boolean getBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public String getCustomLanguageCode() {
        // The code is stored under the key "en" itself and is null when unset;
        // setCustomLanguageCode writes the same key.
        return getString("en");
    }

    /**
     * Resolution order: the stored id, then ANDROID_ID, then a random UUID if ANDROID_ID is null
     * or empty. The chosen value is saved so later calls return it. Neither clear method retains
     * "safetrx.DEVICE_ID", so it is worked out again after a clear.
     */
    public String getDeviceId() {
        String deviceId = prefs.getString("safetrx.DEVICE_ID", null);
        if (deviceId == null) {
            // Settings.Secure#ANDROID_ID
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);

            if (deviceId == null || deviceId.length() == 0) {
                deviceId = UUID.randomUUID().toString();
            }

            SecurePreferences.Editor editor = (SecurePreferences.Editor) prefs.edit();
            editor.putString("safetrx.DEVICE_ID", deviceId);
            editor.commit();
        }

        return deviceId;
    }

    public String getFlotillaPassword() {
        return getString("FLOTILLA_PASSWORD_PLACEHOLDER");
    }

    public String getFlotillaUsername() {
        return getString("safetrx-api");
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public Long getLong(String key) {
        // The return is boxed, but it is never null because the default is 0.
        return prefs.getLong(key, 0);
    }

    public String getPassword() {
        return getString(DelphinusConstants.PASSWORD);
    }

    public String getPurchaseToken(String key) {
        return getString(key);
    }

    public ReviewStatus getReviewStatus() {
        String rs = prefs.getString(REVIEW_STATUS, null);
        if (null == rs) {
            // A fresh default is returned without being saved.
            return new ReviewStatus();
        }
        return gson.fromJson(rs, ReviewStatus.class);
    }

    public int getSelectedMapType(String key) {
        // -1 means no map type has been stored under this key.
        return prefs.getInt(key, -1);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public long getTilesetModified() {
        return prefs.getLong("safetrx.PREFS_TILESET_MODIFIED", 0);
    }

    public Trip getTrip() {
        String trip = prefs.getString(TRIP, null);
        if (null == trip) {
            // A missing trip yields an empty Trip, which is not saved.
            return new Trip();
        }
        return gson.fromJson(trip, Trip.class);
    }

    public String getUsername() {
        return getString("DELPHINUS_USERNAME");
    }

    public int getVersion() {
        // -1 until setAcceptedEULA writes a version, and again after clearOnUpdateOrNewInstall.
        return prefs.getInt("version", -1);
    }

    public boolean hasAcceptedENCWarning() {
        return prefs.getBoolean("enc_flag", false);
    }

    public boolean hasAcceptedEULA() {
        return prefs.getBoolean("eula", false);
    }

    public boolean hasActiveFlagAlpha() {
        return prefs.getBoolean("flag_alpha_active", false);
    }

    public boolean isHelpScreenViewed(String screen) {
        initHelpScreenMapIfNecessary();
        boolean viewed;
        // A null screen counts as viewed; a screen with no entry counts as not viewed.
        if (null != screen) {
            Boolean b = helpScreenMap.get(screen);
            viewed = null != b ? b : false;
        } else {
            viewed = true;
        }
        return viewed;
    }

    public void markPhoneNumberAsVerified() {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putBoolean("safetrx.PHONE_NUMBER_VERFIED", true);
        editor.commit();
    }

    public boolean phoneNumberVerified() {
        return prefs.getBoolean("safetrx.PHONE_NUMBER_VERFIED", false);
    }

    public void put(String key, boolean value) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void remove(String key) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.remove(key);
        editor.commit();
    }

    public void removeTrip() {
        SecurePreferences.Editor ed = ((SecurePreferences.Editor) prefs.edit());
        ed.remove(TRIP);
        ed.commit();
    }

    /**
     * Version and EULA flag go in one commit, so they are saved together.
     */
    public void setAcceptedEULA(int version) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putInt("version", version);
        editor.putBoolean("eula", true);
        editor.commit();
    }

    /**
     * The full key is taken as given. To match acknowledgedWelcomeForVersion(3), a caller passes
     * "MESSAGE_3".
     */
    public void setAcknowledgedWelcome(String name) {
        SecurePreferences.Editor edit = ((SecurePreferences.Editor) prefs.edit());
        edit.putBoolean(name, true);
        edit.commit();
    }

    public void setCustomLanguageCode(String customLanguageCode) {
        putStringOrRemove("en", customLanguageCode);
    }

    public void setENCWarningFlag(boolean flag) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putBoolean("enc_flag", flag);
        editor.commit();
    }

    public void setFlagAlphaStatus(boolean isNavHazardActive) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putBoolean("flag_alpha_active", isNavHazardActive);
        editor.commit();
    }

    public void setHelpScreenViewed(String screen, boolean viewed) {
        initHelpScreenMapIfNecessary();
        Boolean current = helpScreenMap.get(screen);
        // The store is written only when the value changes. For example, setting true over a
        // stored true does nothing.
        if (current == null || current != viewed) {
            helpScreenMap.put(screen, viewed);
            String serialised = new Gson().toJson(helpScreenMap);
            if (!TextUtils.isEmpty(serialised)) {
                SecurePreferences.Editor editor = (SecurePreferences.Editor) prefs.edit();
                editor.putString(ASSISTANT, serialised);
                editor.commit();
            }
        }
    }

    public void setPassword(String password) {
        putStringOrRemove(DelphinusConstants.PASSWORD, password);
    }

    public void setPurchaseToken(String transactionId, String token) {
        putStringOrRemove("SAFETRX_PURCHASE_TOKEN_" + transactionId, token);
    }

    public void setReviewStatus(ReviewStatus rs) {
        // Gson turns a null ReviewStatus into the text "null", which getReviewStatus later decodes
        // back to null rather than a default.
        String serialised = gson.toJson(rs);
        if (!TextUtils.isEmpty(serialised)) {
            SecurePreferences.Editor editor = (SecurePreferences.Editor) prefs.edit();
            editor.putString(REVIEW_STATUS, serialised);
            editor.commit();
        }
    }

    public void setTilesetModified(long tilesetModified) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putLong("safetrx.PREFS_TILESET_MODIFIED", tilesetModified);
        editor.commit();
    }

    public void setTrip(Trip trip) {
        String serialised = gson.toJson(trip);
        if (!TextUtils.isEmpty(serialised)) {
            SecurePreferences.Editor editor = (SecurePreferences.Editor) prefs.edit();
            editor.putString(TRIP, serialised);
            editor.commit();
        }
    }

    public void setUsername(String username) {
        putStringOrRemove("DELPHINUS_USERNAME", username);
    }

    public void put(String key, String value) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putString(key, value);
        editor.commit();
    }

    public void put(String key, int value) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putInt(key, value);
        editor.commit();
    }

    public void put(String key, long value) {
        SecurePreferences.Editor editor = ((SecurePreferences.Editor) prefs.edit());
        editor.putLong(key, value);
        editor.commit();
    }
}
