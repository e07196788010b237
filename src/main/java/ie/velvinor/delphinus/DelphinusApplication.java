/*
 * Holds process-wide state for the app: one DelphinusApplication, reached through getInstance or
 * the static instance field, plus static user, vessel type and JSON parser fields shared by every
 * caller. The constructor sets up OneSignal push handling, icon fonts, start-up event logging, the
 * review-year update, optional Flurry analytics and, on Android O and later, a notification
 * channel. The user is kept in the static field and as Gson JSON in the default shared
 * preferences, so getUser can rebuild it when the field is null. Push payloads become
 * SafeTrxBroadcast objects through extractBroadcast, which the two inner handlers either open in
 * the splash screen or send as a local broadcast.
 */
package ie.velvinor.delphinus;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.flurry.android.FlurryAgent;
import com.google.gson.Gson;
import com.joanzapata.iconify.Iconify;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import ie.velvinor.delphinus.activity.SplashscreenActivity;
import ie.velvinor.delphinus.datastore.TripDAO;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.logger.SafeTrxEventLogger;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.ui.assistant.AppAssistant;
import ie.velvinor.safetrx.activities.SafeTrxActivity;
import ie.velvinor.safetrx.domain.Activity;
import ie.velvinor.safetrx.domain.ReviewStatus;
import ie.velvinor.safetrx.domain.VesselType;
import ie.velvinor.safetrx.fonts.IcoMoonModule;
import ie.velvinor.safetrx.model.MessageCentreMessage;
import ie.velvinor.safetrx.model.SafeTrxBroadcast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

import safetrx.R;

public class DelphinusApplication {
    /**
     * Shared-preferences key for the count of received push notifications, incremented by the
     * received handler.
     */
    public static final String PREF_NOTIFICATION_COUNT = "NOTIFICATION_COUNT";
    /**
     * The constructor assigns this itself, so constructing the class directly replaces the object
     * that getInstance returns.
     */
    public static DelphinusApplication instance;
    public static HashMap<String, Typeface> typefaceCache = new HashMap<>();
    public static Gson gson = new Gson();

    public static final String TAG = DelphinusApplication.class.getSimpleName();

    /**
     * In-memory user; getUser falls back to the cached JSON when this is null, and setUser writes
     * both.
     */
    public static User user;
    /**
     * Null until setVesselTypes runs; until then the vessel type lookups return an empty list or
     * null.
     */
    public static List<VesselType> vesselTypes;

    public Context context;
    public AppAssistant assistant;

    public DelphinusApplication(Context context) {
        this.context = context;

        // Both handlers are inner classes, so they keep this object and its context for use when
        // notifications arrive. With in-focus display set to None, OneSignal shows nothing itself
        // while the app is in the foreground.
        OneSignal
                .startInit(context)
                .setNotificationOpenedHandler(new MessageCentreNotificationOpenedHandler())
                .setNotificationReceivedHandler(new MessageCentreNotificationReceivedHandler())
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.None)
                .init();

        DelphinusApplication.instance = this;
        Iconify.with(new IcoMoonModule());
        SafeTrxEventLogger.logEvent(context, SafeTrxEventLogger.LoggableEventEnum.ON_USER_START_APPLICATION);

        // Read-modify-write: the review status is loaded, its year updated, then stored back so
        // the change persists across starts.
        ReviewStatus rs = AppPreferences.getInstance(context).getReviewStatus();
        rs.setReviewYear();
        AppPreferences.getInstance(context).setReviewStatus(rs);

        int flags = context.getApplicationInfo().flags;

        String flurryApiKey = context.getString(R.string.flurryApiKey);
        // Analytics start only when the key resource is non-empty, so a build with an empty key
        // skips Flurry.
        if (!TextUtils.isEmpty(flurryApiKey)) {
            (new FlurryAgent.Builder())
                    .withLogEnabled(false)
                    .build(context, flurryApiKey);
        }

        // NotificationChannel exists only from API 26, so older devices skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel mChannel = new NotificationChannel("Informational",
                    "SafeTrx Informational", NotificationManager.IMPORTANCE_HIGH);

            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Platform patterns alternate off and on durations in milliseconds, so this waits 100
            // ms, then vibrates for 200 ms, pauses 300 ms, and so on.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Running this on every start is harmless because recreating an existing channel id
            // keeps the user's settings for that channel.
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Static entry point the inner handlers use to reach the private extractor.
     */
    public static SafeTrxBroadcast broadcastFor(DelphinusApplication delphinusApplication, OSNotification notification) {
        return delphinusApplication.extractBroadcast(notification);
    }

    private SafeTrxBroadcast extractBroadcast(OSNotification notification) {
        try {
            // A push without custom data yields no broadcast.
            if (notification.payload.additionalData == null) {
                return null;
            }
            // org.json throws JSONException when the key is absent, and the catch turns that into
            // a null result, so any broadcast returned here has a message id.
            String messageId = notification.payload.additionalData.getString("messageId");
            String title = notification.payload.title;
            String content = notification.payload.body;

            SafeTrxBroadcast broadcast = new SafeTrxBroadcast();
            broadcast.set_id(messageId);
            broadcast.setTitle(title);
            broadcast.setMessage(new MessageCentreMessage(content));

            return broadcast;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns the activities of the first vessel type whose type string equals the argument, or a
     * new empty list when nothing matches or the types are unset.
     */
    public static List<Activity> getActivitiesForVesselType(String vesselTypeString) {
        List<Activity> activities = new ArrayList<>();

        if (DelphinusApplication.vesselTypes != null) {
            for (int i = 0; i < DelphinusApplication.vesselTypes.size(); i++) {
                VesselType vesselType = DelphinusApplication.vesselTypes.get(i);
                if (vesselType.getType().equals(vesselTypeString)) {
                    activities = vesselType.getActivities();
                    return activities;
                }
            }
        }

        return activities;
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A label resource id of 0 means the app label was given as plain text, so the
        // non-localized label is used instead.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    /**
     * Creates the object on the first call; later calls ignore the context argument.
     */
    public static DelphinusApplication getInstance(Context context) {
        if (DelphinusApplication.instance == null) {
            DelphinusApplication.instance = new DelphinusApplication(context);
        }

        return DelphinusApplication.instance;
    }

    public static List<VesselType> getVesselTypes() {
        return vesselTypes;
    }

    public static int getPixelsFromDp(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest for positive values: 16 dp at density
        // 1.5 gives 24.0 + 0.5 = 24.5, cast to 24; 10 dp at density 2.625 gives 26.75, cast to 26.
        return (int)(dp * scale + 0.5f);
    }

    public static int getResourceIdentifier(Context context, String resourceName, String defType) {
        // Android returns 0 when no resource of that name and type exists in the app package.
        return context.getResources().getIdentifier(resourceName, defType, context.getPackageName());
    }

    public static boolean loggingEnabled() {
        // Logging is on only when a user is loaded and that user has the logging feature.
        return DelphinusApplication.user != null && DelphinusApplication.user.getFeature("safetrx.FEATURE_LOGGING") != null;
    }

    public static String resourceToString(Context context, int resourceId) {
        final InputStream inputStream = context.getResources().openRawResource(resourceId);
        try {
            // The resource is read with one read call into a buffer sized by available(); any
            // exception leads to a null return, and the finally block closes the stream in both
            // cases.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            return new String(buffer);
        } catch (Exception e) {
            e.getMessage();
        } finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }

    public static void setVesselTypes(List<VesselType> vesselTypes) {
        DelphinusApplication.vesselTypes = vesselTypes;
    }

    public static String translateTagTypeToEnglish(Context context, String tagTypeTranslated) {
        String[] tagTypesLocalised = context.getResources().getStringArray(R.array.tagTypes);
        String[] tagTypesDefaultLocale = context.getResources().getStringArray(R.array.defaultTagTypes);

        String rval = null;
        // The two arrays are parallel, so the localized entry at an index maps to the
        // default-locale entry at the same index; the first match wins and no match returns null.
        for (int i = 0; i < tagTypesLocalised.length; i++) {
            if (tagTypesLocalised[i].equals(tagTypeTranslated)) {
                rval = tagTypesDefaultLocale[i];
                break;
            }
        }

        return rval;
    }

    public static void updateVessels(List<Vessel> vessels) {
        // Replaces the list contents in place, so holders of the existing list see the new
        // vessels; a null argument leaves an empty list. The static user must already be set.
        if (DelphinusApplication.user.getVessels() == null) {
            DelphinusApplication.user.setVessels(new ArrayList<Vessel>());
        } else {
            DelphinusApplication.user.getVessels().clear();
        }

        if (vessels != null) {
            DelphinusApplication.user.getVessels().addAll(vessels);
        }
    }

    public boolean deviceSimOperatorSupported() {
        TelephonyManager phoneManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String simOperator = phoneManager.getSimOperator();
        boolean valid = false;

        // The first three digits of a SIM operator code (MCC plus MNC) are the mobile country
        // code, compared with the one supported code from resources; an empty operator yields
        // false.
        if (!TextUtils.isEmpty(simOperator)) {
            String simCountryCode = simOperator.substring(0, 3);
            valid = context.getString(R.string.supportedMCC).equals(simCountryCode);

        }

        return valid;
    }

    public AppAssistant getAssistant() {
        // Created on first request unless setAssistant already supplied one.
        if (assistant == null) {
            assistant = new AppAssistant();
        }
        return assistant;
    }

    public String getClientDefaultLanguageCode() {
        return context.getResources().getString(R.string.defaultLanguage);
    }

    /*
     * Retrieve the device ID.
     */
    public String getDeviceId() {
        return AppPreferences.getInstance(context).getDeviceId();
    }

    public final Locale getLocale() {
        // The configuration's locale, whose language code selects the localized activity text.
        return context.getResources().getConfiguration().locale;
    }

    public String getLocalisedActivityDescriptionFor(String vesselType, String activityId) {
        List<Activity> activities = getActivitiesForVesselType(vesselType);
        String localisedDescription = null;

        // The loop does not stop at a match, so if several activities share the id the last one's
        // description is returned; no match gives null.
        for (int i = 0; i < activities.size(); i++) {
            Activity activity = activities.get(i);

            if (activity.get_id().equals(activityId)) {
                localisedDescription = activity.byLanguage(getLocale().getLanguage());
            }
        }

        return localisedDescription;
    }

    public int getTrackModeRecordingInterval() {
        int intervalInMinutes = 0;

        // Only the four values 100, 66, 33 and 0 are mapped: 66 gives 5 minutes, 0 gives 30, and
        // any other stored value falls through to 0, the same as 100.
        int percentage = AppPreferences.getInstance(context).getInt("safetrx.PREFS_TRACK_ONLY_FREQUENCY");

        if (percentage == 100) {
            intervalInMinutes = 0;
        } else if (percentage == 66) {
            intervalInMinutes = 5;
        } else if (percentage == 33) {
            intervalInMinutes = 10;
        } else if (percentage == 0) {
            intervalInMinutes = 30;
        }

        return intervalInMinutes;
    }

    public Typeface getTypeface(String typefaceName) {
        Typeface typeface;
        // Loads the font from the assets folder anew on every call.
        typeface = Typeface.createFromAsset(context.getAssets(), typefaceName);

        return typeface;
    }

    public User getUser() {
        if (DelphinusApplication.user != null) {
            return DelphinusApplication.user;
        } else {
            // retrieve the cached user
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
            // The parsed user is returned but not stored in the static field, so each call parses
            // the JSON again until setUser runs; with nothing cached the result is null.
            String userJson = preferences.getString("safetrx.USER", null);

            return userJson != null ? DelphinusApplication.gson.fromJson(userJson, User.class) : null;
        }
    }

    public boolean hasActiveOrPendingTrip() {
        TripDAO dao = TripDAO.getInstance(context);

        // A performance trip, which hasActiveTrackOnlyTrip treats as the track-only trip, counts
        // here as well as any active or pending trip from the DAO.
        return (dao.getPerformanceTrip() != null) || (dao.getActiveOrPendingTrip() != null);
    }

    public boolean hasActiveTrackOnlyTrip() {
        TripDAO dao = TripDAO.getInstance(context);

        return (dao.getPerformanceTrip() != null);
    }

    public boolean hasActiveTrip() {
        TripDAO dao = TripDAO.getInstance(context);

        return (dao.getPerformanceTrip() != null) || (dao.getActiveTrip() != null);
    }

    public Class launch() {
        // The user is passed to useMenu so it is not loaded twice; with more than one active
        // feature the menu activity opens, otherwise the user's features name the single activity
        // to launch.
        User user = getUser();

        // check what the user's available features are, to decide what activity we should start
        if (this.useMenu(user)){
            return SafeTrxActivity.class;
        } else {
            return user.getFeatures().getSingleLaunchActivity();
        }
    }

    public void setAssistant(AppAssistant assistant) {
        this.assistant = assistant;
    }

    public void setUser(User user) {
        // cache the user's details
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor prefEditor = preferences.edit();
        prefEditor.putString("safetrx.USER", gson.toJson(user));
        // commit writes synchronously, so the JSON is stored before the static field changes.
        prefEditor.commit();
        DelphinusApplication.user = user;
    }

    public boolean useMenu() {
        return useMenu(null);
    }

    public boolean useMenu(User user) {
        if (user == null) {
            user = getUser();
        }

        // A menu is used only when more than one feature is active; no user means no menu.
        return user != null && user.getFeatures().activeFeatureCount() > 1;
    }

    // utility method to return the version of this running build
    public static String getVersionName() {
        return "2019.1.5-37";
    }

    public class MessageCentreNotificationOpenedHandler implements OneSignal.NotificationOpenedHandler {

        @Override
        public void notificationOpened(OSNotificationOpenResult result) {
            OSNotification notification = result.notification;

            // the broadcast is null when the notification carries no message id
            SafeTrxBroadcast broadcast = broadcastFor(DelphinusApplication.this, notification);
            // Taking the id from the broadcast means a notification without one opens nothing.
            String messageId = broadcast != null ? broadcast.get_id() : null;

            if (messageId != null) {
                Intent intent = new Intent(context, SplashscreenActivity.class);
                // Starting an activity from a non-activity context requires the new-task flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("safetrx.EXTRA_MESSAGE_CENTRE_MESSAGE_ID", messageId);

                context.startActivity(intent);
            }
        }
    }

    public class MessageCentreNotificationReceivedHandler implements OneSignal.NotificationReceivedHandler {

        @Override
        public void notificationReceived(OSNotification notification) {
            // retrieve the currently shared preference count
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

            // increment the counter
            int notificationCount = preferences.getInt(PREF_NOTIFICATION_COUNT, 0);
            // Counts every received push, including those without message data.
            notificationCount++;

            // save the notification count into shared preferences
            SharedPreferences.Editor prefEditor = preferences.edit();
            prefEditor.putInt(PREF_NOTIFICATION_COUNT, notificationCount);
            prefEditor.commit();

            // build the broadcast message
            Intent intent = new Intent("safetrx.BROADCAST_NOTIFICATION_COUNT_UPDATE");
            // The extra is null when the payload has no message id, so receivers of this local
            // broadcast must handle a null message.
            intent.putExtra("safetrx.BROADCAST_MESSAGE", broadcastFor(DelphinusApplication.this, notification));

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }
}
