/*
 * Holds the app's shared constants: intent action and extra keys, preference keys, request codes,
 * status strings, and numeric limits for timing, distance and battery. Every field declared in an
 * interface is implicitly public, static and final, so any class can read these values through the
 * interface name or by implementing it. Sending and receiving code only match if both sides use
 * the same constant, because keys and status strings are compared exactly.
 */
package ie.velvinor.delphinus;

/**
 * Primitive and String fields with constant initializers are compile-time constants, so Java
 * copies their values into any class that uses them, and code built against an old value keeps it
 * until that code is recompiled.
 */
public interface DelphinusConstants {

    int CHARACTER_COUNT_LIMIT = 140;

    // Incident Photo Constants
    int INCIDENT_PHOTO_REQUEST = 12000;
    /**
     * The four photo and image request codes (12000, 12001, 11000, 11001) all differ, so a result
     * handler can tell which request returned.
     */
    int INCIDENT_PHOTO_LIBRARY_REQUEST = 12001;
    int SELECT_IMAGE_REQUEST_CODE = 11000;
    String IGNORE_MARKER_INFO_CONTENTS = "IGNORE_MARKER_INFO_CONTENTS";
    String PHOTO_INCIDENT = "PHOTO_INCIDENT";
    int RETAKE_PHOTO_REQUEST_CODE = 11001;

    /*
        Flotilla constants
     */
    String FLOTILLA_USERNAME = "safetrx-api";
    String FLOTILLA_PWRD = "<FLOTILLA_PASSWORD>";
    String NEW_USER_REGISTRATION = "NEW_USER_REGISTRATION";

    /**
     * Most action and extra keys begin with "safetrx.", but some keys below do not, so always use
     * the constant rather than retyping the string.
     */
    String BROADCAST_VEHICLE_UPDATED = "safetrx.BROADCAST_VEHICLE_UPDATED";
    String BROADCAST_EXTRA_FLAG_ALPHA_CODE = "safetrx.BROADCAST_EXTRA_FLAG_ALPHA_CODE";
    String BROADCAST_USER_ID = "safetrx.BROADCAST_USER_ID";
    String BROADCAST_NOTIFICATION_FLAG_ALPHA = "safetrx.BROADCAST_NOTIFICATION_FLAG_ALPHA";
    String BROADCAST_NOTIFICATION_COUNT_UPDATE = "safetrx.BROADCAST_NOTIFICATION_COUNT_UPDATE";
    String ACTION_ABOUT_MENU_POSITION = "safetrx.ACTION_ABOUT_MENU_POSITION";
    String ACTION_SAFETY_INFO_POSITION = "safetrx.ACTION_SAFETY_INFO_POSITION";
    String EXTRA_ABOUT_MENU_POSITION = "safetrx.EXTRA_ABOUT_MENU_POSITION";
    String EXTRA_SAFETY_INFO_POSITION = "safetrx.EXTRA_SAFETY_INFO_POSITION";
    String EXTRA_EMERGENCY_CONTACT = "safetrx.EXTRA_EMERGENCY_CONTACT";
    String EXTRA_LANGUAGE_CODE = "safetrx.EXTRA_LANGUAGE_CODE";
    String EXTRA_MESSAGE_CENTRE_MESSAGE = "safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE";
    String EXTRA_MESSAGE_CENTRE_MESSAGE_ID = "safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE_ID";
    String EXTRA_MESSAGE_CENTRE_LAST_BROADCAST = "safetrx.EXTRA_MESSAGE_CENTRE_LAST_BROADCAST";
    String ACTION_LOGOUT = "safetrx.ACTION_LOGOUT";
    String BROADCAST_TRIP_STARTED = "safetrx.BROADCAST_TRIP_STARTED";
    String BROADCAST_TRIP_STOPPED = "safetrx.BROADCAST_TRIP_STOPPED";

    String SAFETRX_INFORMATIONAL_NOTIFICATION_CHANNEL_ID = "Informational";

    /**
     * The permission request codes run 0 to 8 without gaps. Several codes further down reuse the
     * same numbers, so a code only identifies its request within one callback.
     */
    int REQUEST_ALL = 0;
    int REQUEST_LOCATION = 1;
    int REQUEST_CALL_PHONE = 2;
    int REQUEST_CONTACTS = 3;
    int REQUEST_EMERGENCY_CALL = 4;
    int REQUEST_CAMERA = 5;
    int REQUEST_CAMERA_AND_STORAGE = 6;
    int REQUEST_INCIDENT_PHOTO_CAMERA_PERMISSIONS = 7;
    int REQUEST_INCIDENT_PHOTO_LIBRARY_PERMISSIONS = 8;

    String SKU_SAFETRX_SUBSCRIPTION = "delphinus_sar_subscription";
    String PREF_PURCHASE_TOKEN = "SAFETRX_PURCHASE_TOKEN";
    String PREF_USER = "safetrx.USER";
    String EULA = "eula";

    String START_POINT_EXTRA = "safetrx.START_POINT_EXTRA";
    String END_POINT_EXTRA = "safetrx.END_POINT_EXTRA";
    String TRIP_START_TIME_EXTRA = "safetrx.TRIP_START_TIME_EXTRA";
    String TRIP_END_TIME_EXTRA = "safetrx.TRIP_END_TIME_EXTRA";
    String TRIP_FASTEST_ONE_MIN_EXTRA = "safetrx.TRIP_FASTEST_ONE_MIN_EXTRA";
    String TRIP_FASTEST_FIVE_MIN_EXTRA = "safetrx.TRIP_FASTEST_FIVE_MIN_EXTRA";
    String SAFETRX_MODE_EXTRA = "safetrx.SAFETRX_MODE";
    String TRACKING_MODE_EXTRA = "safetrx.TRACKING_MODE_EXTRA";
    String PERFORMANCE_MODE_EXTRA = "safetrx.PERFORMANCE_MODE";
    String PERFORMANCE_REPORTS_MODE_EXTRA = "safetrx.PERFORMANCE_REPORTS_MODE";
    String EXTRA_DATE_TIME = "DATE_TIME";
    /**
     * TRIP_ID_EXTRA, EXTRA_TRIP_ID and EXTRA_KEY_TRIP_ID hold three different strings, so a trip
     * id stored under one key cannot be read back under another.
     */
    String TRIP_ID_EXTRA = "TRIP_ID_EXTRA";
    String EXTRA_TRIP_ID = "TRIP_ID";
    String PERFORMANCE_TRIP_ID_EXTRA = "safetrx.PERFORMANCE_TRIP_ID_EXTRA";
    String PERFORMANCE_UPLOAD_STATUS_EXTRA = "safetrx.PERFORMANCE_UPLOAD_STATUS_EXTRA";
    String PERFORMANCE_TRIP_UPLOADED_ACTION = "safetrx.PERFORMANCE_TRIP_UPLOADED_ACTION";
    String TRIP_TOKEN_EXTRA = "safetrx.TRIP_TOKEN_EXTRA";
    String EXTRA_VESSEL_ID = "safetrx.EXTRA_VESSEL_ID";
    String EXTRA_ASSET = "safetrx.EXTRA_ASSET";
    /**
     * String comparison is case-sensitive, and these status values mix "IN_PROGRESS" and
     * "COMPLETED" with lowercase values such as "closed", so they must be matched through these
     * constants.
     */
    String IN_PROGRESS = "IN_PROGRESS";
    String UPLOAD_ON_CONNECTED = "upload_on_connected";
    String UPLOAD_COMPLETE = "upload_complete";
    String UPLOAD_IN_PROGRESS = "upload_in_progress";
    String UPLOAD_ERROR = "upload_error";
    String COMPLETED = "COMPLETED";
    String SUBMITTED = "submitted";
    String CLOSED = "closed";
    String SUSPENDED = "suspended";
    String ORPHANED = "orphaned";
    String PENDING_UPLOAD = "pending_upload";
    String PENDING_CLOSE = "pending_close";
    String LOCATION_PENDING = "location_pending";
    String PENDING = "pending";
    String YES = "yes";
    String NO = "no";
    String PASSWORD = null;
    String TRACKING = "tracking";
    /**
     * Trip status is a string, "1" or "2", so it must be compared with equals rather than as a
     * number.
     */
    String OUT_OF_TRIP_STATUS = "2";
    String IN_TRIP_STATUS = "1";
    /**
     * These four levels sit on a 0 to 100 scale in steps of 33 or 34, from 0 up to 100.
     */
    int THIRTY_MINUTE_FREQUENCY = 0;
    int TEN_MINUTE_FREQUENCY = 33;
    int FIVE_MINUTE_FREQUENCY = 66;
    int CONTINUOUS_FREQUENCY = 100;

    String CUSTOM_LANGUAGE_CODE = "en";

    /**
     * GEOPOINT_EDIT_OK and UPDATE_TRIP_REQUEST are both 1, while GEOPOINT_EDIT_NO_PRESS and
     * TRIP_UPDATED are both 2, so their meaning depends on where they are read.
     */
    int GEOPOINT_EDIT_NO_PRESS = 2;
    int GEOPOINT_EDIT_OK = 1;
    int UPDATE_TRIP_REQUEST = 1;
    int TRIP_UPDATED = 2;
    int EDIT_GEOPOINT = 0;
    String USERNAME = "DELPHINUS_USERNAME";
    int MINIMUM_TRIP_DURATION = 15;

    String SIGNAL_STRENGTH = "DELPHINUS_SIGNAL_STRENGTH";
    String PREFS_SELECTED_MAP_TYPE = "safetrx.PREFS_SELECTED_MAP_TYPE";
    String PREFS_ENC_WARNING_SHOW_TRIP_REVIEW = "safetrx.PREFS_ENC_WARNING_SHOW_TRIP_REVIEW";
    String PREFS_ENC_WARNING_SHOW_ACTIVE_TRIP = "safetrx.PREFS_ENC_WARNING_SHOW_ACTIVE_TRIP";
    String PREFS_TILESET_MODIFIED = "safetrx.PREFS_TILESET_MODIFIED";
    String ACTIVE = "active";
    String ASSISTIVE_SERVICE = "ASSISTIVE_SERVICE";
    String EMERGENCY_SERVICE = "EMERGENCY_SERVICE";
    /**
     * 30000 is 30 seconds when read as milliseconds.
     */
    int EMERGENCY_CALL_SCREEN_REFRESH_TIME = 30000;

    /**
     * The values 0, 1, 2 and, below, 3 match Android's Settings.Secure location mode values for
     * off, sensors only, battery saving and high accuracy.
     */
    int LOCATION_MODE_OFF = 0;
    int LOCATION_MODE_SENSORS_ONLY = 1;
    int LOCATION_MODE_BATTERY_SAVING = 2;
    /**
     * 1000 * 60 * 15 is worked out in int arithmetic, gives 900000 with no overflow, and is then
     * widened to long, so it is 15 minutes in milliseconds.
     */
    long ALARM_INTERVAL = (1000 * 60 * 15);
    int MAX_DISTANCE = 0;
    long MAX_TIME = (1000 * 60 * 15);
    String FLAG_ALPHA_ACTIVE = "flag_alpha_active";

    String PERF_PING_SPEED_ACTION = "safetrx.PERF_PING_SPEED_ACTION";
    String PERF_PING_SPEED_EXTRA = "safetrx.PERF_PING_SPEED_EXTRA";

    String EXTRA_AUTO_USER_FIRST_NAME = "safetrx.EXTRA_AUTO_USER_FIRST_NAME";
    String EXTRA_AUTO_USER_LAST_NAME = "safetrx.EXTRA_AUTO_USER_LAST_NAME";
    String EXTRA_AUTO_USER_EMAIL_ADDRESS = "safetrx.EXTRA_AUTO_EMAIL_ADDRESS";
    String EXTRA_AUTO_USER_PHONE_NUMBER = "safetrx.EXTRA_AUTO_USER_PHONE_NUMBER";
    String EXTRA_AUTO_USER_PASSWORD = "safetrx.EXTRA_AUTO_USER_PASSWORD";
    String EXTRA_AUTO_USER_ID = "safetrx.EXTRA_AUTO_USER_ID";

    String BROADCAST_ACCOUNT_UPDATED = "safetrx.BROADCAST_ACCOUNT_UPDATED";

    String SAIL_PLAN_WAY_POINT = "SAIL_PLAN_WAY_POINT";
    String SAIL_PLAN_START_POINT = "SAIL_PLAN_START_POINT";
    String SAIL_PLAN_END_POINT = "SAIL_PLAN_END_POINT";
    String FILE_PATH = "FILE_PATH";

    String EXTRA_LATITUDE = "safetrx.EXTRA_LATITUDE";
    String EXTRA_LONGITUDE = "safetrx.EXTRA_LONGITUDE";
    String EXTRA_LATLNG = "safetrx.EXTRA_LATLNG";

    String OPERATOR_CLOSED = "OPERATOR CLOSED";

    String ACTION_MESSAGE_CENTRE_MESSAGE_AVAILABLE = "safetrx.ACTION_MESSAGE_CENTRE_MESSAGE_AVAILABLE";
    String MESSAGE_PREFIX = "MESSAGE_";
    String LAST_SUCCESSFUL_SUB_CHECK_TIMESTAMP = "LAST_SUCCESSFUL_SUB_CHECK_TIMESTAMP";

    String MESSAGE_STATE_MARKED = "MARKED";
    String MESSAGE_STATE_VIEWED = "VIEWED";

    String TRIP_POINT_EDITABLE = "tripPointEditable";
    String FROM_TRIP_HISTORY = "safetrx.FROM_TRIP_HISTORY";
    String NAME_EXTRA = "ie.velvinor.delphinus.NAME_EXTRA";

    /**
     * Metres times this factor gives nautical miles. For example, 2000 m × 0.000539957 ≈ 1.08 NM,
     * which agrees with the note on WARNING_MIN_DISTANCE.
     */
    double NM_IN_A_METRE = 0.000539957;
    int WARNING_MIN_DISTANCE = 2000; //in metres (2km approx. 1NM)
    int NORM_MIN_DISTANCE = 1000; //in metres
    /**
     * 300000 ms is 5 minutes, the same as TRACK_ONLY_MODE_FIVE_MINUTES.
     */
    int NORM_MIN_TIME = 300000; //time in milliseconds
    /**
     * The critical level (10) is below the warning level (30), so a falling level crosses the
     * warning threshold first.
     */
    float WARNING_BATTERY_LEVEL = 30;
    float CRITICAL_BATTERY_LEVEL = 10;
    /**
     * The pattern puts the day first, uses a 24-hour clock, and ends with Z, a numeric zone offset
     * such as +0100, so parsing needs that offset to be present.
     */
    String DELPHINUS_DATETIME_FORMAT = "dd/MM/yyyy HH:mm:ss Z";
    /**
     * This shorter pattern has a two-digit year and no seconds or zone, so text in this form
     * cannot be parsed with the full pattern above.
     */
    String DELPHINUS_SIMPLE_DATETIME_FORMAT = "dd-MM-yy HH:mm";
    String PHONE_NUMBER_VERIFIED = "safetrx.PHONE_NUMBER_VERFIED";

    String REPORT_INTENT_LAT = "lat";
    String REPORT_INTENT_LONG = "long";
    String REPORT_INTENT_ACCURACY = "accuracy";
    String REPORT_INTENT_TIME = "time";

    String CHANNEL_ID = "default_channel_id";
    String ESCALATION_CHANNEL_ID = "escalation_channel_id";

    /**
     * This completes the 0 to 3 location mode set begun with LOCATION_MODE_OFF.
     */
    int LOCATION_MODE_HIGH_ACCURACY = 3;

    String BROADCAST_MESSAGE = "safetrx.BROADCAST_MESSAGE";
    String MAP_CACHE_REFRESH_DATE = "safetrx.MAP_CACHE_REFRESH_DATE";
    String EXTRA_KEY_LOCATION = "location";
    String EXTRA_KEY_FORCEREFRESH = "force_refresh";
    String EXTRA_KEY_LOC_PROV_DISABLE_ALL = "disable_all_loc_providers";
    String EXTRA_KEY_LOC_PROV_ENABLE_ALL = "enable_all_loc_providers";
    String EXTRA_KEY_LOC_PROV_EXPAND_DISTANCE_FILTER = "disable_gps_provider";
    String EXTRA_KEY_LOC_PROV_USE_WARNING_MIN_DIST = "use_warning_min_dist";
    String EXTRA_KEY_TRIP_ID = "trip_id";

    String REPORT_INTENT_PENDING = "REPORT_INTENT_PENDING";
    /**
     * -9999 can never be a real measured distance, so it marks a distance that is absent.
     */
    float NULL_DISTANCE = -9999f;

    String REPORT_FILTER = "trip_in_progress_report";
    String ENC_FLAG = "enc_flag";

    /**
     * Up to 500 pings go into one batch.
     */
    int PING_BATCH_SIZE = 500;
    // Lat
    Double DEFAULT_LAT = 0.00;
    //Long
    Double DEFAULT_LNG = DEFAULT_LAT;
    //Radius
    int DEFAULT_RADIUS = 150;

    String SHARED_PREFERENCE = "DELPHINUS_SHARED_PREFERENCES";
    String POINT_SELECTION = "pointSelection";
    String NEW_POINTS = "newPoints";
    String CURRENT_POSITION = "CURRENT_POSITION";

    String PREFS_TRACK_ONLY_FREQUENCY = "safetrx.PREFS_TRACK_ONLY_FREQUENCY";
    /**
     * These are 30, 10 and 5 minutes in milliseconds (1,800,000, 600,000 and 300,000), all within
     * int range.
     */
    int TRACK_ONLY_MODE_THIRTY_MINUTES = 60 * 30 * 1000;
    int TRACK_ONLY_MODE_TEN_MINUTES = 60 * 10 * 1000;
    int TRACK_ONLY_MODE_FIVE_MINUTES = 60 * 5 * 1000;
    /**
     * The continuous and one-time distance values are both 10.
     */
    int TRACK_ONLY_MODE_CONTINUOUS_DISTANCE = 10;
    int TRACK_ONLY_MODE_ONE_TIME_DISTANCE = 10;

    /**
     * "00" is a two-digit zero, for example a zero minutes or seconds field.
     */
    String ZERO_TIME = "00";

    String ACTION_PORT_INFO_ROW_CLICKED = "safetrx.ACTION_PORT_INFO_ROW_CLICKED";
    String ACTION_WEATHER_SERVICE_ERROR = "safetrx.ACTION_WEATHER_SERVICE_ERROR";

    // Feature Toggles
    String FEATURE_EXT_WEB_LINL = "safetrx.FEATURE_EXT_WEB_LINK";
    /**
     * Feature toggle keys share the "safetrx." prefix. The web link toggle's field name differs
     * from its key string, which ends in "LINK".
     */
    String FEATURE_SMS_DONATE = "safetrx.FEATURE_SMS_DONATE";
    String FEATURE_CHECKLIST = "safetrx.FEATURE_CHECKLIST";
    String FEATURE_LOGGING = "safetrx.FEATURE_LOGGING";
    String FEATURE_WEATHER = "safetrx.FEATURE_WEATHER";
    String FEATURE_PERFORMANCE = "safetrx.FEATURE_PERFORMANCE";
    String FEATURE_SAILING = "safetrx.FEATURE_SAILING";

    String EXTRA_USER_ID = "user_id";
    String ACTIVE_LOCATION_UPDATE_PROVIDER_DISABLED = "ie.velvinor.delphinus.active_location_update_provider_disabled";
    String PREFS_DEVICE_ID = "safetrx.DEVICE_ID";
    String VERSION = "version";
    // EULA/TOS options
    String TOS = "tos";
    // Point Ids
    String EXTRA_KEY_TRIP_POINT_ID = "trip_point_id";
    /**
     * EXTRA_KEY_TRIP_POINT_ID, declared just above, and this key are lowercase, with no prefix.
     */
    String EXTRA_KEY_RADIUS = "radius";

    float ANCHOR_U = 0.55F;
    float ANCHOR_V = 0.77F;

    String SMS_DONATE_SERIALIZED_NAME = "sms_donate";
    String EXTRA_CHECKLIST_PAGE = "safetrx.EXTRA_CHECKLIST_PAGE";
    String APPTAG = "SafeTrx";

}
