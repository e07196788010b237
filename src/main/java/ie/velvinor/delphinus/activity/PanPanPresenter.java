/*
 * Drives a distress overlay inside the host activity. setUp wires touch handling so a gesture
 * detector moves a draggable dot. When the dot's animation starts, location capture begins, and
 * when it ends the overlay is shown. Each location fix fills the coordinate, speed and heading
 * text views and re-resolves which numbers the three call buttons offer. Pressing a button opens a
 * confirmation dialog whose positive action reports the position, either as a trip ping or as an
 * out-of-trip task, and then dials. The activity and the presenter are held through weak
 * references, and detach clears the activity field.
 */
package ie.velvinor.delphinus.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.DelphinusConstants;
import ie.velvinor.delphinus.domain.decorators.PingStateDecorator;
import ie.velvinor.delphinus.location.SafeTrxLocationClient;
import ie.velvinor.delphinus.task.RegisterOneTimePingTask;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.view.PanPanDot;
import androidx.annotation.Nullable;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;
import ie.velvinor.safetrx.model.EmergencyCallDetails;
import ie.velvinor.safetrx.tasks.OutOfTripEmergencyCallTask;
import ie.velvinor.safetrx.utils.EmergencyCallResolver;
import ie.velvinor.safetrx.utils.SMSClient;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;

import safetrx.R;

/**
 * Once triggered, a very simple overlay is launched in the screen with details of Coordinates.
 */
public class PanPanPresenter {

    /**
     * Rebuilt on every call-button press as the application version name plus "-android", and
     * passed only to the out-of-trip call task.
     */
    public String appVersion;
    /**
     * This and the other view fields are looked up by id in the constructor, so they are null when
     * the activity layout lacks that id; isVisible, close and onTouchEvent check for null before
     * use.
     */
    @Nullable
    public TextView latitudeTextView;
    @Nullable
    public TextView longitudeTextView;
    @Nullable
    public TextView speedTextView;
    @Nullable
    public TextView headingTextView;
    @Nullable
    public RelativeLayout panPanLayout;
    @Nullable
    public PanPanDot panPanDot;
    @Nullable
    public ViewGroup viewContainer;

    /**
     * Weak so the presenter does not keep the activity alive; detach sets the field itself to
     * null, and most methods call activity.get() unchecked, so they must not run after detach.
     */
    public WeakReference<DelphinusActivity> activity;

    /**
     * Captured when a call button is pressed, not when the dialog is confirmed, so the reported
     * time is the moment of the press.
     */
    public Date currentDateTime;
    /**
     * Latest fix from location updates; it stays null until the first fix arrives, and doClick
     * then substitutes a default position.
     */
    public Location location;
    public String locationDateTime;
    public ViewContainerOnTouchListener viewContainerOnTouchListener;
    public EmergencyCallResolver emergencyCallResolver;
    /**
     * Passed unchanged to RegisterOneTimePingTask when a call is made during an active trip.
     */
    public int tripMode;
    /**
     * Read from a boolean resource; when true, the numbers are resolved from the current position,
     * otherwise they come from resources.
     */
    public boolean geoBasedEmergencyCall;

    /**
     * Created lazily by captureLocation on the application context and reused by later captures.
     */
    public SafeTrxLocationClient safeTrxLocationClient;
    /**
     * Stays null unless setUp finds the emergency call feature and a view container, which is why
     * onTouchEvent checks it.
     */
    public GestureDetectorCompat detector;
    public MapHelper mapHelper;

    /**
     * The activity's layout must already be inflated, because initializeView finds every view by
     * id here and nothing looks them up again later.
     */
    public PanPanPresenter(DelphinusActivity activity) {
        this.activity = new WeakReference<>(activity);
        this.emergencyCallResolver = EmergencyCallResolver.getInstance(activity);
        initializeView(activity);
        initializeResources(activity);
        mapHelper = new MapHelper(activity);
    }

    public static SimpleDateFormat getDateFormatter(PanPanPresenter presenter) {
        return presenter.dateFormatter();
    }

    public static void startCaptureLocation(PanPanPresenter presenter) {
        presenter.captureLocation();
    }

    /**
     * Each press replaces nothing but creates a fresh confirmation dialog; cancel only dismisses,
     * and the positive button runs a new one-shot listener carrying this button's number and call
     * type.
     */
    private void callNumberOnPress(View btn, final String number, final String body,
                           final String title, final int callType) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDateTime = Calendar.getInstance().getTime();
                locationDateTime = getDateFormatter(PanPanPresenter.this).format(currentDateTime);
                appVersion = DelphinusApplication.getVersionName() + "-android";

                // A new listener per press resets the one-shot flag, so each dialog allows exactly
                // one confirmation while repeated taps inside one dialog are ignored.
                final OneShotCallNumberClickListener callNumberClickListener = new OneShotCallNumberClickListener(callType, number);

                new AlertDialog.Builder(activity.get())
                        .setMessage(body)
                        .setCancelable(false)
                        .setTitle(title)
                        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton(R.string.callLabel, callNumberClickListener)
                        .show();

            }
        });
    }

    /**
     * Connecting hands over a callback that holds the presenter weakly; once the client connects,
     * its executeAction starts the periodic location updates.
     */
    private void captureLocation() {
        if (safeTrxLocationClient == null) {
            safeTrxLocationClient = new SafeTrxLocationClient(activity.get().getApplicationContext());
        }
        safeTrxLocationClient.connect(new LocationCapturedOnConnectedAction(this));
    }

    /**
     * Day/month/year, 24-hour time and a numeric zone offset, using the English locale so digits
     * and text are not localized; a new instance is made per call, so none is shared.
     */
    private SimpleDateFormat dateFormatter() {
        return new SimpleDateFormat(
                "dd/MM/yyyy HH:mm:ss Z", Locale.ENGLISH);
    }

    /**
     * The resource value fixes the numbering mode for the presenter's lifetime, since nothing else
     * assigns geoBasedEmergencyCall.
     */
    private void initializeResources(final Activity activity) {
        Resources resources = activity.getResources();
        geoBasedEmergencyCall = resources.getBoolean(R.bool.geoBasedEmergencyCall);
    }

    private void initializeView(Activity activity) {
        latitudeTextView = (TextView) activity.findViewById(R.id.geoLineOne);
        longitudeTextView = (TextView) activity.findViewById(R.id.geoLineTwo);
        speedTextView = (TextView) activity.findViewById(R.id.panPanSpeed);
        headingTextView = (TextView) activity.findViewById(R.id.panPanHeading);
        viewContainer = (ViewGroup) activity.findViewById(R.id.viewContainer);
        panPanLayout = (RelativeLayout) activity.findViewById(R.id.panPan);
        panPanDot = (PanPanDot) activity.findViewById(R.id.panPanDot);
    }

    /**
     * Picks the source of call details in three cases. With geoBased true and no fix, it calls
     * resolveWithoutLocation; with geoBased true and a fix, it calls resolveForLocation; with
     * geoBased false, it uses resources and ignores latLng. It runs once from setUp with null,
     * then again on every fix.
     */
    public static void prepareView(PanPanPresenter presenter, LatLng latLng, boolean geoBased) {
        final EmergencyCallDetails emergencyCallDetails;
        if (geoBased) {
            if (latLng == null) {
                emergencyCallDetails = presenter.emergencyCallResolver.resolveWithoutLocation();
            } else {
                emergencyCallDetails = presenter.emergencyCallResolver.resolveForLocation(latLng);
            }
        } else {
            emergencyCallDetails = EmergencyCallDetails.fromResources(presenter.activity.get());
        }
        // The primary button's call type ORs the EMERGENCY_CALL and LAND_CALL flags, while the
        // secondary button below carries only EMERGENCY_CALL; all three buttons share the single
        // hasActiveNumbers check.
        presenter.setUpButton(presenter.panPanLayout, "EMERGENCY_SERVICE", R.id.emergencyBtn, R.id.emerSubDesc,
                PingStateDecorator.EMERGENCY_CALL | PingStateDecorator.LAND_CALL,
                emergencyCallDetails.getEmergencyCallTitle(), emergencyCallDetails.getEmergencyCallMessage(),
                emergencyCallDetails.getEmergencyCallNumber(), emergencyCallDetails.hasActiveNumbers());
        presenter.setUpButton(presenter.panPanLayout, "EMERGENCY_SERVICE", R.id.secondaryEmergencyBtn, R.id.secondaryEmerSubDesc,
                PingStateDecorator.EMERGENCY_CALL,
                emergencyCallDetails.getSecondaryEmergencyCallTitle(), emergencyCallDetails.getSecondaryEmergencyCallMessage(),
                emergencyCallDetails.getSecondaryEmergencyCallNumber(), emergencyCallDetails.hasActiveNumbers());
        presenter.setUpButton(presenter.panPanLayout, "ASSISTIVE_SERVICE", R.id.assistanceBtn, R.id.assistSubDesc,
                PingStateDecorator.ASSISTANCE_CALL,
                emergencyCallDetails.getAssistanceCallTitle(), emergencyCallDetails.getAssistanceCallMessage(),
                emergencyCallDetails.getAssistanceCallNumber(), emergencyCallDetails.hasActiveNumbers());
    }

    /**
     * A button and its caption are shown only when active numbers exist and this number is
     * non-empty; otherwise both are hidden. Calling again replaces the click listener, so a
     * re-resolution after a fix switches the number a press will dial.
     */
    private void setUpButton(RelativeLayout layoutView, String assistiveService, final int btnId, final int textId, int pingState,
                    String title, String msg, final String number, final boolean areNumbersPresent) {
        if (areNumbersPresent && number != null && !TextUtils.isEmpty(number)) {
            callNumberOnPress(layoutView.findViewById(btnId), number, msg, title,
                    pingState);
            ((TextView) layoutView.findViewById(textId)).setText(title);
            layoutView.findViewById(btnId).setVisibility(View.VISIBLE);
            layoutView.findViewById(textId).setVisibility(View.VISIBLE);
        } else {
            layoutView.findViewById(btnId).setVisibility(View.GONE);
            layoutView.findViewById(textId).setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when the overlay is already hidden; otherwise it hides the overlay and
     * disconnects the location client, stopping updates.
     */
    public void close() {
        if (panPanLayout != null && panPanLayout.getVisibility() == View.VISIBLE) {
            panPanLayout.setVisibility(View.GONE);
            safeTrxLocationClient.disconnect();
        }
    }

    /**
     * The client is detached before it is disconnected, the same order the animation-cancel path
     * uses.
     */
    public void detach() {
        activity = null;
        if (safeTrxLocationClient != null) {
            safeTrxLocationClient.detach();
            safeTrxLocationClient.disconnect();
        }
    }

    /**
     * Removes touch handling from the container so the dot no longer reacts to gestures; enable
     * restores the listener created in setUp.
     */
    public void disable() {
        this.viewContainer.setOnTouchListener(null);
    }

    public void enable() {
        this.viewContainer.setOnTouchListener(viewContainerOnTouchListener);
    }

    public boolean isVisible() {
        return panPanLayout != null && panPanLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Emergency Call overlay is shown immediately and starts location capture immediately.
     */
    public void launchEmergencyCallImmediately() {
        captureLocation();
        FlurryAgentUtils.logViewedActionEvent(activity.get(), "DistressCallOverlayScreen");
        show();
    }

    /**
     * The intent targets the system telecom package explicitly. Without CALL_PHONE permission, the
     * number is handed to the activity's permission request instead of dialing; after starting the
     * call, the activity's pending call number is cleared.
     */
    public void makeCall(String number) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setPackage("com.android.server.telecom");
        callIntent.setData(Uri.parse("tel:" + number));
        if (!this.activity.get().permissionGranted(Manifest.permission.CALL_PHONE)) {
            activity.get().requestMakeCallPermission(number);
        } else {
            activity.get().startActivity(callIntent);
            activity.get().setPendingCallNumber(null);
        }
    }

    /**
     * Every event goes to the detector, but a plain ACTION_UP is forwarded to the dot separately
     * because the gesture listener interface has no callback for a bare release; this happens only
     * while the dot is visible.
     */
    public void onTouchEvent(MotionEvent event) {
        if (detector != null) {
            detector.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (panPanDot != null && panPanDot.getVisibility() == View.VISIBLE) {
                panPanDot.doOnActionUpEvent();
            }
        }
    }

    public void setEmergencyCallResolver(EmergencyCallResolver emergencyCallResolver) {
        this.emergencyCallResolver = emergencyCallResolver;
    }

    public void setTripMode(int tripMode) {
        this.tripMode = tripMode;
    }

    /**
     * Runs only when the user's features include emergency calling and the container exists;
     * otherwise no detector, dot listener or touch listener is installed, and enable would set a
     * null listener.
     */
    public void setUp() {
        if (DelphinusApplication.getInstance(
                activity.get()).getUser().getFeatures().getEmergencyCall() != null) {

            if (viewContainer != null) {
                viewContainerOnTouchListener = new ViewContainerOnTouchListener(this);
                viewContainer.setOnTouchListener(viewContainerOnTouchListener);
                SMSClient.getInstance(activity.get());

                // The overlay consumes every touch so nothing beneath it reacts while it is shown.
                panPanLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // eats all events
                        return true;
                    }
                });
                // Gives the buttons an initial state before any fix exists, so the geo-based path
                // uses resolveWithoutLocation.
                prepareView(this, null, geoBasedEmergencyCall);
                // Global layout fires on every layout pass, so the listener lets the dot finish
                // its layout work once and then unregisters itself.
                panPanDot.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {

                            /**
                             * This callback should be configured only once.
                             */
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            private void removeOnGlobalLayoutListener() {
                                panPanDot.getViewTreeObserver().removeOnGlobalLayoutListener(
                                        this);
                            }

                            @Override
                            public void onGlobalLayout() {
                                panPanDot.doOnGlobalLayout();
                                removeOnGlobalLayoutListener();
                            }
                        });
                // When the container scrolls, the dot receives the scroll position as a Y offset
                // so its touch coordinates stay aligned with the scrolled content.
                if (viewContainer.getParent() instanceof ScrollView) {
                    ((ScrollView) viewContainer.getParent()).getViewTreeObserver()
                            .addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

                                @Override
                                public void onScrollChanged() {
                                    panPanDot
                                            .setYOffset(((ScrollView) viewContainer.getParent())
                                                    .getScrollY());
                                }

                            });
                }
                // The dot itself is the gesture listener, with long press enabled.
                detector = new GestureDetectorCompat(activity.get(), panPanDot);
                detector.setIsLongpressEnabled(true);
                // Links the dot's animation to the presenter: start begins capture, end shows the
                // overlay, cancel stops the location client.
                panPanDot.setOnAnimationListener(new PanPanDotAnimationListener(this, activity.get()));
            }
        }
    }

    /**
     * Without emergency-call permission, the overlay stays hidden; the activity records pending
     * navigation action 4 and requests the permission instead.
     */
    public void show() {
        if (activity.get().emergencyCallPermissionGranted()) {
            this.panPanLayout.setVisibility(View.VISIBLE);
        } else {
            activity.get().setPendingNavigationAction(4);
            activity.get().requestEmergencyCallPermission();
        }
    }

    /**
     * The enabled flag makes the positive button act once per dialog, so a double tap cannot send
     * two reports or place two calls.
     */
    public class OneShotCallNumberClickListener implements DialogInterface.OnClickListener {
        public final int callType;
        public final String number;

        public boolean enabled = true;

        public OneShotCallNumberClickListener(int callType, String number) {
            this.callType = callType;
            this.number = number;
        }

        /**
         * Falls back to a default position when no fix has arrived yet. With an active trip it
         * sends a one-time ping; otherwise it sends an out-of-trip task carrying the version,
         * press time, call type and number. The call is placed after the report task is started.
         */
        private void doClick() {
            if (location == null) {
                location = new Location("Default location");
                location.setLatitude(DelphinusConstants.DEFAULT_LAT);
                location.setLongitude(DelphinusConstants.DEFAULT_LNG);
            }
            if (DelphinusApplication.getInstance(
                    PanPanPresenter.this.activity.get()).hasActiveTrip()) {
                new RegisterOneTimePingTask(
                        PanPanPresenter.this.activity.get(), location,
                        PanPanPresenter.this.tripMode, callType).execute();
            } else {
                new OutOfTripEmergencyCallTask(PanPanPresenter.this.activity.get(),
                        location, appVersion,
                        locationDateTime, callType, number)
                        .execute();
            }
            PanPanPresenter.this.makeCall(number);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The flag is cleared before dismissing and logging, so any later click on the same
            // listener does nothing.
            if (enabled) {
                enabled = false;
                dialog.dismiss();
                FlurryAgentUtils.logEvent(PanPanPresenter.this.activity.get(), "EmergencyCallButton", ImmutableMap.<String, String>builder()
                        .put("Action", "Pressed")
                        .put("CurrentScreen", PanPanPresenter.this.activity.get().getFlurryEvent())
                        .build());
                this.enabled = false;
                doClick();
            }
        }
    }

    /**
     * Always returns true, consuming every container touch, and forwards it to the presenter held
     * weakly.
     */
    public static final class ViewContainerOnTouchListener implements View.OnTouchListener {
        public WeakReference<PanPanPresenter> panPanPresenterWeakReference;

        public ViewContainerOnTouchListener(PanPanPresenter panPanPresenter) {
            this.panPanPresenterWeakReference = new WeakReference<>(panPanPresenter);
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            panPanPresenterWeakReference.get().onTouchEvent(event);
            return true;
        }
    }

    /**
     * Each callback checks the weak reference first, so nothing happens once the presenter has
     * been collected.
     */
    public static final class PanPanDotAnimationListener implements PanPanDot.OnPanPanDotAnimationListener {
        public WeakReference<PanPanPresenter> panPanPresenterWeakReference;
        public WeakReference<Context> contextRef;

        public PanPanDotAnimationListener(PanPanPresenter panPanPresenter, Context context) {
            this.panPanPresenterWeakReference = new WeakReference<>(panPanPresenter);
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onAnimationCancel() {
            if (panPanPresenterWeakReference.get() != null
                    && panPanPresenterWeakReference.get().safeTrxLocationClient != null) {
                panPanPresenterWeakReference.get().safeTrxLocationClient.detach();
                panPanPresenterWeakReference.get().safeTrxLocationClient.disconnect();
            }
        }

        @Override
        public void onAnimationEnd() {
            if (panPanPresenterWeakReference.get() != null) {
                panPanPresenterWeakReference.get().show();
                FlurryAgentUtils.logViewedActionEvent(contextRef.get(), "DistressCallOverlayScreen");
            }
        }

        @Override
        public void onAnimationStart() {
            if (panPanPresenterWeakReference.get() != null) {
                startCaptureLocation(panPanPresenterWeakReference.get());
            }
        }
    }

    public static final class LocationCapturedOnConnectedAction implements SafeTrxLocationClient.IOnConnectedAction {
        public WeakReference<PanPanPresenter> panPanPresenterWeakReference;

        public LocationCapturedOnConnectedAction(PanPanPresenter panPanPresenter) {
            this.panPanPresenterWeakReference = new WeakReference<>(panPanPresenter);
        }

        /**
         * Replaces zero readings with dashes. "0°" becomes "- - °", and a first token of "0.0" or
         * "0,0" (comma-decimal locales) keeps only the following unit, so "0.0" plus a space and a
         * unit becomes "- - " plus that unit. A zero first token must be followed by a
         * space-separated second token.
         */
        public static String checkForZero(String runningString) {
            String[] tokenArray = runningString.split(" ");

            if (runningString.equals("0\u00b0")) {
                runningString = "- - \u00b0";
            }
            if (tokenArray[0].equals("0.0") || tokenArray[0].equals("0,0")) {
                runningString = "- - " + tokenArray[1];
            }
            return runningString;
        }

        /**
         * Requests high-accuracy updates every 30 seconds, with the fastest interval also set to
         * 30 seconds. Each fix is stored on the presenter, passed to the activity, formatted into
         * the four text views, and then used to re-resolve the call buttons.
         */
        @Override
        public void executeAction() {
            if (panPanPresenterWeakReference.get() != null) {
                final MapHelper mapHelper = panPanPresenterWeakReference.get().mapHelper;

                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setInterval(30000L);
                locationRequest.setFastestInterval(30000L);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                panPanPresenterWeakReference.get().safeTrxLocationClient.requestLocationUpdates(
                        locationRequest, new LocationListener() {
                            @Override
                            public void onLocationChanged(Location l) {
                                panPanPresenterWeakReference.get().location = l;
                                // The activity field is checked because detach sets it to null
                                // while updates may still arrive.
                                if (panPanPresenterWeakReference.get().activity != null) {
                                    panPanPresenterWeakReference.get().activity.get().setLastLocation(l);
                                }
                                // The boolean tells the helper whether the value is a latitude
                                // (true) or a longitude (false).
                                panPanPresenterWeakReference.get().latitudeTextView.setText(mapHelper.decimalToDDM(
                                        l.getLatitude(), true));
                                panPanPresenterWeakReference.get().longitudeTextView.setText(mapHelper.decimalToDDM(
                                        l.getLongitude(), false));
                                // Bearing and speed are floats turned into text with
                                // String.valueOf, so a zero reading arrives as "0.0" and
                                // checkForZero can recognize it after formatting.
                                String printBearing = checkForZero(MapHelper.printHeading(String
                                        .valueOf(l.getBearing())));
                                String printSpeed = checkForZero(mapHelper.printSpeedShortHand(String
                                        .valueOf(l.getSpeed())));
                                panPanPresenterWeakReference.get().headingTextView.setText(printBearing);
                                panPanPresenterWeakReference.get().speedTextView.setText(printSpeed);


                                // Re-resolving on every fix lets the geo-based mode switch the
                                // offered numbers as the position changes.
                                PanPanPresenter.prepareView(panPanPresenterWeakReference.get(),
                                        new LatLng(l.getLatitude(), l.getLongitude()),
                                        panPanPresenterWeakReference.get().geoBasedEmergencyCall);
                            }

                        });
            }
        }
    }

}
