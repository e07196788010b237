/*
 * Stores and reads the app's local SQLite data for two kinds of trip. Alert trips use the trip,
 * ping and journey_log tables, and performance trips use performance_trip and performance_ping;
 * the code also keeps broadcast messages, an event log, upload batches and purged-trip records.
 * One static DelphinusSQLiteOpenHelper is shared by all instances, and methods get a connection
 * from it on each call, wrap their writes in transactions and close cursors in finally blocks. A
 * trip row is created or started first, pings are logged against its local _id with metrics worked
 * out from the trip's latest and fastest stored ping, and closing a trip works out its fastest
 * one- and five-minute segment indexes from the stored pings. Starting a trip first trims each
 * user's combined history, and performance pings are grouped into capped upload batches. Most
 * methods catch their own exceptions, so failures show up only as rolled-back writes and as null,
 * empty or -1 results.
 */
package ie.velvinor.delphinus.datastore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.TripMetricsCalculator;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.ETA;
import ie.velvinor.delphinus.domain.EmergencyNumberResponse;
import ie.velvinor.delphinus.domain.PendingPurgedTrip;
import ie.velvinor.delphinus.domain.PerfPingMetrics;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.domain.Trip;
import ie.velvinor.delphinus.domain.TripHousekeepingHolder;
import ie.velvinor.delphinus.domain.TripMode;
import ie.velvinor.delphinus.domain.TripPoint;
import ie.velvinor.delphinus.domain.TripState;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.safetrx.model.Center;
import ie.velvinor.safetrx.model.MessageCentreMessage;
import ie.velvinor.safetrx.model.SafeTrxBroadcast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.StringBuilderFactory;

public class TripDAO {

    public static final String TAG = "TripDAO";
    /**
     * Static, so every TripDAO in the process shares it. The first constructor call that finds it
     * null builds it, and later instances reuse it even when they are given a different Context.
     */
    public static DelphinusSQLiteOpenHelper dbHelper;
    /**
     * Upper bound on the trips kept per user across the trip and performance_trip tables together,
     * enforced by performHouseKeeping when a trip starts. With 15 alert trips and 6 performance
     * trips (21 in all), the two with the oldest start dates are purged.
     */
    public static final int MAX_NUM_ARCHIVED_TRIPS = 19;
    /**
     * Most pings that createBatchesForPerfTrip puts into one upload batch. 1,200 unbatched pings
     * become batches of 500, 500 and 200.
     */
    public static final int MAX_CHUNK_SIZE = 500;
    /**
     * Kept so that getInstance returns the same object on later calls. The Context of the call
     * that created it is the one held.
     */
    public static TripDAO instance = null;
    /**
     * Used to reach DelphinusApplication for the signed-in user, which scopes the user-filtered
     * queries and logPing.
     */
    public Context context;
    public Object helperLock = new Object();
    /**
     * Type tag for emergency numbers. A number with this type is written to the
     * emergencynumber_emergency_* columns, and a number of any other type goes to the assistive
     * columns. On read, the first rebuilt number gets this tag back.
     */
    public final static String EMERGENCY_SERVICE = "EMERGENCY_SERVICE";
    /**
     * Type given on read to the second rebuilt number, which comes from the
     * emergencynumber_assistive_* columns.
     */
    public final static String ASSISTIVE_SERVICE = "ASSISTIVE_SERVICE";

    /**
     * Returns the shared instance and creates it with the given Context on the first call. Once an
     * instance exists, the Context argument of later calls is ignored.
     */
    public static TripDAO getInstance(Context context) {
        if(instance == null)
            synchronized (TripDAO.class) {
                instance = new TripDAO(context);
            }
        return instance;
    }

    /**
     * Builds the shared helper only when none exists yet, then keeps the context for user lookups.
     * The constructor is public, so instances built outside getInstance still share the same
     * helper.
     */
    public TripDAO(Context context) {
        if (dbHelper == null)
            synchronized (helperLock) {
                dbHelper = new DelphinusSQLiteOpenHelper(context);
            }
        this.context = context;
    }

    /**
     * Deletes an alert trip's journal entries, pings and trip row in one transaction, matching all
     * three on the backend trip_id and deleting the child rows before the trip row. When called
     * inside an outer transaction, as from performHouseKeeping or deleteTripFromDb, this
     * transaction nests. On Android, ending a nested transaction without marking it successful
     * rolls back the outer one too.
     */
    private void executeTripDataPurge(SQLiteDatabase db, int tripId, String backendId) {
        db.beginTransaction();
        try {
            // A null backendId matches every row whose trip_id is NULL in each table, not one trip
            // alone, because SQL needs IS NULL rather than = ? to match nulls.
            if (backendId == null) {
                db.delete("journey_log", "trip_id IS NULL", null);
            } else {
                db.delete("journey_log", "trip_id = ?" , new String[]{backendId});
            }

            if (backendId == null) {
                db.delete("ping", "trip_id IS NULL", null);
            } else {
                db.delete("ping", "trip_id =  ?" , new String[]{backendId});
            }

            if (backendId == null) {
                db.delete("trip", "trip_id IS NULL", null);
            } else {
                db.delete("trip", "trip_id = ?" , new String[]{backendId});
            }

            // Reached only if all three deletes return without throwing. Otherwise endTransaction
            // rolls the three back together.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Deletes a performance trip's pings, matched on trip_id (which holds the local trip id), and
     * then its performance_trip row by _id. The two deletes form one transaction, which nests
     * inside the caller's when performHouseKeeping calls it. Unlike purgePerformanceTrip, it
     * leaves no pending_purged_trip record.
     */
    private void executePerformanceTripDataPurge(SQLiteDatabase db, int id) {
        db.beginTransaction();
        try {
            db.delete("performance_ping", "trip_id=?" , new String[]{String.valueOf(id)});
            db.delete("performance_trip", "_id = "+id , null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Runs the ping query for either table and hands the open cursor to the callback. The cursor
     * is closed as soon as the callback returns, so the callback must not keep it. For "ping" the
     * match is on trip_ref_id and for performance_ping on trip_id, both holding the local trip row
     * id. A non-null readDb lets a caller read over the connection it is about to write on.
     */
    private void getAllTripPings(String backendId, String table, ICursorCallback callback, SQLiteDatabase readDb) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = readDb !=null ? readDb : dbHelper.getReadableDatabase();
            cursor = db.query(table,
                    "ping".equals(table)
                            ? new String[]{"lat", "long", "datetime", "horiz_acc", "signal", "speed", "heading",
                            "battery_level", "vert_acc", "average_speed", "final_bearing", "is_fastest", "time",
                            "lat_double", "long_double", "dist", "time_since", "ping_state", "ping_time"}
                            : DelphinusSQLiteOpenHelper.ALL_PERF_PING_COLUMNS,
                    ("ping".equals(table) ? "trip_ref_id" : "trip_id") + " = ? ORDER BY _id ASC", new String[]{backendId}, null, null, null);
            callback.map(cursor);
        }
        catch (Exception sqle) {
            sqle.getMessage();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
    }

    /**
     * Returns the alert pings whose trip_id equals the backend id, each built by
     * pingFromPingTableCursor. A true chrono gives newest first (descending _id) and false gives
     * oldest first. Pings still lacking the backend id, before markTripAsActive copies it onto
     * them, are not matched. If reading fails partway, the pings read so far are returned.
     */
    public List<SinglePing> getAllTripPings(String backendId, boolean chrono) {
        List<SinglePing> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // The ORDER BY is carried in the selection text. query places the selection after
            // WHERE and is given no orderBy of its own, so the clause ends the statement.
            cursor = db.query("ping",
                    new String[] {
                            "lat",
                            "long",
                            "datetime",
                            "horiz_acc",
                            "signal",
                            "speed",
                            "heading",
                            "battery_level",
                            "vert_acc",
                            "average_speed",
                            "final_bearing",
                            "is_fastest",
                            "time",
                            "lat_double",
                            "long_double",
                            "dist",
                            "time_since",
                            "ping_state",
                            "ping_time"},
                    "trip_id = ? ORDER BY _id" + (chrono? " DESC" : " ASC"), new String[]{backendId}, null, null, null);
            while(cursor.moveToNext()) {
                result.add(pingFromPingTableCursor(cursor));
            }
        }
        catch (Exception sqle) {
            sqle.getMessage();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Removes a performance trip's pings and row by local id on the caller's connection, in one
     * transaction. When originalBackendId is non-null, it also records that id and the user in
     * pending_purged_trip with status pending_close. getPendingPurgedTrips later lists those
     * records and markPendingPurgedAsClose closes them. A null originalBackendId leaves no record.
     */
    private void purgePerformanceTrip(String tripNumericId, String originalBackendId, String userId, SQLiteDatabase writeAbleDb) {
        try {
            writeAbleDb.beginTransaction();
            writeAbleDb.delete("performance_ping", "trip_id=?" , new String[]{String.valueOf(tripNumericId)});
            writeAbleDb.delete("performance_trip", "_id = ?" , new String[]{tripNumericId});
            if (originalBackendId != null) {
                ContentValues values = new ContentValues();
                values.put("trip_id", originalBackendId);
                values.put("user_id", userId);
                values.put("status", "pending_close");
                writeAbleDb.insert("pending_purged_trip", null, values);
            }
            writeAbleDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (writeAbleDb != null)
                    writeAbleDb.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Maps a full performance_ping row by column position, so the index order must match
     * DelphinusSQLiteOpenHelper.ALL_PERF_PING_COLUMNS. That is the projection used by
     * getPerfTripPoint and by the performance_ping branch of the private getAllTripPings. Unlike
     * the ping-table reader, it also fills the id, trans id, status, cumulative distance, initial
     * bearing, source, transmission status, batch id and recording interval.
     */
    public static SinglePing singlePingFromCursor(Cursor cursor) {
        SinglePing ping = new SinglePing();
        ping.set_id(cursor.getInt(0));
        ping.setTripId(cursor.getString(1));
        ping.setLatitude(cursor.getString(2));
        ping.setLongitude(cursor.getString(3));
        ping.setDateTime(cursor.getString(4));
        ping.setTransId(cursor.getString(5));
        ping.setStatus(cursor.getString(6));
        ping.setBatteryLevel(cursor.getString(7));
        ping.setHeading(cursor.getString(8));
        ping.setHorizontalAccuracy(cursor.getString(9));
        ping.setOperator(cursor.getString(10));
        ping.setSignal(cursor.getString(11));
        ping.setSpeed(cursor.getString(12));
        ping.setVericalAccuracy(cursor.getString(13));
        ping.setCumulativeDistance(cursor.getFloat(14));
        ping.setAverageSpeed(cursor.getString(15));
        ping.setFinalBearing(cursor.getFloat(16));
        ping.setInitialBearing(cursor.getFloat(17));
        ping.setIsFastest(cursor.getInt(18));
        ping.setTime(cursor.getLong(19));
        ping.setLatitudeDouble(cursor.getDouble(20));
        ping.setLongitudeDouble(cursor.getDouble(21));
        ping.setDistanceFromLastPing(cursor.getFloat(22));
        ping.setTimeSinceLastPing(cursor.getLong(23));
        ping.setSource(cursor.getString(24));
        ping.setPingState(cursor.getInt(25));
        ping.setTransmissionStatus(cursor.getString(26));
        ping.setBatchId(cursor.getString(27));
        ping.setPingTime(cursor.getString(28));
        ping.setRecordingInterval(cursor.getInt(29));
        return ping;
    }

    /**
     * Reads one row of the 19-column ping-table projection that both getAllTripPings read.
     */
    private static SinglePing pingFromPingTableCursor(Cursor cursor) {
        SinglePing ping = new SinglePing();
        ping.setLatitude(cursor.getString(0));
        ping.setLongitude(cursor.getString(1));
        ping.setDateTime(cursor.getString(2));
        ping.setHorizontalAccuracy(cursor.getString(3));
        ping.setSignal(cursor.getString(4));
        ping.setSpeed(cursor.getString(5));
        ping.setHeading(cursor.getString(6));
        ping.setBatteryLevel(cursor.getString(7));
        ping.setVericalAccuracy(cursor.getString(8));
        ping.setAverageSpeed(cursor.getString(9));
        ping.setFinalBearing(cursor.getFloat(10));
        ping.setIsFastest(cursor.getInt(11));
        ping.setTime(cursor.getLong(12));
        ping.setLatitudeDouble(cursor.getDouble(13));
        ping.setLongitudeDouble(cursor.getDouble(14));
        ping.setDistanceFromLastPing(cursor.getFloat(15));
        ping.setTimeSinceLastPing(cursor.getLong(16));
        ping.setPingState(cursor.getInt(17));
        ping.setPingTime(cursor.getString(18));
        return ping;
    }

    /**
     * Moves every performance trip of the current user from fromStatus to toStatus in one update.
     * When no user is signed in, nothing changes. suspendActivePerformanceTrip and
     * resumeActivePerformanceTrip use it to switch between tracking and suspended, the two
     * statuses getPerformanceTrip treats as current.
     */
    private void updatePerformanceTripStatus(String fromStatus, String toStatus) {
        SQLiteDatabase writeableDb = null;
        String userId = null;
        User user = DelphinusApplication.getInstance(context).getUser();
        if (user != null)
            userId = user.getUserId();
        if (userId != null) {
            try {
                writeableDb = dbHelper.getWritableDatabase();
                writeableDb.beginTransaction();
                ContentValues values = new ContentValues();
                values.put("status", toStatus);
                writeableDb.update("performance_trip", values, "status = ? and user_id = ?",
                        new String[]{fromStatus, userId});
                writeableDb.setTransactionSuccessful();
            } catch (Exception e) {
                e.getMessage();
            } finally {
                try {
                    if (writeableDb != null)
                        writeableDb.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Keeps the user's newest MAX_NUM_ARCHIVED_TRIPS trips, alert and performance together, ranked
     * by parsed start date, and purges the rest with their pings and logs. It runs on the caller's
     * connection inside the caller's transaction, before the new trip is inserted, so the count
     * leaves out the trip being started. With 20 stored trips, one is purged and the insert brings
     * the total back to 20.
     */
    private void performHouseKeeping(SQLiteDatabase writeDb, String userId) {
        //Perform a house-keeping operations on the database to retain max number records per user.
        Cursor res = null;
        Cursor res2 = null;
        try {
            // Column names are in upper case here; SQLite matches column names without regard to
            // case, so they select the same _id, start_datetime and trip_id columns written in
            // lower case elsewhere.
            String query = "SELECT _ID, START_DATETIME, TRIP_ID FROM trip WHERE USER_ID = ? ORDER BY _ID DESC";
            String[] args = new String[]{userId};
            res = writeDb.rawQuery(query, args);
            // getCount runs the query to its end and counts this user's alert trips without moving
            // the cursor, so the loops below still start before the first row.
            int tripCount = res.getCount();
            query = "SELECT _ID, START_DATETIME FROM performance_trip WHERE USER_ID = ? ORDER BY _ID DESC";
            res2 = writeDb.rawQuery(query, args);
            int perfCount = res2.getCount();
            int total = tripCount + perfCount;
            // At or under the limit, nothing is mapped or purged. Rows are mapped only once the
            // combined total exceeds the limit.
            if (total > MAX_NUM_ARCHIVED_TRIPS) {
                List<TripHousekeepingHolder> unified = new ArrayList<>(total);
                //Merge the two trip tables into unified list and then sort so older records at the end
                while (res.moveToNext()) {
                    TripHousekeepingHolder holder = new TripHousekeepingHolder();
                    holder.set_id(res.getInt(0));
                    // Ranking uses the text start_datetime parsed through DateTimeFormatter, not
                    // the numeric start_time column.
                    holder.setStartDateTime(DateTimeFormatter.parse(res.getString(1)));
                    holder.setTripId(res.getString(2));
                    // Marks rows from the trip table so the purge step uses executeTripDataPurge
                    // with the backend id. Performance rows do not set this flag and are purged by
                    // local _id.
                    holder.setAlertTrip(true);
                    unified.add(holder);
                }
                while (res2.moveToNext()) {
                    TripHousekeepingHolder holder = new TripHousekeepingHolder();
                    holder.set_id(res2.getInt(0));
                    holder.setStartDateTime(DateTimeFormatter.parse(res2.getString(1)));
                    unified.add(holder);
                }

                // Sorts newest start first, so positions 0 to MAX_NUM_ARCHIVED_TRIPS - 1 hold the
                // trips that are kept.
                Collections.sort(unified, new Comparator<TripHousekeepingHolder>() {
                    @Override
                    public int compare(TripHousekeepingHolder o1, TripHousekeepingHolder o2) {
                        return o2.getStartDateTime().compareTo(o1.getStartDateTime());
                    }
                });

                //tidy up any trip that is above the max allowed, older ones at end of list
                for (int i = MAX_NUM_ARCHIVED_TRIPS; i < unified.size(); i++) {
                    TripHousekeepingHolder item = unified.get(i);
                    if (item.isAlertTrip()) {
                        executeTripDataPurge(writeDb, item.get_id(), item.getTripId());
                    } else {
                        executePerformanceTripDataPurge(writeDb, item.get_id());
                    }
                }
            }
        } catch(Exception e) {
            e.getMessage();
        } finally {
            try {
                if (res != null)
                    res.close();
                if (res2 != null)
                    res2.close();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public void dropDatabase(Context context) {
        dbHelper.dropDatabase(context);
    }

    /**
     * Inserts an alert trip that keeps the status and end time it already carries. Returns the new
     * row id, or -1 when the insert fails or anything before it throws. Unlike startTrip, it runs
     * no housekeeping and does not force the status to active.
     */
    public long createTrip(Trip trip) {
        long rowId = -1;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("trip_id", trip.getTripId());
            values.put("user_id", trip.getUserId());
            values.put("start_datetime", trip.getStartDateTime());
            // start_time holds the same instant as start_datetime as epoch milliseconds
            // (Date.getTime), stored next to the text form.
            values.put("start_time", DateTimeFormatter.parse(trip.getStartDateTime()).getTime());
            values.put("end_datetime", trip.getEndDateTime());
            values.put("end_time", DateTimeFormatter.parse(trip.getEndDateTime()).getTime());
            values.put("adult_souls", trip.getAdultSouls());
            values.put("child_souls", trip.getChildSouls());
            values.put("eta", DateTimeFormatter.formatDate(trip.getEtaDate()));
            values.put("status", trip.getStatus());
            TripPoint startPoint = trip.getStartPoint();
            values.put("start_lat", startPoint.getLatitude());
            values.put("start_long", startPoint.getLongitude());

            // Only the first destination is stored. An empty list throws here, so nothing is
            // inserted and -1 is returned.
            List<TripPoint> destPoints = trip.getDestinationPoints();
            TripPoint tripPoint = destPoints.get(0);
            values.put("dest_lat", tripPoint.getLatitude());
            values.put("dest_long", tripPoint.getLongitude());

            // Only the first waypoint is stored. Without one, way_lat and way_long stay NULL,
            // which getTrip and getActiveOrPendingTrip read back as no waypoint.
            if (trip.getWaypoints() != null && !trip.getWaypoints().isEmpty()) {
                TripPoint waypoint = trip.getWaypoints().get(0);
                values.put("way_lat", waypoint.getLatitude());
                values.put("way_long", waypoint.getLongitude());
            }

            values.put("vessel_name", trip.getVesselName());
            values.put("type", trip.getType());
            values.put("vessel_reference_id", trip.getVesselReferenceId());
            values.put("client_version", trip.getClientVersion());

            // Each number goes to one of two column pairs by type. When several numbers share a
            // kind, each later put overwrites the earlier one, so only the last of each kind is
            // stored.
            if (trip.getEmergencyNumbers() != null) {
                for (int i = 0; i < trip.getEmergencyNumbers().size(); i++) {
                    EmergencyNumberResponse emergencyNumber = trip.getEmergencyNumbers().get(i);
                    if (EMERGENCY_SERVICE.equals(emergencyNumber.getType())) {
                        values.put("emergencynumber_emergency_text", emergencyNumber.getText());
                        values.put("emergencynumber_emergency_number", emergencyNumber.getNumber());
                    } else {
                        values.put("emergencynumber_assistive_text", emergencyNumber.getText());
                        values.put("emergencynumber_assistive_number", emergencyNumber.getNumber());
                    }
                }
            }

            values.put("client_version", trip.getClientVersion());
            values.put("trip_token", trip.getTripToken());
            // insert returns -1 rather than throwing when the row is rejected, and the transaction
            // still commits with nothing added.
            rowId = db.insert("trip", null, values);
            db.setTransactionSuccessful();
            trip.toString();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return rowId;
    }

    /**
     * Begins a new alert trip. It first trims the user's history on this connection, then inserts
     * the trip with status active, which getActiveTrip, getActiveOrPendingTrip and
     * markTripAsClosed look for. Housekeeping and the insert share one transaction, so an
     * exception while building or inserting the row also undoes the purge.
     */
    public void startTrip(Trip trip) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();

            performHouseKeeping(db, trip.getUserId());

            ContentValues values = new ContentValues();
            values.put("trip_id", trip.getTripId());
            values.put("user_id", trip.getUserId());
            values.put("start_datetime", trip.getStartDateTime());
            values.put("start_time", DateTimeFormatter.parse(trip.getStartDateTime()).getTime());
            values.put("adult_souls", trip.getAdultSouls());
            values.put("child_souls", trip.getChildSouls());
            values.put("eta", DateTimeFormatter.formatDate(trip.getEtaDate()));
            values.put("status", "active");
            TripPoint startPoint = trip.getStartPoint();
            values.put("start_lat", startPoint.getLatitude());
            values.put("start_long", startPoint.getLongitude());

            List<TripPoint> destPoints = trip.getDestinationPoints();
            TripPoint tripPoint = destPoints.get(0);
            values.put("dest_lat", tripPoint.getLatitude());
            values.put("dest_long", tripPoint.getLongitude());

            if (trip.getWaypoints() != null && !trip.getWaypoints().isEmpty()) {
                TripPoint waypoint = trip.getWaypoints().get(0);
                values.put("way_lat", waypoint.getLatitude());
                values.put("way_long", waypoint.getLongitude());
            }

            values.put("vessel_name", trip.getVesselName());
            values.put("type", trip.getType());
            values.put("vessel_reference_id", trip.getVesselReferenceId());
            values.put("client_version", trip.getClientVersion());

            if (trip.getEmergencyNumbers() != null) {
                for (int i = 0; i < trip.getEmergencyNumbers().size(); i++) {
                    EmergencyNumberResponse emergencyNumber = trip.getEmergencyNumbers().get(i);
                    if (EMERGENCY_SERVICE.equals(emergencyNumber.getType())) {
                        values.put("emergencynumber_emergency_text", emergencyNumber.getText());
                        values.put("emergencynumber_emergency_number", emergencyNumber.getNumber());
                    } else {
                        values.put("emergencynumber_assistive_text", emergencyNumber.getText());
                        values.put("emergencynumber_assistive_number", emergencyNumber.getNumber());
                    }
                }
            }

            values.put("client_version", trip.getClientVersion());
            values.put("trip_token", trip.getTripToken());
            db.insert("trip", null, values);
            db.setTransactionSuccessful();
            trip.toString();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Closes the trip whose backend trip_id matches: in performance_trip when isPerfTrip is true,
     * and in trip otherwise. No row changes when the id is unknown.
     */
    public void endTrip(String tripId, boolean isPerfTrip) {
        SQLiteDatabase writeableDb = null;
        try {
            writeableDb = dbHelper.getWritableDatabase();
            writeableDb.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("status", "closed");
            String entity = isPerfTrip ? "performance_trip" : "trip";
            writeableDb.update(entity, values, "trip_id = ?", new String[]{tripId});
            writeableDb.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (writeableDb != null)
                    writeableDb.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Closes an alert trip by the local _id that createTrip returns, rather than by the backend
     * id.
     */
    public void endTripBySystemId(long rowId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("status", "closed");
            db.update("trip", values, "_id = " + rowId, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Stores one alert ping, with metrics worked out against the trip's latest stored ping and its
     * current fastest ping. Both are read on the writable connection before the transaction opens,
     * and TripMetricsCalculator combines them with the trip's start time. Nothing is stored when
     * no user is signed in.
     */
    public void logPing(Trip trip, SinglePing ping, String transID) {
        User user = DelphinusApplication.getInstance(context).getUser();
        if (user != null) {
            SQLiteDatabase db = null;
            ping.toString();
            try {
                db = dbHelper.getWritableDatabase();

                // Null for the trip's first ping. Otherwise six values in this order: lat, long,
                // cumulative distance, speed, is_fastest and time, as getLastPerfPingData builds
                // them.
                Object[] previousPointDetails = getLastPerfPingData(trip.get_id(), db, "ping");
                Object[] currentFastest = getCurrentFastestPing(trip.get_id(), db, "ping");
                // The trip start is passed as epoch milliseconds parsed from the trip's text start
                // date; logPerfPing passes the stored start_time instead.
                PerfPingMetrics metrics = TripMetricsCalculator.processPerformancePingMetrics(context, ping, previousPointDetails, currentFastest, DateTimeFormatter.parse(trip.getStartDateTime()).getTime());
                db.beginTransaction();
                // The old flag is cleared only when an earlier ping exists and the new ping is the
                // fastest. The flag then moves to the new row, where getCurrentFastestPing will
                // find it next time.
                if (previousPointDetails != null && metrics.isFastest == 1) {
                    //switch off previous fastest
                    ContentValues values = new ContentValues();
                    values.put("is_fastest", 0);
                    db.update("ping", values, "trip_ref_id = ? and is_fastest = 1", new String[]{trip.get_id()});
                }

                ContentValues values = new ContentValues();
                // trip_ref_id ties the ping to the trip's local _id, which the metric lookups and
                // markTripAsClosed match on. trip_id carries the ping's backend id, which can be
                // null until markTripAsActive copies it across.
                values.put("trip_ref_id", trip.get_id());
                values.put("trip_id", ping.getTripId());
                values.put("user_id", user.getUserId());
                values.put("lat", ping.getLatitude());
                values.put("long", ping.getLongitude());
                values.put("datetime", ping.getDateTime());
                values.put("trans_id", transID);
                values.put("status", ping.getStatus());
                values.put("battery_level", ping.getBatteryLevel());
                values.put("heading", ping.getHeading());
                values.put("horiz_acc", ping.getHorizontalAccuracy());
                values.put("operator", ping.getOperator());
                values.put("signal", ping.getSignal());
                values.put("speed", ping.getSpeed());
                values.put("vert_acc", ping.getVericalAccuracy());
                values.put("average_speed", metrics.averageSpeed);
                values.put("cumulative_distance", metrics.cumulativeDistance);
                values.put("initial_bearing", metrics.initialBearing);
                values.put("final_bearing", metrics.finalBearing);
                values.put("is_fastest", metrics.isFastest);
                // parseDouble throws on a null or non-numeric latitude or longitude. The catch
                // then skips the insert, and the transaction rolls back.
                values.put("lat_double", Double.parseDouble(ping.getLatitude()));
                values.put("long_double", Double.parseDouble(ping.getLongitude()));
                values.put("time", metrics.pingTimeMs);
                values.put("dist", metrics.distanceFromLastPing);
                values.put("time_since", metrics.timeSinceLastPing);
                values.put("ping_state", ping.getPingState());
                values.put("ping_time", ping.getPingTime());
                db.insert("ping", null, values);
                db.setTransactionSuccessful();
                ping.toString();
            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (db != null)
                    try {
                        db.endTransaction();
                    } catch (Exception e) {
                        e.getMessage();
                    }
            }
        }
    }

    /**
     * Logs against the current tracking or suspended performance trip. When there is none, the
     * ping is returned unchanged and nothing is stored.
     */
    public SinglePing logPerfPing(SinglePing ping, String transID) {
        return logPerfPing(getActivePerformanceTrip(), ping, transID);
    }

    /**
     * Stores one performance ping, with metrics worked out from the trip's latest and fastest
     * stored pings, and marks it pending for transmission. It returns the stored row read back
     * through getPerfTripPoint, so the caller gets its _id and computed fields. With a null trip,
     * nothing is written and the given ping is returned.
     */
    public SinglePing logPerfPing(PerformanceTrip trip, SinglePing ping, String transID) {
        ping.toString();
        SQLiteDatabase db = null;
        try {
            if (trip != null) {
                db = dbHelper.getWritableDatabase();
                // Both lookups match performance_ping.trip_id against the trip's local _id and run
                // before the transaction opens.
                Object[] previousPointDetails = getLastPerfPingData(trip.get_id(), db, "performance_ping");
                Object[] currentFastest = getCurrentFastestPing(trip.get_id(), db, "performance_ping");
                PerfPingMetrics metrics = TripMetricsCalculator.processPerformancePingMetrics(context, ping, previousPointDetails, currentFastest, trip.getStartTime());
                db.beginTransaction();
                if (previousPointDetails != null && metrics.isFastest == 1) {
                    //switch off previous fastest
                    ContentValues values = new ContentValues();
                    values.put("is_fastest", 0);
                    db.update("performance_ping", values, "trip_id = ? and is_fastest = 1", new String[]{trip.get_id()});
                }
                ContentValues values = new ContentValues();
                values.put("trip_id", trip.get_id());
                values.put("lat", ping.getLatitude());
                values.put("long", ping.getLongitude());
                values.put("lat_double", Double.parseDouble(ping.getLatitude()));
                values.put("long_double", Double.parseDouble(ping.getLongitude()));
                values.put("datetime", ping.getDateTime());
                values.put("trans_id", transID);
                values.put("status", ping.getStatus());
                values.put("battery_level", ping.getBatteryLevel());
                values.put("heading", ping.getHeading());
                values.put("horiz_acc", ping.getHorizontalAccuracy());
                values.put("operator", ping.getOperator());
                values.put("signal", ping.getSignal());
                values.put("speed", ping.getSpeed());
                values.put("vert_acc", ping.getVericalAccuracy());
                values.put("source", ping.getSource());
                values.put("ping_state", ping.getPingState());
                values.put("ping_time", ping.getPingTime());
                values.put("recording_frequency", ping.getRecordingInterval());
                // New pings start as pending. createBatchesForPerfTrip and
                // getPerfPingsForBatchUpload select only pings whose transmission_status is NULL,
                // while getAllPendingTransmissionForRetry and getAllPerfAlertPings select pending
                // ones.
                values.put("transmission_status", "pending");
                values.put("batch_id", ping.getBatchId());

                //Calculated fields
                values.put("average_speed", metrics.averageSpeed);
                values.put("cumulative_distance", metrics.cumulativeDistance);
                values.put("initial_bearing", metrics.initialBearing);
                values.put("final_bearing", metrics.finalBearing);
                values.put("is_fastest", metrics.isFastest);
                values.put("time", metrics.pingTimeMs);
                values.put("dist", metrics.distanceFromLastPing);
                values.put("time_since", metrics.timeSinceLastPing);
                long id = db.insert("performance_ping", null, values);
                // Replaces the argument with the stored row, so the returned object reflects the
                // database rather than the caller's input.
                ping = getPerfTripPoint(id);
                ping.toString();
                db.setTransactionSuccessful();

            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (db != null)
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
        }
        return ping;
    }

    /**
     * Adds a photo or incident entry to journey_log together with its media file path. The entry
     * is keyed by the ping's backend trip_id, the key that executeTripDataPurge and
     * getAllIncidentPhotoPings use.
     */
    public void addJourneyLogEntry(SinglePhotoPing ping, String filePath) {
        ping.toString();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("pitch", ping.getTiltPitch());
            values.put("roll", ping.getTiltRoll());
            values.put("yaw", ping.getTiltYaw());
            values.put("datetime", ping.getDateTime());
            values.put("temp", ping.getTemperature());
            values.put("bar", ping.getBarometricPressure());
            values.put("humidity", ping.getHumidity());
            values.put("comment", ping.getComment());
            values.put("incident_type", ping.getIncidentType());
            values.put("file_path", filePath);
            values.put("trans_id", ping.getTransId());
            values.put("trip_id", ping.getTripId());
            values.put("lat", ping.getLatitude());
            values.put("long", ping.getLongitude());
            values.put("status", ping.getStatus());
            values.put("battery_level", ping.getBatteryLevel());
            values.put("heading", ping.getHeading());
            values.put("horiz_acc", ping.getHorizontalAccuracy());
            values.put("operator", ping.getOperator());
            values.put("signal", ping.getSignal());
            values.put("speed", ping.getSpeed());
            values.put("vert_acc", ping.getVericalAccuracy());
            values.put("version", ping.getClientVersion());
            // loc_datetime is written only when a latitude is present, so an entry without a
            // position keeps it NULL.
            if (ping.getLatitude() != null && ping.getLatitude().length() > 0) {
                values.put("loc_datetime", ping.getLocationDateTime());
            }
            values.put("media_datetime", ping.getMediaDateTime());
            values.put("ping_time", ping.getPingTime());
            db.insert("journey_log", null, values);
            db.setTransactionSuccessful();
            ping.toString();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Same journey_log insert as addJourneyLogEntry, except that it stores the photo id and an
     * empty file_path instead of a path.
     */
    public void saveIncidentPhotoPing(SinglePhotoPing ping) {
        ping.toString();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("pitch", ping.getTiltPitch());
            values.put("roll", ping.getTiltRoll());
            values.put("yaw", ping.getTiltYaw());
            values.put("datetime", ping.getDateTime());
            values.put("temp", ping.getTemperature());
            values.put("bar", ping.getBarometricPressure());
            values.put("humidity", ping.getHumidity());
            values.put("comment", ping.getComment());
            values.put("incident_type", ping.getIncidentType());
            values.put("photo_id", ping.getPhotoId());
            values.put("file_path", "");
            values.put("trans_id", ping.getTransId());
            values.put("trip_id", ping.getTripId());
            values.put("lat", ping.getLatitude());
            values.put("long", ping.getLongitude());
            values.put("status", ping.getStatus());
            values.put("battery_level", ping.getBatteryLevel());
            values.put("heading", ping.getHeading());
            values.put("horiz_acc", ping.getHorizontalAccuracy());
            values.put("operator", ping.getOperator());
            values.put("signal", ping.getSignal());
            values.put("speed", ping.getSpeed());
            values.put("vert_acc", ping.getVericalAccuracy());
            values.put("version", ping.getClientVersion());
            if (ping.getLatitude() != null && ping.getLatitude().length() > 0) {
                values.put("loc_datetime", ping.getLocationDateTime());
            }
            values.put("media_datetime", ping.getMediaDateTime());
            values.put("ping_time", ping.getPingTime());
            db.insert("journey_log", null, values);
            db.setTransactionSuccessful();
            ping.toString();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Moves every tracking performance trip of the current user to suspended.
     */
    public void suspendActivePerformanceTrip(){
        updatePerformanceTripStatus("tracking", "suspended");
    }

    /**
     * Moves every suspended performance trip of the current user back to tracking.
     */
    public void resumeActivePerformanceTrip(){
        updatePerformanceTripStatus("suspended", "tracking");
    }

    /**
     * Ends the current performance trip, reading its pings over the writable connection. A trip
     * with no pings is purged, leaving a pending_purged_trip record when it has a backend id.
     * Otherwise, its fastest one- and five-minute segment indexes and its end time are stored with
     * status pending_close. Returns the trip object, updated in the second case, or null when no
     * trip is tracking or suspended.
     */
    public PerformanceTrip stopPerformanceTrip() {
        final PerformanceTrip active = getActivePerformanceTrip();
        if (active != null) {
            SQLiteDatabase stopWriteDb = null;
            try {
                stopWriteDb = dbHelper.getWritableDatabase();
                final SQLiteDatabase writeDb = stopWriteDb;

                // Passing the writable connection lets the callback read and write on one
                // connection. In the non-empty case, the transaction the callback opens is ended
                // by the finally block below.
                getAllTripPings(active.get_id(), "performance_ping", new ICursorCallback() {
                    @Override
                    public void map(Cursor cursor) {
                        List<SinglePing> pings = new ArrayList<>();
                        while(cursor.moveToNext()) {
                            pings.add(singlePingFromCursor(cursor));
                        }
                        // A trip stopped before any ping was stored is deleted rather than closed.
                        if (pings.isEmpty()) {
                            //Purge the trip.
                            purgePerformanceTrip(active.get_id(), active.getTripId(), active.getUserId(), writeDb);
                        } else {
                            // 60000L and 300000L are one and five minutes in milliseconds (5 × 60
                            // × 1000). The results are stored as strings in fastest_one_min_idx
                            // and fastest_five_min_idx.
                            String oneMinResult = TripMetricsCalculator.calculateFastestSegmentIndexesFor(60000L, pings);
                            active.setFastestOneMinIndexes(oneMinResult);
                            String fiveMinResult = TripMetricsCalculator.calculateFastestSegmentIndexesFor(300000L, pings);
                            active.setFastestFiveMinIndexes(fiveMinResult);
                            // The end time is taken now, and end_time stores the same instant
                            // parsed back to epoch milliseconds.
                            String endDate = DateTimeFormatter.formatNow();
                            active.setEndDateTime(endDate);
                            active.setEndTime(DateTimeFormatter.parse(endDate).getTime());
                            // Opened only in this branch, so the update and the success mark
                            // belong to the same transaction.
                            writeDb.beginTransaction();
                            ContentValues values = new ContentValues();
                            values.put("status", "pending_close");
                            values.put("fastest_one_min_idx", active.getFastestOneMinIndexes());
                            values.put("fastest_five_min_idx", active.getFastestFiveMinIndexes());
                            values.put("end_datetime", active.getEndDateTime());
                            values.put("end_time", active.getEndTime());
                            writeDb.update("performance_trip", values, "_id = ?", new String[] {active.get_id()});
                            writeDb.setTransactionSuccessful();
                        }
                    }
                }, stopWriteDb);
            } catch (Exception e) {
                e.getMessage();
            } finally {
                try {
                    if (stopWriteDb != null)
                        stopWriteDb.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
        return active;
    }

    /**
     * Starts a performance trip: housekeeping and an insert with status tracking run in one
     * transaction. Returns the new local row id, or -1 on failure. The tracking status makes it
     * the trip that getActivePerformanceTrip and logPerfPing(SinglePing, String) use.
     */
    public long startPerformanceTrip(PerformanceTrip trip) {
        long rowId = -1;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();

            performHouseKeeping(db, trip.getUserId());

            ContentValues values = new ContentValues();
            values.put("trip_id", trip.getTripId());
            values.put("user_id", trip.getUserId());
            values.put("start_datetime", trip.getStartDateTime());
            values.put("start_time", DateTimeFormatter.parse(trip.getStartDateTime()).getTime());
            values.put("status", "tracking");
            values.put("vessel_name", trip.getVesselName());
            values.put("vessel_reference_id", trip.getVesselReferenceId());
            values.put("trans_id", trip.getTransId());
            values.put("chrono_base", trip.getChronoBase());
            values.put("vessel_reference_id", trip.getVesselReferenceId());
            values.put("trip_token", trip.getTripToken());
            values.put("client_version", trip.getClientVersion());

            if (trip.getEmergencyNumbers() != null) {
                for (int i = 0; i < trip.getEmergencyNumbers().size(); i++) {
                    EmergencyNumberResponse emergencyNumber = trip.getEmergencyNumbers().get(i);
                    if (EMERGENCY_SERVICE.equals(emergencyNumber.getType())) {
                        values.put("emergencynumber_emergency_text", emergencyNumber.getText());
                        values.put("emergencynumber_emergency_number", emergencyNumber.getNumber());
                    } else {
                        values.put("emergencynumber_assistive_text", emergencyNumber.getText());
                        values.put("emergencynumber_assistive_number", emergencyNumber.getNumber());
                    }
                }
            }

            rowId = db.insert("performance_trip", null, values);
            db.setTransactionSuccessful();
            trip.toString();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return rowId;
    }

    /**
     * Inserts a performance trip that keeps its own status and end time, with no housekeeping.
     * Returns the row id, or -1 on failure.
     */
    public long createPerformanceTrip(PerformanceTrip trip) {
        long rowId = -1;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("trip_id", trip.getTripId());
            values.put("user_id", trip.getUserId());
            values.put("start_datetime", trip.getStartDateTime());
            values.put("start_time", DateTimeFormatter.parse(trip.getStartDateTime()).getTime());
            values.put("end_datetime", trip.getEndDateTime());
            values.put("end_time", DateTimeFormatter.parse(trip.getEndDateTime()).getTime());
            values.put("status", trip.getStatus());
            values.put("vessel_name", trip.getVesselName());
            values.put("vessel_reference_id", trip.getVesselReferenceId());
            values.put("trans_id", trip.getTransId());
            values.put("chrono_base", trip.getChronoBase());
            values.put("vessel_reference_id", trip.getVesselReferenceId());
            values.put("client_version", trip.getClientVersion());
            if (trip.getEmergencyNumbers() != null) {
                for (int i = 0; i < trip.getEmergencyNumbers().size(); i++) {
                    EmergencyNumberResponse emergencyNumber = trip.getEmergencyNumbers().get(i);
                    if (EMERGENCY_SERVICE.equals(emergencyNumber.getType())) {
                        values.put("emergencynumber_emergency_text", emergencyNumber.getText());
                        values.put("emergencynumber_emergency_number", emergencyNumber.getNumber());
                    } else {
                        values.put("emergencynumber_assistive_text", emergencyNumber.getText());
                        values.put("emergencynumber_assistive_number", emergencyNumber.getNumber());
                    }
                }
            }
            values.put("trip_token", trip.getTripToken());
            rowId = db.insert("performance_trip", null, values);
            db.setTransactionSuccessful();
            trip.toString();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        return rowId;
    }

    /**
     * Stamps each listed performance ping, found by its local _id, with the transmission id and
     * batch id. All updates share one transaction, so any failure rolls every one of them back.
     */
    public void setPendingPerfPingTransaction(List<SinglePing> pings, String tripId, String transId, String batchId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            for (SinglePing sp : pings) {
                ContentValues values = new ContentValues();
                values.put("trans_id", transId);
                values.put("batch_id", batchId);
                db.update("performance_ping", values, "_id = " + sp.get_id(), null);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // the transaction is rolled back below
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Flags the stored broadcast with this message_id as offered. getLatestNotOfferedBroadcast
     * then no longer returns it, since it selects offered = 0.
     */
    public void markBroadcastAsOffered(String broadcastId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("offered", true);
            db.update("message_centre", values, "message_id = ?", new String[]{broadcastId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Stores the text 'no' in sms_offered for the trip with this local _id. getTrip and
     * getActiveOrPendingTrip return it as stored.
     */
    public void markSmsAsNotOfferedOnTrip(long tripId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("sms_offered", "no");
            db.update("trip", values, "_id = " + tripId, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    /**
     * Stores the text 'yes' in sms_offered for the trip with this local _id.
     */
    public void markSmsAsOfferedOnTrip(long tripId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("sms_offered", "yes");
            db.update("trip", values, "_id = " + tripId, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Sets the status of one journey_log row by local _id. getPendingPhotoTripPoints picks rows
     * whose status is pending.
     */
    public void markJourneyLogAs(long rowId, String photoId, String status) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("status", status);
            db.update("journey_log", values, "_id = " + rowId, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Closes the active or pending alert trip after working out its fastest one- and five-minute
     * segment indexes from its stored pings, matched on its local _id through trip_ref_id. The
     * update matches on status, so every trip row that is pending or active is closed with the
     * same indexes and end time. Does nothing when no such trip exists.
     */
    public void markTripAsClosed() {
        BaseTrip trip = getActiveOrPendingTrip();
        if (trip != null) {
            SQLiteDatabase db = null;
            try {
                db = dbHelper.getWritableDatabase();
                final SQLiteDatabase writeDb = db;
                // Reads over the same writable connection. The callback opens the transaction that
                // the finally block ends.
                getAllTripPings(trip.get_id(), "ping", new ICursorCallback() {
                    @Override
                    public void map(Cursor cursor) {
                        List<SinglePing> tripPoints = new ArrayList<SinglePing>();
                        while(cursor.moveToNext()) {
                            SinglePing ping = pingFromPingTableCursor(cursor);

                            tripPoints.add(ping);
                        }

                        String fastestOneMinIdx = TripMetricsCalculator.calculateFastestSegmentIndexesFor(60000L, tripPoints);
                        String fastestFiveMinIdx = TripMetricsCalculator.calculateFastestSegmentIndexesFor(300000L, tripPoints);
                        writeDb.beginTransaction();

                        //close the trip and store its fastest indexes
                        ContentValues values = new ContentValues();
                        values.put("status", "closed");
                        values.put("fastest_one_min_idx", fastestOneMinIdx);
                        values.put("fastest_five_min_idx", fastestFiveMinIdx);
                        String endDate = DateTimeFormatter.formatNow();
                        values.put("end_datetime", endDate);
                        values.put("end_time", DateTimeFormatter.parse(endDate).getTime());
                        writeDb.update("trip", values, "status IN ('pending', 'active')", null);
                        writeDb.setTransactionSuccessful();
                    }
                }, db);

            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (db != null)
                    try {
                        db.endTransaction();
                    } catch (Exception e) {
                        e.getMessage();
                    }
            }
        }
    }

    /**
     * Gives a locally created trip its backend id and marks it active. It then copies the same id
     * onto every ping already logged against the local row through trip_ref_id, so that lookups by
     * backend id, such as getAllTripPings(String, boolean) and getLatestTripSinglePing, find them.
     * Both updates commit or roll back together.
     */
    public void markTripAsActive(String backendTripId, long rowId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("trip_id", backendTripId);

            values.put("status", "active");
            db.update("trip", values, "_id = " + rowId, null);
            values.clear();
            values.put("trip_id", backendTripId);
            db.update("ping", values, "trip_ref_id = " + rowId, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Sets transmission_status on every performance ping that shares the given trans_id, the id
     * stamped by setPendingPerfPingTransaction.
     */
    public void markPerfPingAs(String transId, String status) {
        ContentValues values = new ContentValues();
        values.put("transmission_status", status);
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            db.update("performance_ping", values, "trans_id = ?", new String[]{transId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Sets a performance trip's status by local _id. 'tracking' or 'suspended' makes it the
     * current trip for getPerformanceTrip.
     */
    public void markPerformanceTripWithStatus(String rowId, String status) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("status", status);
            db.update("performance_trip", values, "_id = ?", new String[]{rowId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Returns the ping with the highest _id for the backend trip id, filling only position, time,
     * accuracy, status and ping state. Returns null when nothing matches or the query fails.
     */
    public SinglePing getLatestTripSinglePing(String backendID) {
        SinglePing result = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getReadableDatabase();
            cursor = db.query("ping",
                    new String[]{
                            "lat",
                            "long",
                            "datetime",
                            "horiz_acc",
                            "status",
                            "ping_state",
                            "ping_time"},
                    "trip_id = ? ORDER BY _id DESC", new String[]{backendID}, null, null, null);
            if(cursor.moveToFirst()) {
                result = new SinglePing();
                result.setLatitude(cursor.getString(0));
                result.setLongitude(cursor.getString(1));
                result.setDateTime(cursor.getString(2));
                result.setHorizontalAccuracy(cursor.getString(3));
                result.setStatus(cursor.getString(4));
                result.setPingState(cursor.getInt(5));
                result.setPingTime(cursor.getString(6));
            }
        }
        catch (Exception sqle) {
            sqle.getMessage();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Returns the cumulative distance of the newest submitted ping of the performance trip with
     * this backend id; the subquery maps the backend id to the local _id. -9999f means the query
     * ran but found no submitted ping, and null means the query failed.
     */
    public Float getLastPerfPingTransmittedDistance(String backendId) {
        Cursor cursor = null;

        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();

            cursor = db.rawQuery(
                    "select _id, cumulative_distance from performance_ping where trip_id = (select _id from performance_trip where trip_id = ?) and transmission_status in ('submitted') order by _id desc", new String[]{backendId});
            if (cursor != null && cursor.moveToFirst())
                return cursor.getFloat(1);
            return -9999f;
        } catch (Exception sqle) {
            sqle.getMessage();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Reads the highest-_id ping of a trip from either ping table, matching trip_id in
     * performance_ping and trip_ref_id in ping, both holding the local trip id. Returns six values
     * in fixed order: lat and long as Double, cumulative distance as Float, speed as String,
     * is_fastest as Integer and time as Long. Returns null when the trip has no pings.
     */
    private Object[] getLastPerfPingData(String tripId, SQLiteDatabase db, String pingTable) {
        Cursor cursor = null;
        Object[] lastPointData = null;
        try {
            cursor = db.rawQuery("select lat_double, long_double, cumulative_distance, speed, is_fastest, time from " + pingTable +
                    " where _id = (select max(_id) from " + pingTable + " where " + ("performance_ping".equals(pingTable) ? "trip_id" : "trip_ref_id") +
                    " = ? )", new String[] {tripId});
            if (cursor != null && cursor.moveToFirst()) {
                lastPointData = new Object[6];
                lastPointData[0] = cursor.getDouble(0);
                lastPointData[1] = cursor.getDouble(1);
                lastPointData[2] = cursor.getFloat(2);
                lastPointData[3] = cursor.getString(3);
                lastPointData[4] = cursor.getInt(4);
                lastPointData[5] = cursor.getLong(5);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return lastPointData;
    }

    /**
     * Returns the _id (Integer) and speed (String) of the first ping flagged is_fastest for the
     * trip. Returns null when no ping is flagged, as before the trip's first ping is stored.
     */
    private Object[] getCurrentFastestPing(String tripId, SQLiteDatabase db, String pingTable) {
        Cursor cursor = null;
        Object[] fastestPing = null;
        try {
            cursor = db.rawQuery("select _id, speed from " + pingTable +
                    " where " + ("performance_ping".equals(pingTable) ? "trip_id" : "trip_ref_id") +
                    " = ? and is_fastest = 1", new String[]{tripId});
            if (cursor != null && cursor.moveToFirst()) {
                fastestPing = new Object[2];
                fastestPing[0] = cursor.getInt(0);
                fastestPing[1] = cursor.getString(1);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return fastestPing;
    }

    /**
     * Returns the first trip row whose status is active or pending, for any user, or null. Both
     * emergency numbers are rebuilt even when their columns are NULL. With several matches SQLite
     * returns rows in no set order, since the query has no ORDER BY.
     */
    public TripState getActiveOrPendingTrip() {
        Cursor cursor = null;
        TripState result = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("trip",
                    new String[]{
                            "_id",
                            "trip_id",
                            "user_id",
                            "start_datetime",
                            "adult_souls",
                            "child_souls",
                            "eta",
                            "start_lat",
                            "start_long",
                            "dest_lat",
                            "dest_long",
                            "vessel_name",
                            "status",
                            "type",
                            "way_lat",
                            "way_long",
                            "sms_offered",
                            "emergencynumber_emergency_text",
                            "emergencynumber_emergency_number",
                            "emergencynumber_assistive_text",
                            "emergencynumber_assistive_number",
                            "trip_token",
                            "vessel_reference_id"},
                    "status IN ('active', 'pending')", null, null, null, null);

            if (cursor.moveToNext()) {
                result = new TripState();
                // _id is read as a long and kept as a string, the form that the ping lookups and
                // getAllTripPings bind as an argument.
                result.set_id(String.valueOf(cursor.getLong(0)));
                result.setTripId(cursor.getString(1));
                result.setUserId(cursor.getString(2));
                result.setStartDateTime(cursor.getString(3));
                result.setAdultSouls(cursor.getString(4));
                result.setChildSouls(cursor.getString(5));

                Date eta = DateTimeFormatter.parse(cursor.getString(6));
                result.setEta(eta);

                TripPoint startPoint = new TripPoint();
                startPoint.setLatitude(cursor.getString(7));
                startPoint.setLongitude(cursor.getString(8));
                result.setStartPoint(startPoint);

                TripPoint destPoint = new TripPoint();
                destPoint.setLatitude(cursor.getString(9));
                destPoint.setLongitude(cursor.getString(10));
                List<TripPoint> points = new ArrayList<>(1);
                points.add(destPoint);
                result.setDestinationPoints(points);
                result.setVesselName(cursor.getString(11));
                result.setStatus(cursor.getString(12));
                result.setType(cursor.getString(13));
                String lat = cursor.getString(14);
                String lon = cursor.getString(15);
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                    TripPoint waypoint = new TripPoint();
                    waypoint.setLongitude(lon);
                    waypoint.setLatitude(lat);
                    List<TripPoint> wayPoints = new ArrayList<>(1);
                    wayPoints.add(waypoint);
                    result.setWaypoints(wayPoints);
                }

                result.setSmsOffered(cursor.getString(16));

                EmergencyNumberResponse emergencyNumber = new EmergencyNumberResponse();
                emergencyNumber.setText(cursor.getString(17));
                emergencyNumber.setNumber(cursor.getString(18));
                emergencyNumber.setType(EMERGENCY_SERVICE);

                EmergencyNumberResponse assistiveNumber = new EmergencyNumberResponse();
                assistiveNumber.setText(cursor.getString(19));
                assistiveNumber.setNumber(cursor.getString(20));
                assistiveNumber.setType(ASSISTIVE_SERVICE);
                // The two numbers are returned in fixed order, emergency first and assistive
                // second.
                result.setEmergencyNumbers(Arrays.asList(emergencyNumber, assistiveNumber));
                result.setTripToken(cursor.getString(21));
                result.setVesselReferenceId(cursor.getString(22));
            }
        } catch (Exception e) {
            e.getMessage();

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    public Trip getActiveTrip() {
        return getTrip("active");
    }

    public Trip getPendingTrip() {
        return getTrip("pending");
    }

    public Trip getPendingCloseTrip() {
        return getTrip("pending_close");
    }

    /**
     * Same result as getPerformanceTrip(): the current trip is one whose status is tracking or
     * suspended.
     */
    public PerformanceTrip getActivePerformanceTrip() {
        return getPerformanceTrip();
    }

    /**
     * Returns the first performance trip whose status is tracking or suspended, for any user, or
     * null. Both emergency numbers are rebuilt from their columns, as in getActiveOrPendingTrip.
     */
    public PerformanceTrip getPerformanceTrip() {
        Cursor cursor = null;
        PerformanceTrip result = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("performance_trip",
                    new String[]{
                            "_id",
                            "vessel_name",
                            "start_datetime",
                            "start_time",
                            "chrono_base",
                            "status",
                            "emergencynumber_emergency_text",
                            "emergencynumber_emergency_number",
                            "emergencynumber_assistive_text",
                            "emergencynumber_assistive_number",
                            "trip_id",
                            "user_id",
                            "trip_token",
                            "vessel_reference_id"},
                    "status IN (?, ?)", new String[] {"tracking", "suspended"}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                result = PerformanceTrip.newInstance(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getLong(3),
                        cursor.getLong(4),
                        cursor.getString(5));

                EmergencyNumberResponse emergencyNumber = new EmergencyNumberResponse();
                emergencyNumber.setText(cursor.getString(6));
                emergencyNumber.setNumber(cursor.getString(7));
                emergencyNumber.setType(EMERGENCY_SERVICE);

                EmergencyNumberResponse assistiveNumber = new EmergencyNumberResponse();
                assistiveNumber.setText(cursor.getString(8));
                assistiveNumber.setNumber(cursor.getString(9));
                assistiveNumber.setType(ASSISTIVE_SERVICE);
                result.setEmergencyNumbers(Arrays.asList(emergencyNumber, assistiveNumber));
                result.setTripId(cursor.getString(10));
                result.setUserId(cursor.getString(11));
                result.setTripToken(cursor.getString(12));
                result.setVesselReferenceId(cursor.getString(13));
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Looks up a performance trip by backend id, in any status, including its end time and fastest
     * segment indexes. Returns null when no row matches.
     */
    public PerformanceTrip getPerformanceTrip(String backendId) {
        Cursor cursor = null;
        PerformanceTrip result = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("performance_trip",
                    new String[]{
                            "_id",
                            "vessel_name",
                            "start_datetime",
                            "end_datetime",
                            "fastest_one_min_idx",
                            "fastest_five_min_idx",
                            "start_time",
                            "end_time",
                            "trip_token"},
                    "trip_id = ?", new String[] {backendId}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                result = PerformanceTrip.newInstance(cursor.getString(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getLong(6),
                        cursor.getLong(7),
                        cursor.getString(8),
                        backendId);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Reads the first trip of the current user that has exactly the given status. Returns null
     * when no user is signed in, nothing matches, or the query fails. Unlike
     * getActiveOrPendingTrip, the result carries client_version but not the status or emergency
     * numbers.
     */
    private Trip getTrip(String status) {
        Cursor cursor = null;
        Trip result = null;
        User user = DelphinusApplication.getInstance(context).getUser();
        String userId = null;
        if (user != null)
            userId = user.getUserId();
        if (userId != null) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                cursor = db.query("trip",
                        new String[]{
                                "_id",
                                "trip_id",
                                "user_id",
                                "start_datetime",
                                "adult_souls",
                                "child_souls",
                                "eta",
                                "start_lat",
                                "start_long",
                                "dest_lat",
                                "dest_long",
                                "vessel_name",
                                "type",
                                "way_lat",
                                "way_long",
                                "sms_offered",
                                "trip_token",
                                "vessel_reference_id",
                                "client_version"},
                        "status = ? and user_id = ?", new String[]{status, userId}, null, null, null);

                if (cursor.moveToNext()) {
                    result = new Trip();
                    result.set_id(String.valueOf(cursor.getLong(0)));
                    result.setTripId(cursor.getString(1));
                    result.setUserId(cursor.getString(2));
                    result.setStartDateTime(cursor.getString(3));
                    result.setAdultSouls(cursor.getString(4));
                    result.setChildSouls(cursor.getString(5));

                    Date eta = DateTimeFormatter.parse(cursor.getString(6));
                    result.setEta(eta);

                    TripPoint startPoint = new TripPoint();
                    startPoint.setLatitude(cursor.getString(7));
                    startPoint.setLongitude(cursor.getString(8));
                    result.setStartPoint(startPoint);

                    TripPoint destPoint = new TripPoint();
                    destPoint.setLatitude(cursor.getString(9));
                    destPoint.setLongitude(cursor.getString(10));
                    List<TripPoint> points = new ArrayList<>(1);
                    points.add(destPoint);
                    result.setDestinationPoints(points);
                    result.setVesselName(cursor.getString(11));
                    result.setType(cursor.getString(12));
                    String lat = cursor.getString(13);
                    String lon = cursor.getString(14);
                    // A waypoint is rebuilt only when both coordinates are non-empty, which pairs
                    // with createTrip and startTrip leaving them NULL when no waypoint is given.
                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
                        TripPoint waypoint = new TripPoint();
                        waypoint.setLongitude(lon);
                        waypoint.setLatitude(lat);
                        List<TripPoint> wayPoints = new ArrayList<>(1);
                        wayPoints.add(waypoint);
                        result.setWaypoints(wayPoints);
                    }

                    result.setSmsOffered(cursor.getString(15));
                    result.setTripToken(cursor.getString(16));
                    result.setVesselReferenceId(cursor.getString(17));
                    result.setClientVersion(cursor.getString(18));
                }
            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return result;
    }

    /**
     * Returns the backend id of the given user's active trip. Returns null when there is none, or
     * when that trip's trip_id is still NULL.
     */
    public String getActiveTripIdByUserId(String userId) {
        String tripId = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("trip",
                    new String[]{"trip_id"},
                    "user_id = ? AND status = 'active'", new String[]{userId}, null, null, null);

            if (cursor.moveToNext()) {
                tripId = cursor.getString(0);
            }

        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return tripId;
    }

    /**
     * Updates an existing trip by local _id. Destination, waypoint and ETA change only when they
     * are given, but the adult and child counts are always written, so callers must pass the
     * current counts to keep them.
     */
    public void updateTrip(String rowId, TripPoint destination, ETA eta, int adultSouls, int childSouls, TripPoint waypoint) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            if (destination != null) {
                values.put("dest_lat", destination.getLatitude());
                values.put("dest_long", destination.getLongitude());
            }

            if (waypoint != null) {
                values.put("way_lat", waypoint.getLatitude());
                values.put("way_long", waypoint.getLongitude());
            }

            if (eta != null) {
                values.put("eta", eta.getDateTime());
            }

            values.put("adult_souls", adultSouls);
            values.put("child_souls", childSouls);
            db.update("trip", values, "_id = ?", new String[]{rowId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Shared reader for the performance_ping filters below. It runs the given selection with its
     * arguments and maps 17 columns by position. Transmission status, metrics and bearings are not
     * read, so those fields are left unset.
     */
    private List<SinglePing> queryPerfPings(String where, String... args) {
        Cursor cursor = null;
        List<SinglePing> pings = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("performance_ping",
                    new String[]{
                            "_id", "trip_id",
                            "lat", "long",
                            "datetime", "trans_id",
                            "battery_level", "heading",
                            "horiz_acc", "operator",
                            "signal", "speed",
                            "vert_acc", "ping_state",
                            "ping_time", "recording_frequency",
                            "batch_id"},
                    where, args, null, null, null);

            while (cursor.moveToNext()) {
                SinglePing ping = new SinglePing();
                ping.set_id(cursor.getLong(0));
                ping.setTripId(cursor.getString(1));
                ping.setLatitude(cursor.getString(2));
                ping.setLongitude(cursor.getString(3));
                ping.setDateTime(cursor.getString(4));
                ping.setTransId(cursor.getString(5));
                ping.setBatteryLevel(cursor.getString(6));
                ping.setHeading(cursor.getString(7));
                ping.setHorizontalAccuracy(cursor.getString(8));
                ping.setOperator(cursor.getString(9));
                ping.setSignal(cursor.getString(10));
                ping.setSpeed(cursor.getString(11));
                ping.setVericalAccuracy(cursor.getString(12));
                ping.setPingState(cursor.getInt(13));
                ping.setPingTime(cursor.getString(14));
                ping.setRecordingInterval(cursor.getInt(15));
                ping.setBatchId(cursor.getString(16));
                pings.add(ping);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return pings;
    }

    /**
     * Lists the pending and submitted pings of the performance trip with this backend id, newest
     * first, using the same 17-column mapping as queryPerfPings. An unknown backend id makes the
     * subquery NULL, so no ping matches.
     */
    public List<SinglePing> getAllPerfAlertPings(String backendId) {
        Cursor cursor = null;
        List<SinglePing> pings = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("performance_ping",
                    new String[]{
                            "_id", "trip_id",
                            "lat", "long",
                            "datetime", "trans_id",
                            "battery_level", "heading",
                            "horiz_acc", "operator",
                            "signal", "speed",
                            "vert_acc", "ping_state",
                            "ping_time", "recording_frequency",
                            "batch_id"},
                    "transmission_status IN ('pending', 'submitted') and " +
                    "trip_id = (select _id from performance_trip where trip_id = ?) " +
                    " ORDER BY _id DESC", new String[]{backendId}, null, null, null);

            while (cursor.moveToNext()) {
                SinglePing ping = new SinglePing();
                ping.set_id(cursor.getLong(0));
                ping.setTripId(cursor.getString(1));
                ping.setLatitude(cursor.getString(2));
                ping.setLongitude(cursor.getString(3));
                ping.setDateTime(cursor.getString(4));
                ping.setTransId(cursor.getString(5));
                ping.setBatteryLevel(cursor.getString(6));
                ping.setHeading(cursor.getString(7));
                ping.setHorizontalAccuracy(cursor.getString(8));
                ping.setOperator(cursor.getString(9));
                ping.setSignal(cursor.getString(10));
                ping.setSpeed(cursor.getString(11));
                ping.setVericalAccuracy(cursor.getString(12));
                ping.setPingState(cursor.getInt(13));
                ping.setPingTime(cursor.getString(14));
                ping.setRecordingInterval(cursor.getInt(15));
                ping.setBatchId(cursor.getString(16));
                pings.add(ping);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return pings;
    }

    /**
     * Pings of one batch that have no transmission status yet. tripId must be the local
     * performance trip id, since that is what performance_ping.trip_id holds.
     */
    public List<SinglePing> getPerfPingsForBatchUpload(String tripId, String batchId) {
        return queryPerfPings("transmission_status IS NULL and trip_id = ? and batch_id = ?", tripId, batchId);
    }

    /**
     * Pings flagged upload_on_connected whose trans_id is an empty string. A NULL trans_id does
     * not match = ''.
     */
    public List<SinglePing> getAllFailedTripPointsForResubmission(String tripId) {
        return queryPerfPings("transmission_status = 'upload_on_connected' and trans_id = '' and trip_id = ?", tripId);
    }

    /**
     * Pending pings that already carry a non-empty trans_id, such as pings stamped by
     * setPendingPerfPingTransaction. Rows with a NULL trans_id fail the != '' test and are left
     * out.
     */
    public List<SinglePing> getAllPendingTransmissionForRetry(String tripId) {
        return queryPerfPings("transmission_status = 'pending' and trans_id != '' and trip_id = ?", tripId);
    }

    /**
     * Sets transmission_status on each listed ping by local _id. All updates share one
     * transaction, so they apply together or not at all.
     */
    public void markPendingPerfPingsAs(List<SinglePing> pings, String transId, String status) {
        pings.size();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            for(int i = 0; i < pings.size(); i++) {
                SinglePing ping = pings.get(i);
                ContentValues values = new ContentValues();
                values.put("transmission_status", status);
                db.update("performance_ping", values,  "_id = " + ping.get_id(), null);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (db != null)
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
        }
    }

    /**
     * Reads one performance ping by local _id with the full column set. Returns null when no row
     * has that id or the read fails.
     */
    public SinglePing getPerfTripPoint(long id) {
        SinglePing singlePing = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("performance_ping", DelphinusSQLiteOpenHelper.ALL_PERF_PING_COLUMNS, "_id = " + id, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
               singlePing = singlePingFromCursor(cursor);
            }

        } catch (Exception e) {
            // the point is reported as missing
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return singlePing;
    }

    /**
     * Returns every ping of a performance trip, found by local id, oldest first, with all columns.
     * It uses the shared cursor reader on its own readable connection.
     */
    public List<SinglePing> getAllTripPings(String tripId) {
        final List<SinglePing> pings = new ArrayList<>();
        getAllTripPings(tripId, "performance_ping", new ICursorCallback() {
            @Override
            public void map(Cursor cursor) {
                while (cursor.moveToNext()) {
                    pings.add(singlePingFromCursor(cursor));
                }
            }
        }, null);
        return pings;
    }

    /**
     * Lists the journey_log entries for a backend trip id: newest first when chrono is true,
     * oldest first otherwise. It maps 27 columns by position and does not read the local _id.
     */
    public List<SinglePhotoPing> getAllIncidentPhotoPings(String tripId, boolean chrono) {
        List<SinglePhotoPing> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String[] columns = new String[] {
                    "pitch",
                    "roll",
                    "yaw",
                    "temp",
                    "bar",
                    "humidity",
                    "comment",
                    "incident_type",
                    "photo_id",
                    "file_path",
                    "trip_id",
                    "lat",
                    "long",
                    "datetime",
                    "status",
                    "battery_level",
                    "heading",
                    "horiz_acc",
                    "operator",
                    "signal",
                    "speed",
                    "trans_id",
                    "vert_acc",
                    "version",
                    "loc_datetime",
                    "media_datetime",
                    "ping_time"};
            // The ORDER BY is carried in the selection text, as in getAllTripPings, because no
            // orderBy argument is given.
            String where = "trip_id = ? ORDER BY _id" + (chrono? " DESC" : " ASC");
            cursor = db.query("journey_log", columns, where, new String[]{tripId}, null, null, null);
            while(cursor.moveToNext()) {
                SinglePhotoPing ping = new SinglePhotoPing();
                ping.setTiltPitch(cursor.getString(0));
                ping.setTiltRoll(cursor.getString(1));
                ping.setTiltYaw(cursor.getString(2));
                ping.setTemperature(cursor.getString(3));
                ping.setBarometricPressure(cursor.getString(4));
                ping.setHumidity(cursor.getString(5));
                ping.setComment(cursor.getString(6));
                ping.setIncidentType(cursor.getString(7));
                ping.setPhotoId(cursor.getString(8));
                ping.setFilePath(cursor.getString(9));
                ping.setTripId(cursor.getString(10));
                ping.setLatitude(cursor.getString(11));
                ping.setLongitude(cursor.getString(12));
                ping.setDateTime(cursor.getString(13));
                ping.setStatus(cursor.getString(14));
                ping.setBatteryLevel(cursor.getString(15));
                ping.setHeading(cursor.getString(16));
                ping.setHorizontalAccuracy(cursor.getString(17));
                ping.setOperator(cursor.getString(18));
                ping.setSignal(cursor.getString(19));
                ping.setSpeed(cursor.getString(20));
                ping.setTransId(cursor.getString(21));
                ping.setVericalAccuracy(cursor.getString(22));
                ping.setClientVersion(cursor.getString(23));
                ping.setLocationDateTime(cursor.getString(24));
                ping.setMediaDateTime(cursor.getString(25));
                ping.setPingTime(cursor.getString(26));
                result.add(ping);
            }
        }
        catch (Exception sqle) {
            sqle.getMessage();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * Returns at most one pending journey_log entry, the first row the query yields, and none when
     * that row has no latitude. The projection is null, so every column comes back in the table's
     * declared order. The indexes below, with _id at 0 and lat at 12, depend on that order.
     */
    public List<SinglePhotoPing> getPendingPhotoTripPoints() {
        Cursor cursor = null;
        List<SinglePhotoPing> photos = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("journey_log", null, "status IN ('pending')", null, null, null, null);

            if (cursor.moveToNext()) {
                String latitude = cursor.getString(12);
                if(latitude != null && latitude.length() > 0) {

                    SinglePhotoPing ping = new SinglePhotoPing();
                    ping.set_id(cursor.getLong(0));
                    ping.setTiltPitch(cursor.getString(1));
                    ping.setTiltRoll(cursor.getString(2));
                    ping.setTiltYaw(cursor.getString(3));
                    ping.setTemperature(cursor.getString(4));
                    ping.setBarometricPressure(cursor.getString(5));
                    ping.setHumidity(cursor.getString(6));
                    ping.setComment(cursor.getString(7));
                    ping.setIncidentType(cursor.getString(8));
                    ping.setPhotoId(cursor.getString(9));
                    ping.setFilePath(cursor.getString(10));
                    ping.setTripId(cursor.getString(11));
                    ping.setLatitude(latitude);
                    ping.setLongitude(cursor.getString(13));
                    ping.setDateTime(cursor.getString(14));
                    ping.setStatus(cursor.getString(15));
                    ping.setBatteryLevel(cursor.getString(16));
                    ping.setHeading(cursor.getString(17));
                    ping.setHorizontalAccuracy(cursor.getString(18));
                    ping.setOperator(cursor.getString(19));
                    ping.setSignal(cursor.getString(20));
                    ping.setSpeed(cursor.getString(21));
                    ping.setTransId(cursor.getString(22));
                    ping.setVericalAccuracy(cursor.getString(23));
                    ping.setClientVersion(cursor.getString(24));
                    ping.setLocationDateTime(cursor.getString(25));
                    ping.setMediaDateTime(cursor.getString(26));
                    ping.setPingTime(cursor.getString(27));
                    photos.add(ping);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return photos;
    }

    /**
     * Groups a performance trip's pings that have a NULL transmission_status into upload batches
     * of at most MAX_CHUNK_SIZE. It writes one group_batch row per ping and stamps the batch id on
     * the ping, all in one transaction. It then returns the distinct batch ids still untransmitted
     * for the trip, which includes batches made by earlier calls. tripId is the local performance
     * trip id.
     */
    public List<String> createBatchesForPerfTrip(String tripId) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = dbHelper.getWritableDatabase();
            cursor = db.query("performance_ping", new String[] {"_id"},
                    "transmission_status IS NULL and trip_id = ?", new String[]{tripId}, null, null, null);
            // The count is taken before the transaction opens and decides between one batch and
            // several.
            int count = cursor.getCount();
            db.beginTransaction();
            // Up to 500 pings share one new batch id. With zero pings the loop never runs and no
            // batch is created.
            if (count <= MAX_CHUNK_SIZE) {
                String batchId = UUID.randomUUID().toString();
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    ContentValues values = new ContentValues();
                    values.put("trip_ref_id", tripId);
                    values.put("ping_ref_id", id);
                    values.put("batch_id", batchId);
                    // Each group_batch row links a ping to its batch, and
                    // markBatchAsUploadComplete later sets transmission_status on these rows.
                    db.insert("group_batch", null, values);
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put("batch_id", batchId);
                    db.update("performance_ping", contentValues, "_id = ?", new String[] {String.valueOf(id)});
                }
            } else {
                int chunkSize = 0;
                String batchId = null;
                while (cursor.moveToNext()) {
                    // batchId is null only for the first ping, and the short-circuit then skips
                    // the increment. After that, chunkSize counts the pings in the current batch;
                    // ping 501 pushes it to 501, which starts a new batch back at 1. 1,200 pings
                    // give batches of 500, 500 and 200.
                    if (batchId == null || ++chunkSize > MAX_CHUNK_SIZE) {
                        batchId = UUID.randomUUID().toString();
                        // the new batch starts with this ping
                        chunkSize = 1;
                    }
                    int id = cursor.getInt(0);
                    ContentValues values = new ContentValues(3);
                    values.put("trip_ref_id", tripId);
                    values.put("ping_ref_id", id);
                    values.put("batch_id", batchId);
                    db.insert("group_batch", null, values);
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put("batch_id", batchId);
                    db.update("performance_ping", contentValues, "_id = ?", new String[] {String.valueOf(id)});
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if  (cursor != null)
                cursor.close();
            if (db != null)
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
        }
        // Runs after the finally block has ended the transaction, so it reads the committed
        // batches.
        return getGroupBatchEntryFor(tripId);
    }

    /**
     * Returns the distinct batch ids in group_batch for the trip whose transmission_status is
     * still NULL. markBatchAsUploadComplete takes a batch off this list.
     */
    public List<String> getGroupBatchEntryFor(String tripId) {
        Cursor cursor = null;
        List<String> batchIds = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery("select distinct(batch_id) from group_batch where transmission_status is null and trip_ref_id = ?",
                     new String[] {tripId});
            while (cursor.moveToNext())
                batchIds.add(cursor.getString(0));
        } catch (Exception e) {
            e.getMessage();

        } finally {
            if (cursor != null)
                cursor.close();
        }
        return batchIds;
    }
    /**
     * Sets the status of the trip with this backend id: in performance_trip when perTrip is true,
     * otherwise in trip.
     */
    public void setTripStatus(String backendId, boolean perTrip, String status) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("status", status);
            db.update(perTrip? "performance_trip" : "trip", values, "trip_id = ?" , new String[]{backendId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Deletes a trip known only by its backend id. getIdAndModeForTripId finds its local id and
     * table; an alert trip is then purged by backend id with its pings and journal, and a
     * performance trip by local id with a pending_purged_trip record. The helpers' transactions
     * nest inside this one, so all changes commit or roll back together. Does nothing when neither
     * table has the id.
     */
    public void deleteTripFromDb(String backendTripId, String userId) {
        TripIdAndMode tripIdAndMode = getIdAndModeForTripId(backendTripId);
        if (tripIdAndMode != null && tripIdAndMode.getId() != null) {
            long id = tripIdAndMode.getId();
            final TripMode localMode = tripIdAndMode.getMode();

            SQLiteDatabase db = null;
            try {
                db = dbHelper.getWritableDatabase();
                db.beginTransaction();
                if (TripMode.PERFORMANCE.equals(localMode))
                    purgePerformanceTrip(String.valueOf(id), backendTripId, userId, db);
                else
                    executeTripDataPurge(db, 0, backendTripId);
                db.setTransactionSuccessful();
            } catch (Exception e) {
                e.getMessage();
            } finally {
                try {
                    if (db != null)
                        db.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Same purge for a caller that already knows the local id and the mode. Here the helpers run
     * their own transactions on the writable connection.
     */
    public void deleteTripFromDb(String backendTripId, String tripNumericId, TripMode mode, String userId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            if (TripMode.PERFORMANCE.equals(mode))
                purgePerformanceTrip(tripNumericId, backendTripId, userId, db);
            else
                executeTripDataPurge(db, 0, backendTripId);
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Looks the backend id up in trip first and then in performance_trip, and returns the local
     * _id tagged SAILING or PERFORMANCE. An id present in both tables resolves to the alert trip.
     * Returns null when neither matches or the query fails.
     */
    private TripIdAndMode getIdAndModeForTripId(String tripId) {
        Cursor c = null;
        Cursor perfCursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            String[] projectionClause = new String[]{"_id", "trip_id"};
            StringBuilder selectionClause = new StringBuilder("trip_id");
            selectionClause.append(" = ?");
            String[] selectionArgs = new String[]{tripId};

            c = db.query("trip",
                    projectionClause, selectionClause.toString(), selectionArgs, null, null, null);

            if (c.moveToNext()) {
                return new TripIdAndMode(c.getLong(0), TripMode.SAILING);
            }

            perfCursor = db.query("performance_trip",
                    projectionClause, selectionClause.toString(), selectionArgs, null, null, null);

            if (perfCursor.moveToNext()) {
                return new TripIdAndMode(perfCursor.getLong(0), TripMode.PERFORMANCE);
            }

        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (c != null)
                c.close();
            if (perfCursor != null)
                perfCursor.close();
        }
        return null;
    }

    /**
     * The prefix built here opens a parenthesised test on transmission_status for pending. The
     * pieces passed to StringBuilderFactory.build complete the clause, which has one trip_id
     * placeholder that backendId fills.
     */
    public List<SinglePing> getAllPendingTransmissionPerfPings(String backendId) {
        StringBuilder where = new StringBuilder("(transmission_status");
        where.append(" = '");
        where.append("pending");
        where.append("' OR transmission_status");
        where.append(" = '");

        return queryPerfPings(
                StringBuilderFactory.build(where, "upload_on_connected", "' and trans_id = '')", " and trip_id = ?"), backendId);
    }

    /**
     * Lists performance trips of any user in the given statuses, oldest row first. The selection
     * has exactly two placeholders, so exactly two statuses must be passed; to match a single
     * status, pass it twice.
     */
    public List<PerformanceTrip> getAllPerformanceTripsMatchingStatus(String... statuses) {
        Cursor cursor = null;
        List<PerformanceTrip> perfTrips = new ArrayList<>();
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query("performance_trip",
                    new String[]{"_id",
                            "user_id",
                            "vessel_name",
                            "vessel_reference_id",
                            "start_datetime",
                            "client_version",
                            "trans_id",
                            "trip_id",
                            "trip_token"},
                    "status IN (?, ?)", statuses, null, null, "_id asc");

            while (cursor.moveToNext()) {
                PerformanceTrip trip = PerformanceTrip.newInstance();
                trip.set_id(cursor.getString(0));
                trip.setUserId(cursor.getString(1));
                trip.setVesselName(cursor.getString(2));
                trip.setVesselReferenceId(cursor.getString(3));
                trip.setStartDateTime(cursor.getString(4));
                trip.setClientVersion(cursor.getString(5));
                trip.setTransId(cursor.getString(6));
                trip.setTripId(cursor.getString(7));
                trip.setTripToken(cursor.getString(8));
                perfTrips.add(trip);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return perfTrips;
    }

    /**
     * Lists the current user's alert pings with status pending, in no set order. The list is empty
     * when no user is signed in. updatePendingPingsToSubmitted moves these pings on to submitted.
     */
    public List<SinglePing> getAllPendingPings() {
        Cursor cursor = null;
        List<SinglePing> pings = new ArrayList<>();
        User user = DelphinusApplication.getInstance(context).getUser();
        String userId = null;
        if (user != null)
            userId = user.getUserId();
        if (userId != null) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                cursor = db.query("ping",
                        new String[]{
                                "_id", "trip_id",
                                "lat", "long",
                                "datetime", "trans_id",
                                "battery_level", "heading",
                                "horiz_acc", "operator",
                                "signal", "speed",
                                "vert_acc", "ping_state",
                                "ping_time"},
                        "status = 'pending' and user_id = ?", new String[]{userId}, null, null, null);

                while (cursor.moveToNext()) {
                    SinglePing ping = new SinglePing();
                    ping.set_id(cursor.getLong(0));
                    ping.setTripId(cursor.getString(1));
                    ping.setLatitude(cursor.getString(2));
                    ping.setLongitude(cursor.getString(3));
                    ping.setDateTime(cursor.getString(4));
                    ping.setTransId(cursor.getString(5));
                    ping.setBatteryLevel(cursor.getString(6));
                    ping.setHeading(cursor.getString(7));
                    ping.setHorizontalAccuracy(cursor.getString(8));
                    ping.setOperator(cursor.getString(9));
                    ping.setSignal(cursor.getString(10));
                    ping.setSpeed(cursor.getString(11));
                    ping.setVericalAccuracy(cursor.getString(12));
                    ping.setPingState(cursor.getInt(13));
                    ping.setPingTime(cursor.getString(14));
                    pings.add(ping);
                }
            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return pings;
    }

    /**
     * Lists the current user's alert trips, oldest row first, with summary fields only; the local
     * _id is not read. The list is empty when no user is signed in.
     */
    public List<Trip> getAllAlertTrips() {
        Cursor cursor = null;
        List<Trip> alertTrips = new ArrayList<>();
        User user = DelphinusApplication.getInstance(context).getUser();
        String userId = null;
        if (user != null)
            userId = user.getUserId();
        if (userId != null) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                cursor = db.query("trip",
                        new String[]{"trip_id",
                                "vessel_name",
                                "start_datetime",
                                "end_datetime",
                                "status",
                                "trip_token"},
                        "user_id = ?", new String[]{userId}, null, null, "_id asc");

                while (cursor.moveToNext()) {
                    Trip trip = new Trip();
                    trip.setTripId(cursor.getString(0));
                    trip.setVesselName(cursor.getString(1));
                    trip.setStartDateTime(cursor.getString(2));
                    trip.setEndDateTime(cursor.getString(3));
                    trip.setStatus(cursor.getString(4));
                    trip.setTripToken(cursor.getString(5));
                    alertTrips.add(trip);
                }
            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return alertTrips;
    }

    /**
     * Lists the current user's performance trips, oldest row first, with their end time, status
     * and fastest segment indexes. The list is empty when no user is signed in.
     */
    public List<PerformanceTrip> getAllPerformanceTrips() {
        Cursor cursor = null;
        List<PerformanceTrip> perfTrips = new ArrayList<>();
        User user = DelphinusApplication.getInstance(context).getUser();
        String userId = null;
        if (user != null)
            userId = user.getUserId();
        if (userId != null) {
            try {
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                cursor = db.query("performance_trip",
                        new String[]{"_id",
                                "vessel_name",
                                "start_datetime",
                                "end_datetime",
                                "status",
                                "fastest_one_min_idx",
                                "fastest_five_min_idx",
                                "trip_id",
                                "trip_token"},
                        "user_id = ?", new String[]{userId}, null, null, "_id asc");

                while (cursor.moveToNext()) {
                    PerformanceTrip trip = PerformanceTrip.newInstance(cursor.getString(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            cursor.getString(6));
                    trip.setTripId(cursor.getString(7));
                    trip.setTripToken(cursor.getString(8));
                    perfTrips.add(trip);
                }
            } catch (Exception e) {
                e.getMessage();
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return perfTrips;
    }

    /**
     * Closes the pending_purged_trip record for a backend id, so getPendingPurgedTrips stops
     * listing it.
     */
    public void markPendingPurgedAsClose(String tripId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("status", "closed");
            db.update("pending_purged_trip", values, "trip_id = ?", new String[]{tripId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Lists the purge records still in pending_close. Returns null only when the query fails
     * before the list is created.
     */
    public List<PendingPurgedTrip> getPendingPurgedTrips() {
        Cursor cursor = null;
        List<PendingPurgedTrip> trips = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor =db.rawQuery("select trip_id, user_id from pending_purged_trip where status = 'pending_close'", null);
            trips = new ArrayList<>();
            while(cursor.moveToNext()) {
                PendingPurgedTrip trip = new PendingPurgedTrip();
                trip.setTripId(cursor.getString(0));
                trip.setUserId(cursor.getString(1));
                trips.add(trip);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        finally {
            if (cursor != null)
                cursor.close();
        }
        return trips;
    }


    /**
     * Appends one event string to event_log. getAllEvents reads the entries and deleteEvents
     * removes them by row id.
     */
    public void saveLoggableEvent(String event) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("event", event);
            db.insert("event_log", null, values);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Maps each event_log row from column 0 to column 1 of select *, so the row id must be the
     * first column and the event text the second. Returns null on failure.
     */
    public HashMap<Integer, String> getAllEvents() {
        Cursor cursor = null;
        HashMap<Integer, String> events = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery("select * from event_log", null);
            events =  new HashMap<>(cursor.getCount());
            while(cursor.moveToNext()) {
                events.put(cursor.getInt(0), cursor.getString(1));
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return events;
    }

    /**
     * Deletes the listed event rows in one statement. The integer ids are joined into the IN list,
     * so [3, 7, 9] becomes _id IN (3, 7, 9).
     */
    public void deleteEvents(List<Integer> ids) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            String selection = "_id IN (";
            for(int i = 0; i < ids.size(); i++) {
                selection += String.valueOf(ids.get(i));
                if (i != ids.size() - 1)
                    selection += ", ";
            }
            selection += ")";
            db.delete("event_log", selection, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Inserts each broadcast whose message_id is not already stored, as enabled and not offered.
     * All inserts share one transaction, so any failure, such as a broadcast with no message
     * object, discards the whole list. Broadcasts already stored are never updated.
     */
    public void saveBroadcasts(List<SafeTrxBroadcast> broadcasts) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();

            for ( int i = 0; i < broadcasts.size(); i++) {
                SafeTrxBroadcast bcast = broadcasts.get(i);

                Cursor cursor = db.query("message_centre", new String[]{"_id"},
                        "message_id = ?", new String[]{bcast.get_id()}, null, null, null);
                // The check runs inside the transaction on the same connection, so a duplicate
                // later in the same list is also skipped after its first copy is inserted.
                boolean exists = cursor.moveToFirst();
                cursor.close();
                if (!exists) {
                    ContentValues values = new ContentValues();
                    values.put("message_id", bcast.get_id());
                    values.put("created_datetime", bcast.getCreatedDateTime());
                    values.put("title", bcast.getTitle());
                    values.put("message", bcast.getMessage().getMessage());
                    if (bcast.getCenter() != null) {
                        values.put("radius", bcast.getCenter().getRadius());
                        values.put("lat", bcast.getCenter().getLatitude());
                        values.put("long", bcast.getCenter().getLongitude());
                    }
                    values.put("disabled", false);
                    values.put("offered", false);
                    // timestamp is the parsed created_datetime in epoch milliseconds.
                    // getLatestStoredBroadcast takes its maximum and getLatestNotOfferedBroadcast
                    // compares against it.
                    values.put("timestamp", DateTimeFormatter.parse(bcast.getCreatedDateTime()).getTime());
                    db.insert("message_centre", null, values);
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            String message = "Failed to save safetrxbroadcasts: " + broadcasts +". Cause: " + e.getMessage();

        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Returns the highest stored broadcast timestamp. The starting 0L is returned when no row is
     * read or the query fails.
     */
    public Long getLatestStoredBroadcast() {
        Long timestamp = 0L;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery("select max(timestamp) from message_centre", null);
            if (cursor.moveToFirst()) {
                timestamp = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return timestamp;
    }

    /**
     * Lists enabled broadcasts (disabled = 0), including ones already offered, reading columns 1
     * to 7 of select * by position. The table order must therefore put message_id,
     * created_datetime, title, message, radius, lat and long in those places. A Center is attached
     * to every broadcast, even one stored without one.
     */
    public List<SafeTrxBroadcast> getBroadcasts() {
        Cursor cursor = null;
        List<SafeTrxBroadcast> broadcasts = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery("select * from message_centre where disabled = 0", null);
            broadcasts = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                SafeTrxBroadcast bcast = new SafeTrxBroadcast();
                bcast.set_id(cursor.getString(1));
                bcast.setCreatedDateTime(cursor.getString(2));
                bcast.setTitle(cursor.getString(3));
                MessageCentreMessage msg = new MessageCentreMessage();
                msg.setMessage(cursor.getString(4));
                bcast.setMessage(msg);
                Center center = new Center();
                center.setRadius(cursor.getDouble(5));
                center.setLatitude(cursor.getDouble(6));
                center.setLongitude(cursor.getDouble(7));
                bcast.setCenter(center);
                broadcasts.add(bcast);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return broadcasts;
    }

    /**
     * Considers only the broadcasts that share the newest timestamp. If those are already offered,
     * it returns null even when older broadcasts were never offered. Disabled rows are not
     * excluded here.
     */
    public SafeTrxBroadcast getLatestNotOfferedBroadcast() {
        SafeTrxBroadcast bcast = null;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.rawQuery("select * from message_centre where timestamp = (select max(timestamp) from message_centre) and offered = 0" , null);
            if (cursor.moveToFirst()) {
                bcast = new SafeTrxBroadcast();
                bcast.set_id(cursor.getString(1));
                bcast.setCreatedDateTime(cursor.getString(2));
                bcast.setTitle(cursor.getString(3));
                MessageCentreMessage msg = new MessageCentreMessage();
                msg.setMessage(cursor.getString(4));
                bcast.setMessage(msg);
                Center center = new Center();
                center.setRadius(cursor.getDouble(5));
                center.setLatitude(cursor.getDouble(6));
                center.setLongitude(cursor.getDouble(7));
                bcast.setCenter(center);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return bcast;
    }

    /**
     * Soft delete: it sets disabled so getBroadcasts skips the row. The row itself stays, so it
     * still blocks a re-insert in saveBroadcasts and still counts in getLatestStoredBroadcast.
     */
    public void deleteBroadcast(String broadcastId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("disabled", true);
            db.update("message_centre", values, "message_id = ?", new String[]{broadcastId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                if (db != null)
                    db.endTransaction();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Sets each listed alert ping's status to submitted by local _id, in one transaction, so
     * getAllPendingPings no longer returns them.
     */
    public void updatePendingPingsToSubmitted(List<SinglePing> pings, String transId) {
        pings.size();
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            for(int i = 0; i < pings.size(); i++) {
                SinglePing ping = pings.get(i);
                ContentValues values = new ContentValues();
                values.put("status", "submitted");
                db.update("ping", values,  "_id = " + ping.get_id(), null);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (db != null)
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
        }
    }

    /**
     * Marks every group_batch row of the batch as upload_complete, which drops the batch from
     * getGroupBatchEntryFor's results.
     */
    public void markBatchAsUploadComplete(String batchId) {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("transmission_status", "upload_complete");
            db.update("group_batch", values,  "batch_id = ?", new String[] {batchId});
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (db != null)
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
        }
    }

    /**
     * Marks every alert ping still lacking a backend trip_id as orphaned. markTripAsActive is the
     * step here that fills trip_id on pings. Orphaned pings drop out of getAllPendingPings, which
     * selects status pending.
     */
    public void markNullTripIdPingsAsOrphaned() {
        SQLiteDatabase db = null;
        try {
            db = dbHelper.getWritableDatabase();
            db.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("status", "orphaned");
            db.update("ping", values,  "trip_id IS NULL", null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.getMessage();
        } finally {
            if (db != null)
                try {
                    db.endTransaction();
                } catch (Exception e) {
                    e.getMessage();
                }
        }
    }

    /**
     * Pair returned by getIdAndModeForTripId: the local _id and the mode that records which table
     * the id came from.
     */
    public static class TripIdAndMode {
        public final Long id;
        public final TripMode mode;

        public TripIdAndMode(Long id, TripMode mode) {
            this.id = id;
            this.mode = mode;
        }

        public Long getId() {
            return id;
        }

        public TripMode getMode() {
            return mode;
        }
    }

}
