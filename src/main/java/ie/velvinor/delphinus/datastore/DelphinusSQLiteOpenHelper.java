/*
 * Defines the SQLite schema of the app's local store and creates or migrates it through Android's
 * SQLiteOpenHelper. String constants name the tables and columns, and the CREATE statements are
 * built from them. onCreate runs all nine statements on a fresh database. onUpgrade applies
 * independent `oldVersion < N` steps in ascending order, so a database at any earlier version
 * passes through every later step and reaches DB_VERSION. ALL_PERF_PING_COLUMNS mirrors the
 * performance_ping column order for callers that query that table.
 */
package ie.velvinor.delphinus.datastore;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite open helper for the Delphinus data store.
 *
 */
public class DelphinusSQLiteOpenHelper extends
        SQLiteOpenHelper {
    public final static String TAG = DelphinusSQLiteOpenHelper.class.getSimpleName();

    /**
     * Passed to the superclass by the one-argument constructor; when the stored version is lower,
     * the framework calls onUpgrade with the stored value. Raising this needs a matching
     * `oldVersion < N` block, and the CREATE statements must also gain the new columns, because
     * fresh installs run only onCreate and never pass through onUpgrade.
     */
    public static final int DB_VERSION = 21;
    /**
     * The same file name is used by the default constructor and by dropDatabase, so the two always
     * refer to the same database unless the four-argument constructor is given another name.
     */
    public static final String DB_NAME = "delphinus.db";
    /**
     * Table names used in the CREATE and ALTER statements; journey_log is created by
     * DB_CREATE_COMMENTS_TABLE, not by a statement named after it.
     */
    public static final String DB_TABLE_NAME_JOURNEY_LOG = "journey_log";
    public static final String DB_TABLE_NAME_TRIP = "trip";
    public static final String DB_TABLE_NAME_PING = "ping";
    public static final String DB_TABLE_NAME_PERFORMANCE_PING = "performance_ping";
    public static final String DB_TABLE_NAME_PERFORMANCE_TRIP = "performance_trip";
    public static final String DB_TABLE_NAME_EVENT_LOG = "event_log";
    public static final String DB_TABLE_NAME_PENDING_PURGED_TRIP = "pending_purged_trip";
    public static final String DB_TABLE_NAME_MESSAGE_CENTRE = "message_centre";
    public static final String DB_TABLE_NAME_GROUP_BATCH = "group_batch";

    /**
     * Every table's integer autoincrement primary key; the name "_id" is the one Android's cursor
     * adapters look for.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TRIP_REF_ID = "trip_ref_id";
    public static final String COLUMN_PING_REF_ID = "ping_ref_id";
    public static final String COLUMN_TRIP_ID = "trip_id";
    public static final String COLUMN_BATCH_ID = "batch_id";
    public static final String COLUMN_TRANSMISSION_STATUS = "transmission_status";
    public static final String COLUMN_USERID = "user_id";
    public static final String COLUMN_START_DATETIME = "start_datetime";
    public static final String COLUMN_END_DATETIME = "end_datetime";
    public static final String COLUMN_ETA = "eta";
    public static final String COLUMN_DESTINATION_LAT = "dest_lat";
    public static final String COLUMN_DESTINATION_LONG = "dest_long";
    public static final String COLUMN_START_LAT = "start_lat";
    public static final String COLUMN_START_LONG = "start_long";
    public static final String COLUMN_OFFERED = "offered";
    public static final String COLUMN_SMS_OFFERED = "sms_offered";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_LAT = "lat";
    /**
     * The ping tables keep coordinates twice: as text in lat/long and as real numbers in
     * lat_double/long_double.
     */
    public static final String COLUMN_LAT_DOUBLE = "lat_double";
    public static final String COLUMN_LONG = "long";
    public static final String COLUMN_LONG_DOUBLE = "long_double";
    public static final String COLUMN_DATETIME = "datetime";
    public static final String COLUMN_TIME = "time";
    public static final String COLUMN_TRANS_ID = "trans_id";
    public static final String COLUMN_VERSION = "version";
    public static final String COLUMN_ADULT_SOULS = "adult_souls";
    public static final String COLUMN_CHILD_SOULS = "child_souls";
    public static final String COLUMN_TEMP = "temp";
    /**
     * Short stored names such as "bar", "dist" and "time_since" are the real column names on disk;
     * changing one without an upgrade step breaks existing databases.
     */
    public static final String COLUMN_BAROMETRIC_PRS = "bar";
    public static final String COLUMN_HUMIDITY = "humidity";
    public static final String COLUMN_COMMENT = "comment";
    public static final String COLUMN_PHOTO_ID = "photo_id";
    public static final String COLUMN_FILE_PATH = "file_path";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_DISABLED = "disabled";
    public static final String COLUMN_CREATED_DATETIME = "created_datetime";
    public static final String COLUMN_MESSAGE_ID = "message_id";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_RADIUS = "radius";
    public static final String COLUMN_TIMESTAMP = "timestamp";

    // Constants for the group_batch table.
    public static final String DB_CREATE_GROUP_BATCH_TABLE = "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_GROUP_BATCH +
            " (" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_TRIP_REF_ID + " text not null, " +
            COLUMN_PING_REF_ID + " text not null, " +
            COLUMN_BATCH_ID + " text not null, " +
            COLUMN_TRANSMISSION_STATUS + " text null);";

    // Constants for the message_centre table.
    public static final String DB_CREATE_MESSAGE_CENTRE_TABLE = "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_MESSAGE_CENTRE +
            " (" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_MESSAGE_ID + " text not null, " +
            COLUMN_CREATED_DATETIME + " text not null, " +
            COLUMN_TITLE + " text not null, " +
            COLUMN_MESSAGE + " text not null, " +
            COLUMN_RADIUS + " real null, " +
            COLUMN_LAT + " real null, " +
            COLUMN_LONG + " real null," +
            COLUMN_DISABLED + " integer not null," +
            COLUMN_TIMESTAMP + " real not null, "+
            COLUMN_OFFERED + " integer not null)";

    // Constants for the pending_purged_trips table.
    public static final String DB_CREATE_PENDING_PURGE_TRIPS = "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_PENDING_PURGED_TRIP +
            " (" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_TRIP_ID + " text not null, " +
            COLUMN_USERID + " text not null, " +
            COLUMN_STATUS + " text not null);";

    // Constants for the event log table.
    public static final String COLUMN_EVENT = "event";
    /**
     * Writes "_id" literally rather than using COLUMN_ID, so renaming that constant would not
     * change this table.
     */
    public static final String DB_CREATE_EVENT_LOG_TABLE =
            "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_EVENT_LOG +
                    " (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    COLUMN_EVENT + " TEXT NOT NULL)";

    public static final String COLUMN_WAY_LAT = "way_lat";
    public static final String COLUMN_WAY_LONG = "way_long";

    // Constants for the trip and journey_log tables.
    public static final String COLUMN_TYPE = "type";
    /**
     * Tilt angles are stored as nullable text in journey_log, so readers parse them back into
     * numbers.
     */
    public static final String COLUMN_TILT_YAW = "yaw";
    public static final String COLUMN_TILT_PITCH = "pitch";
    public static final String COLUMN_TILT_ROLL = "roll";

    // Constants for the performance_trip table.
    public static final String COLUMN_CHRONO_BASE = "chrono_base";
    /**
     * Nullable in trip but not null in performance_trip, so inserts into performance_trip must
     * always supply client version and vessel reference id.
     */
    public static final String COLUMN_CLIENT_VERSION = "client_version";
    public static final String COLUMN_VESSEL_REFERENCE_ID = "vessel_reference_id";
    public static final String COLUMN_START_TIME = "start_time";
    public static final String COLUMN_END_TIME = "end_time";
    public static final String COLUMN_VESSEL_NAME = "vessel_name";
    public static final String COLUMN_FASTEST_ONE_MIN_IDX = "fastest_one_min_idx";
    public static final String COLUMN_FASTEST_FIVE_MIN_IDX = "fastest_five_min_idx";

    // Constants for the trip table and performance_trip table.
    public static final String COLUMN_EMERGENCYNUMBER_EMERGENCY_TEXT = "emergencynumber_emergency_text";
    /**
     * The four emergency-number columns appear in both trip and performance_trip, and onUpgrade
     * step 13 adds them to both tables.
     */
    public static final String COLUMN_EMERGENCYNUMBER_EMERGENCY_NUMBER = "emergencynumber_emergency_number";
    public static final String COLUMN_EMERGENCYNUMBER_ASSISTIVE_TEXT = "emergencynumber_assistive_text";
    public static final String COLUMN_EMERGENCYNUMBER_ASSISTIVE_NUMBER = "emergencynumber_assistive_number";

    // Other columns shared across different tables.
    public static final String COLUMN_SIGNAL = "signal";
    /**
     * Device and location readings shared by ping, journey_log and performance_ping; each table
     * stores them as nullable text.
     */
    public static final String COLUMN_HEADING = "heading";
    public static final String COLUMN_BATTERY = "battery_level";
    public static final String COLUMN_OPERATOR = "operator";
    public static final String COLUMN_SPEED = "speed";
    public static final String COLUMN_HORIZONTAL_ACCURACY = "horiz_acc";
    public static final String COLUMN_VERTICAL_ACCURACY = "vert_acc";
    public static final String COLUMN_SOURCE = "source";
    public static final String COLUMN_PING_TIME = "ping_time";

    // Constants for the journey_log and ping tables.
    public static final String COLUMN_INCIDENT_TYPE = "incident_type";
    public static final String COLUMN_LOC_TIME = "loc_datetime";
    public static final String COLUMN_MEDIA_TIME = "media_datetime";
    public static final String COLUMN_CUMULATIVE_DISTANCE = "cumulative_distance";
    public static final String COLUMN_AVERAGE_SPEED = "average_speed";
    public static final String COLUMN_FINAL_BEARING = "final_bearing";
    public static final String COLUMN_INITIAL_BEARING = "initial_bearing";
    public static final String COLUMN_IS_FASTEST = "is_fastest";
    public static final String COLUMN_TIME_SINCE_LAST_PING = "time_since";
    public static final String COLUMN_DISTANCE_FROM_LAST_PING = "dist";
    /**
     * ping_state is nullable integer in both ping tables; trip_token and recording_frequency are
     * added late, by steps 21 and 20.
     */
    public static final String COLUMN_PING_STATE = "ping_state";
    public static final String COLUMN_TRIP_TOKEN = "trip_token";
    public static final String COLUMN_RECORDING_FREQUENCY = "recording_frequency";


    /**
     * start_time is not null here with no default, so every insert on a fresh database must supply
     * it, whereas databases upgraded through step 12 got a default of 0. trip_id is nullable, so a
     * row can exist before it has one.
     */
    public static final String DB_CREATE_TRIP_TABLE =
            "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_TRIP + " (" +
                    COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_TRIP_ID + " text null, " +
                    COLUMN_USERID + " text not null, " +
                    COLUMN_START_DATETIME + " text not null, " +
                    COLUMN_END_DATETIME + " text null, " +
                    COLUMN_ADULT_SOULS + " text not null, " +
                    COLUMN_CHILD_SOULS + " text not null, " +
                    COLUMN_ETA + " text not null, " +
                    COLUMN_STATUS + " text not null, " +
                    COLUMN_DESTINATION_LAT + " text not null, " +
                    COLUMN_DESTINATION_LONG + " text not null, " +
                    COLUMN_START_LAT + " text not null, " +
                    COLUMN_START_LONG + " text not null, " +
                    COLUMN_VESSEL_NAME + " text not null, " +
                    COLUMN_TYPE + " text not null, " +
                    COLUMN_WAY_LAT + " text null, " +
                    COLUMN_WAY_LONG + " text null," +
                    COLUMN_SMS_OFFERED + " text null, " +
                    COLUMN_CLIENT_VERSION + " text null, " +
                    COLUMN_VESSEL_REFERENCE_ID + " text null, " +
                    COLUMN_END_TIME + " integer null, " +
                    COLUMN_START_TIME + " integer not null, " +
                    COLUMN_FASTEST_ONE_MIN_IDX + " text null, " +
                    COLUMN_FASTEST_FIVE_MIN_IDX + " text null, " +
                    COLUMN_EMERGENCYNUMBER_EMERGENCY_TEXT + " text null, " +
                    COLUMN_EMERGENCYNUMBER_EMERGENCY_NUMBER + " text null, " +
                    COLUMN_EMERGENCYNUMBER_ASSISTIVE_TEXT + " text null, " +
                    COLUMN_EMERGENCYNUMBER_ASSISTIVE_NUMBER + " text null, " +
                    COLUMN_TRIP_TOKEN + " text null);";

    /**
     * On a fresh database is_fastest, time, lat_double, long_double, dist and time_since are not
     * null, but step 12 adds them as nullable columns. Rows in upgraded databases can therefore
     * hold NULL there. Databases upgraded through step 12 also carry an end_datetime column in
     * ping that this statement does not create.
     */
    public static final String DB_CREATE_PING_TABLE =
            "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_PING + " (" +
                    COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_TRIP_ID + " text null, " +
                    COLUMN_LAT + " text not null, " +
                    COLUMN_LONG + " text not null, " +
                    COLUMN_DATETIME + " text not null, " +
                    COLUMN_TRANS_ID + " text not null, " +
                    COLUMN_USERID + " text null, " +
                    COLUMN_STATUS + " text not null," +
                    COLUMN_BATTERY + " text null, " +
                    COLUMN_HEADING + " text null, " +
                    COLUMN_HORIZONTAL_ACCURACY + " text null, " +
                    COLUMN_OPERATOR + " text null, " +
                    COLUMN_SIGNAL + " text null, " +
                    COLUMN_SPEED + " text null, " +
                    COLUMN_SOURCE + " text null, " +
                    COLUMN_VERTICAL_ACCURACY + " text null, " +
                    COLUMN_TRIP_REF_ID + " integer null, " +
                    COLUMN_CUMULATIVE_DISTANCE + " real null, " +
                    COLUMN_AVERAGE_SPEED + " real null, " +
                    COLUMN_FINAL_BEARING + " real null, " +
                    COLUMN_INITIAL_BEARING + " real null, " +
                    COLUMN_IS_FASTEST + " integer not null, " +
                    COLUMN_TIME + " integer not null, " +
                    COLUMN_LAT_DOUBLE + " real not null, " +
                    COLUMN_LONG_DOUBLE + " real not null, " +
                    COLUMN_DISTANCE_FROM_LAST_PING + " real not null, " +
                    COLUMN_TIME_SINCE_LAST_PING + " integer not null, " +
                    COLUMN_PING_STATE + " integer null, " +
                    COLUMN_PING_TIME + " text null);";

    /**
     * Builds journey_log, holding comments, photos, tilt and weather readings; datetime, status,
     * trans_id and version are the only not-null columns besides _id.
     */
    public static final String DB_CREATE_COMMENTS_TABLE =
            "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_JOURNEY_LOG + " (" +
                    COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_TILT_PITCH + " text null, " +
                    COLUMN_TILT_ROLL + " text null, " +
                    COLUMN_TILT_YAW + " text null, " +
                    COLUMN_TEMP + " text null, " +
                    COLUMN_BAROMETRIC_PRS + " text null, " +
                    COLUMN_HUMIDITY + " text null, " +
                    COLUMN_COMMENT + " text null, " +
                    COLUMN_INCIDENT_TYPE + " text null, " +
                    COLUMN_PHOTO_ID + " text null, " +
                    COLUMN_FILE_PATH + " text null, " +
                    COLUMN_TRIP_ID + " text null, " +
                    COLUMN_LAT + " text null, " +
                    COLUMN_LONG + " text null, " +
                    COLUMN_DATETIME + " text not null, " +
                    COLUMN_STATUS + " text not null," +
                    COLUMN_BATTERY + " text null, " +
                    COLUMN_HEADING + " text null, " +
                    COLUMN_HORIZONTAL_ACCURACY + " text null, " +
                    COLUMN_OPERATOR + " text null, " +
                    COLUMN_SIGNAL + " text null, " +
                    COLUMN_SPEED + " text null, " +
                    COLUMN_TRANS_ID + " text not null, " +
                    COLUMN_VERTICAL_ACCURACY + " text null, " +
                    COLUMN_VERSION + " text not null, " +
                    COLUMN_LOC_TIME + " text null," +
                    COLUMN_MEDIA_TIME + " text null, " +
                    COLUMN_PING_TIME + " text null);";

    // Constants for the performance_ping table.
    public static final String DB_CREATE_PERFORMANCE_PING_TABLE =
            "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_PERFORMANCE_PING + " (" +
                    COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_TRIP_ID + " text null, " +
                    COLUMN_LAT + " text not null, " +
                    COLUMN_LONG + " text not null, " +
                    COLUMN_DATETIME + " text not null, " +
                    COLUMN_TRANS_ID + " text not null, " +
                    COLUMN_STATUS + " text not null," +
                    COLUMN_BATTERY + " text null, " +
                    COLUMN_HEADING + " text null, " +
                    COLUMN_HORIZONTAL_ACCURACY + " text null, " +
                    COLUMN_OPERATOR + " text null, " +
                    COLUMN_SIGNAL + " text null, " +
                    COLUMN_SPEED + " text null, " +
                    COLUMN_VERTICAL_ACCURACY + " text null," +
                    COLUMN_CUMULATIVE_DISTANCE + " real null, " +
                    COLUMN_AVERAGE_SPEED + " real null, " +
                    COLUMN_FINAL_BEARING + " real null, " +
                    COLUMN_INITIAL_BEARING + " real null, " +
                    COLUMN_IS_FASTEST + " integer not null, " +
                    COLUMN_TIME + " integer not null, " +
                    COLUMN_LAT_DOUBLE + " real not null, " +
                    COLUMN_LONG_DOUBLE + " real not null, " +
                    COLUMN_DISTANCE_FROM_LAST_PING + " real not null, " +
                    COLUMN_TIME_SINCE_LAST_PING + " integer not null, " +
                    COLUMN_SOURCE + " text null, " +
                    COLUMN_PING_STATE + " integer null, " +
                    COLUMN_TRANSMISSION_STATUS + " text null ," +
                    COLUMN_BATCH_ID + " text null, " +
                    COLUMN_PING_TIME + " text null, " +
                    COLUMN_RECORDING_FREQUENCY + " integer null);";

    /**
     * Holds the full current column set, including emergency numbers and trip_token. A database
     * that gets this table from upgrade step 8 therefore already has the columns later steps try
     * to add.
     */
    public static final String DB_CREATE_PERFORMANCE_TRIP_TABLE =
            "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME_PERFORMANCE_TRIP + " (" +
                    COLUMN_ID + " integer primary key autoincrement, " +
                    COLUMN_TRIP_ID + " text null, " +
                    COLUMN_USERID + " text not null, " +
                    COLUMN_START_DATETIME + " text not null, " +
                    COLUMN_END_DATETIME + " text null, " +
                    COLUMN_FASTEST_ONE_MIN_IDX + " text null, " +
                    COLUMN_FASTEST_FIVE_MIN_IDX + " text null, " +
                    COLUMN_STATUS + " text not null, " +
                    COLUMN_CHRONO_BASE + " integer null, " +
                    COLUMN_TRANS_ID + " text null, " +
                    COLUMN_CLIENT_VERSION + " text not null, " +
                    COLUMN_VESSEL_REFERENCE_ID + " text not null, " +
                    COLUMN_START_TIME + " integer not null, " +
                    COLUMN_END_TIME + " integer null, " +
                    COLUMN_VESSEL_NAME + " text not null, " +
                    COLUMN_EMERGENCYNUMBER_EMERGENCY_TEXT + " text null, " +
                    COLUMN_EMERGENCYNUMBER_EMERGENCY_NUMBER + " text null, " +
                    COLUMN_EMERGENCYNUMBER_ASSISTIVE_TEXT + " text null, " +
                    COLUMN_EMERGENCYNUMBER_ASSISTIVE_NUMBER + " text null, " +
                    COLUMN_TRIP_TOKEN + " text null);";

    /**
     * Lists the 30 performance_ping columns in the same order as DB_CREATE_PERFORMANCE_PING_TABLE,
     * so position i in a cursor from this projection is the i-th column of that statement. A new
     * column must be added to both places.
     */
    public static final String[] ALL_PERF_PING_COLUMNS = {
            COLUMN_ID,
            COLUMN_TRIP_ID,
            COLUMN_LAT,
            COLUMN_LONG,
            COLUMN_DATETIME,
            COLUMN_TRANS_ID,
            COLUMN_STATUS,
            COLUMN_BATTERY,
            COLUMN_HEADING,
            COLUMN_HORIZONTAL_ACCURACY,
            COLUMN_OPERATOR,
            COLUMN_SIGNAL,
            COLUMN_SPEED,
            COLUMN_VERTICAL_ACCURACY,
            COLUMN_CUMULATIVE_DISTANCE,
            COLUMN_AVERAGE_SPEED,
            COLUMN_FINAL_BEARING,
            COLUMN_INITIAL_BEARING,
            COLUMN_IS_FASTEST,
            COLUMN_TIME,
            COLUMN_LAT_DOUBLE,
            COLUMN_LONG_DOUBLE,
            COLUMN_DISTANCE_FROM_LAST_PING,
            COLUMN_TIME_SINCE_LAST_PING,
            COLUMN_SOURCE,
            COLUMN_PING_STATE,
            COLUMN_TRANSMISSION_STATUS,
            COLUMN_BATCH_ID,
            COLUMN_PING_TIME,
            COLUMN_RECORDING_FREQUENCY
    };


    /**
     * Deletes the file named DB_NAME through the Context, whatever name this helper was built
     * with; it does not close this helper's own connection.
     */
    public void dropDatabase(Context context) {
        context.deleteDatabase(DB_NAME);
    }

    /**
     * Opens the default file at the current schema version with the default cursor factory (null).
     */
    public DelphinusSQLiteOpenHelper(Context context) {
        this(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The superclass opens the file lazily, so onCreate or onUpgrade runs on the first
     * getReadableDatabase or getWritableDatabase call, not here.
     */
    public DelphinusSQLiteOpenHelper(Context context, String name,
                                     SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Called only when the database file has no schema yet. Every statement uses IF NOT EXISTS and
     * no table references another, so their order does not matter and a rerun is harmless.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DB_CREATE_TRIP_TABLE);
        db.execSQL(DB_CREATE_PING_TABLE);
        db.execSQL(DB_CREATE_COMMENTS_TABLE);
        db.execSQL(DB_CREATE_PERFORMANCE_TRIP_TABLE);
        db.execSQL(DB_CREATE_PERFORMANCE_PING_TABLE);
        db.execSQL(DB_CREATE_EVENT_LOG_TABLE);
        db.execSQL(DB_CREATE_PENDING_PURGE_TRIPS);
        db.execSQL(DB_CREATE_GROUP_BATCH_TABLE);
        db.execSQL(DB_CREATE_MESSAGE_CENTRE_TABLE);
    }

    /**
     * Blocks are separate ifs, not else-ifs, so each step from oldVersion onward runs. For
     * example, with oldVersion 15 the code creates pending_purged_trip and group_batch, adds
     * batch_id and ping_time, creates message_centre, then adds recording_frequency and
     * trip_token. newVersion is never read. SQLiteOpenHelper runs this in one transaction, so an
     * uncaught SQLException rolls back every step and the same upgrade is retried on the next
     * open.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Each step brings the schema forward from the stored version.
        if (oldVersion < 5) {
            // Step 5 adds media_datetime to journey_log; like the other unguarded ALTERs through
            // step 12, it throws if the column already exists.
            db.execSQL("alter table " + DB_TABLE_NAME_JOURNEY_LOG + " add column " + COLUMN_MEDIA_TIME + " text null;");
        }

        if (oldVersion < 6) {
            // Step 6 adds sms_offered to trip as nullable text, so existing rows get NULL.
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_SMS_OFFERED + " text null;");
        }

        // Step 8 creates both performance tables from the current full statements rather than
        // their earlier shape. This is why later ALTERs on those tables are wrapped in try blocks:
        // the columns already exist.
        if (oldVersion < 8) {
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_SOURCE + " text null;");

            // Version 8 added the performance tables.
            db.execSQL(DB_CREATE_PERFORMANCE_TRIP_TABLE);
            db.execSQL(DB_CREATE_PERFORMANCE_PING_TABLE);
        }

        // Step 9 leaves user_id nullable, so pings stored before it have no user.
        if (oldVersion < 9) {
            // Add user id to table so pings can be associated with a user.
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_USERID + " text null;");
        }

        // Step 10 adds vessel_reference_id and client_version to trip and trip_ref_id to ping, all
        // nullable so existing rows stay valid.
        if (oldVersion < 10) {
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_VESSEL_REFERENCE_ID + " text null;");
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_CLIENT_VERSION + " text null;");

            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_TRIP_REF_ID + " integer null;");
        }

        // Step 11 adds the event log table; IF NOT EXISTS makes this a no-op if the table already
        // exists.
        if (oldVersion < 11) {
            db.execSQL(DB_CREATE_EVENT_LOG_TABLE);
        }

        // Step 12 adds the columns the ping and trip statistics need to both tables.
        if (oldVersion < 12) {
            // Enhance the trip
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_FASTEST_ONE_MIN_IDX + " text null;");
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_FASTEST_FIVE_MIN_IDX + " text null;");
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_END_TIME + " integer null;");
            // SQLite only allows ADD COLUMN with NOT NULL when a non-null default is given, so
            // existing trip rows receive start_time 0.
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_START_TIME + " integer default 0 not null;");

            // Enhance the ping
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_CUMULATIVE_DISTANCE + " real null;");
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_AVERAGE_SPEED + " real null;");
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_FINAL_BEARING + " real null;");
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_INITIAL_BEARING + " real null;");
            // Added as nullable, unlike the not-null definitions in DB_CREATE_PING_TABLE, because
            // existing ping rows have no value to fill in.
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_IS_FASTEST + " integer null;");
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_TIME + " integer null;");
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_LAT_DOUBLE + " real null;");
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_LONG_DOUBLE + " real null;");
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_DISTANCE_FROM_LAST_PING + " real null;");
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_TIME_SINCE_LAST_PING + " integer null;");

            // Adds end_datetime to ping, a column DB_CREATE_PING_TABLE does not have, so only
            // upgraded databases contain it.
            db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_END_DATETIME + " text null;");

        }

        // Step 13 adds the emergency-number columns; trip has always existed by now, so its ALTERs
        // are not wrapped.
        if (oldVersion < 13) {
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_EMERGENCYNUMBER_EMERGENCY_TEXT + " text null;");
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_EMERGENCYNUMBER_EMERGENCY_NUMBER + " text null;");
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_EMERGENCYNUMBER_ASSISTIVE_TEXT + " text null;");
            db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_EMERGENCYNUMBER_ASSISTIVE_NUMBER + " text null;");

            // performance_trip may have been created at step 8 with these columns already present.
            // Adding one again raises a duplicate-column SQLException, which this catch absorbs so
            // the upgrade can continue. For example, from oldVersion 7, all four ALTERs below
            // throw and are skipped.
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_TRIP + " add column " + COLUMN_EMERGENCYNUMBER_EMERGENCY_TEXT + " text null;");
            } catch (SQLException e) {
                // The message is read and discarded; the failure is neither logged nor rethrown,
                // and the next statement runs.
                e.getMessage();
            }
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_TRIP + " add column " + COLUMN_EMERGENCYNUMBER_EMERGENCY_NUMBER + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_TRIP + " add column " + COLUMN_EMERGENCYNUMBER_ASSISTIVE_TEXT + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_TRIP + " add column " + COLUMN_EMERGENCYNUMBER_ASSISTIVE_NUMBER + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
             }

        // Step 14 adds ping_state to both ping tables, each ALTER in its own try so one duplicate
        // column does not skip the other.
        if (oldVersion < 14) {
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_PING_STATE + " integer null;");
            } catch (SQLException e) {
                e.getMessage();
            }
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_PING + " add column " + COLUMN_PING_STATE + " integer null;");
            } catch (SQLException e) {
                e.getMessage();
            }
        }
        // Step 15's transmission_status already exists when performance_ping came from step 8,
        // which the catch absorbs.
        if (oldVersion < 15) {
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_PING + " add column " + COLUMN_TRANSMISSION_STATUS + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
        }
        // Step 16 creates pending_purged_trip; IF NOT EXISTS keeps a rerun harmless.
        if (oldVersion < 16) {
            db.execSQL(DB_CREATE_PENDING_PURGE_TRIPS);
        }
        // Step 17 creates group_batch and adds batch_id to performance_ping, the column that links
        // pings to a batch row.
        if (oldVersion < 17) {
            db.execSQL(DB_CREATE_GROUP_BATCH_TABLE);
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_PING + " add column " + COLUMN_BATCH_ID + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
        }
        if (oldVersion < 18) {
            // Step 18 repeats the group_batch creation; when step 17 has already run, IF NOT
            // EXISTS makes it a no-op. It then adds ping_time to three tables, each in its own try
            // so one duplicate does not skip the rest.
            db.execSQL(DB_CREATE_GROUP_BATCH_TABLE);
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_PING + " add column " + COLUMN_PING_TIME + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_JOURNEY_LOG + " add column " + COLUMN_PING_TIME + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PING + " add column " + COLUMN_PING_TIME + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
        }
        // Step 19 creates message_centre inside a try, so a failure here leaves the upgrade
        // running without that table.
        if (oldVersion < 19) {
            try {
                db.execSQL(DB_CREATE_MESSAGE_CENTRE_TABLE);
            } catch (SQLException e) {
                e.getMessage();
            }
        }
        // Step 20 adds recording_frequency, which exists only in performance_ping.
        if (oldVersion < 20) {
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_PING + " add column " + COLUMN_RECORDING_FREQUENCY + " integer null;");
            } catch (SQLException e) {
                e.getMessage();
            }
        }
        // Both ALTERs share one try, so the performance_trip one runs only if the trip one
        // succeeds. From oldVersion 7, trip gains trip_token and the second ALTER throws because
        // step 8 already created the column. If trip already had trip_token, performance_trip
        // would not be altered here.
        if (oldVersion < 21) {
            try {
                db.execSQL("alter table " + DB_TABLE_NAME_TRIP + " add column " + COLUMN_TRIP_TOKEN + " text null;");
                db.execSQL("alter table " + DB_TABLE_NAME_PERFORMANCE_TRIP + " add column " + COLUMN_TRIP_TOKEN + " text null;");
            } catch (SQLException e) {
                e.getMessage();
            }
        }
    }
}
