/*
 * Shows a recorded performance trip on a Google map and replays it point by point. drawTrack turns
 * the loaded pings into a white polyline and overlays the fastest five- and one-minute segments.
 * It adds a marker at the first fastest ping, then prepares a red play dot and a speech-bubble
 * info marker, both hidden at the start. launchTripAnalytics must run after drawTrack: it slides
 * the summary views off screen, shows the play controls and wires the play toggle, whose listener
 * calls play, which hands off to animate. animate calls itself again from each marker animation's
 * end until it runs past the point queue, while fast forward, rewind and map taps pause and
 * restart it from a new index, and resetPlayback restores the saved views and hides the controls.
 */
package ie.velvinor.delphinus.activity;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.ui.IconGenerator;

import ie.velvinor.delphinus.animation.PausableRotateAnimation;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.domain.SinglePhotoPing;
import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.latlnginterpolation.LatLngInterpolator;
import ie.velvinor.delphinus.latlnginterpolation.MarkerAnimation;
import ie.velvinor.delphinus.latlnginterpolation.MarkerAnimation.MarkerAnimationValueHolder;
import ie.velvinor.delphinus.repository.AppPreferences;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.view.BlueDotInfoMarker;
import ie.velvinor.delphinus.view.Scrobbler;
import ie.velvinor.delphinus.view.TypefacedTextView;
import ie.velvinor.maps.android.PolyUtil;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.roboguice.shaded.goole.common.collect.ImmutableMap;
import org.springframework.http.HttpBasicAuthentication;

import safetrx.R;

/**
 * View fields are filled through the setters at the end of the class; drawTrack,
 * launchTripAnalytics and resetPlayback dereference them without null checks, so they must be set
 * before those run.
 */
public class PerformanceTripSummaryPresenter extends AbstractTripSummaryPresenter {

	public static final String TAG = "PerformanceTripSummaryPresenter";

	/**
	 * Upper bound for playSpeedMultipler; increasePlaySpeed steps 1, 2, 4, 6 and so on, reaching
	 * exactly 20 and then refusing to go further.
	 */
	public static final int MAX_PLAY_SPEED_MULTIPLER = 20;

	/**
	 * Speed that every direction change, map tap and fresh start falls back to.
	 */
	public static final int MIN_PLAY_SPEED_MULTIPLER = 1;

	/**
	 * Padding passed to zoomToBounds whenever the whole track is fitted on screen, both after
	 * drawing and after a reset.
	 */
	public static final int SPAN_PADDING = 110;

	/**
	 * Milliseconds for one full turn of the speed spinner at x1; the duration is divided by the
	 * multiplier, so at x4 it turns once every 1000 ms.
	 */
	public static final long DEFAULT_ROTATION_SPEED = 4000L;
	
	public View summaryContainer, tripSummaryContainer; 
	
	public IconGenerator iconGenerator;
	
	public LinearLayout donateContainer, incidentPhotoContainer;
	
	public ImageButton shareButton, donateBtn, doneButton, tripAnalyticsButton;

	public TextView incidentPhotoDateTime;

	public TextView incidentPhotoLocation;

	public float analyticsButtonOrigX, shareButtonOrigX;
	
	public View mapTypeBtnContainer;
	
	/**
	 * -1 means the panel's resting Y has not been captured yet.
	 */
	public float playControlsOrigY = -1;

	public View playControlsPanel, doneButtonContainer;

	public Handler delayedMarkerAnimationHandler = new Handler();
	
	public Marker playDotMarker, infoMarker;
	
	public ToggleButton playButton;

	/**
	 * Positions captured by launchTripAnalytics before these views slide away, and restored by
	 * resetPlayback.
	 */
	public float summaryContainerOrigY, doneButtonOrigY, donateContainerY;

	public MapHelper mapHelper;
	
	/**
	 * Comma-separated "start,end" indexes into pingsToRenderLng; the end is exclusive because it
	 * goes to Arrays.copyOfRange.
	 */
	public String fastestFiveMinSegmentIdxs;
	
	public String fastestOneMinSegmentIdxs;

	public PerformanceTrip performanceTrip;

	public int screenWidth;

	public int screenHeight;

	public boolean donateAvailable;

	/**
	 * Divides each step's duration and the spinner's period; kept between MIN_PLAY_SPEED_MULTIPLER
	 * and MAX_PLAY_SPEED_MULTIPLER.
	 */
	public int playSpeedMultipler = 1;

	public ImageView playSpeedIndicatorCircle;

	public TypefacedTextView playSpeedIndicator;

	/**
	 * Direction of chained steps: true moves from currentIdx to currentIdx + 1, false to
	 * currentIdx - 1.
	 */
	public boolean playForward = true;

	/**
	 * Track points in ping order; an index here is the same index in pings and in latLngQueue.
	 */
	public LatLng[] pingsToRenderLng;

	public TypefacedTextView elapsedPlayTimeTV;

	/**
	 * Time of the first ping; every elapsed time shown during playback is a ping's time minus this
	 * value.
	 */
	public long base;

	public String defaultChronoValue;
	
	public WebView incidentPhotoWebView;

	public Scrobbler scrobbler;

	/**
	 * Set when playback runs past the last point or a tap lands on the last point; cleared by both
	 * reset methods.
	 */
	public boolean queueExhausted = false;

	/**
	 * Copy of pingsToRenderLng built in launchTripAnalytics and read by index in animate; null
	 * before that and again after resetPlayback.
	 */
	public LinkedList latLngQueue;

	/**
	 * Texts the four summary fields showed before playback mode replaced them with per-ping
	 * values; resetPlayback writes them back.
	 */
	public String origDataFieldValue1;

	public String origDataFieldValue2;

	public String origDataFieldValue3;

	public String origDataFieldValue4;

	/**
	 * Created once and reused across sessions, so resetPlayback and animate can clear its started
	 * flag.
	 */
	public StatefulOnCheckChangedListener statefulOnCheckChangedListener;

	/**
	 * Index of the track point picked by the last map tap, or -1; play resumes from the point
	 * after it.
	 */
	public int selectedPointIdx = -1;

	/**
	 * Play-toggle listener that remembers whether playback has begun, so reset() makes the next
	 * check start again from index 1.
	 */
	public interface StatefulOnCheckChangedListener extends CompoundButton.OnCheckedChangeListener {
		void reset();
	}
	
	
	/**
	 * The view is later cast to Context and to DelphinusActivity, so whatever is passed in must be
	 * both.
	 */
	public PerformanceTripSummaryPresenter(Activity activity, ITripSummaryView view) {
		super(activity);
		mapHelper = new MapHelper(activity);
		this.view = view;
	}

	@Override
	public void drawRoute() {
		//intentionally left blank
	}

	/**
	 * Order matters: pingsToRenderLng must exist before drawFastestMarker indexes into it,
	 * defaultChronoValue must be loaded before setUpPlayAnimation builds the info bubble, and at
	 * least one ping is needed because setUpPlayAnimation reads pings.get(0).
	 */
	@Override
	public void drawTrack() {
		pingsToRenderLng = MapHelper.singlePingsToLatLngs(pings);
		
		defaultChronoValue = activity.getResources().getString(R.string.chronometerDefaultValue);
		
		drawFastestMarker(pings);
		
		// Start and end coordinates are kept as strings in inherited fields; they stay untouched
		// when there are no points.
		if (pingsToRenderLng != null && pingsToRenderLng.length > 0) {
			LatLng startPoint = pingsToRenderLng[0];
			startPointCoords = new String[] { String.valueOf(startPoint.latitude), String.valueOf(startPoint.longitude) };
	
			LatLng endPoint = pingsToRenderLng[pingsToRenderLng.length-1];
			endPointCoords = new String[] { String.valueOf(endPoint.latitude), String.valueOf(endPoint.longitude) };
		}
		
		MapHelper mapHelper = new MapHelper(activity);
		
		// White base line through every point; the fastest segments are drawn afterwards as
		// separate polylines over the same coordinates.
		PolylineOptions options = new PolylineOptions().add(pingsToRenderLng)
				.width(mapHelper.getPolyLineWidthInPixels(R.integer.polyLineWidth)).color(Color.WHITE).zIndex(10f).geodesic(true);
		googleMap.addPolyline(options);
		
		// Grey, 4 dp wide for the five-minute segment; the one-minute segment below is yellow and
		// 3 dp.
		drawFastestSegmentFor(pingsToRenderLng, fastestFiveMinSegmentIdxs,
				Color.rgb(153,153,153), 4);
		
		drawFastestSegmentFor(pingsToRenderLng, fastestOneMinSegmentIdxs,
				Color.rgb(251,234,50), 3);
		
		setUpPlayAnimation();
		
		zoomToBounds(pingsToRenderLng, SPAN_PADDING);
	}

	/**
	 * Also sets base from the first ping, which play and animate use for elapsed times. Marks the
	 * first ping whose fastest flag is 1 with a bubble whose bottom-left corner sits on the point
	 * and a centred blue dot.
	 */
	private void drawFastestMarker(List<SinglePing> pings) {
		if (!pings.isEmpty()) {
			base = pings.get(0).getTime();
		}
		for (int i = 0; i < pings.size(); i++) {

			SinglePing ping = pings.get(i);

			// The break stops after the first flagged ping, so at most one bubble-and-dot pair is
			// added.
			if (ping.getIsFastest() == 1) {
				BlueDotInfoMarker blueDotInfoMarker = new BlueDotInfoMarker(activity, (Context) view);
				blueDotInfoMarker.setBackgroundResource(R.drawable.per_pin);
				blueDotInfoMarker.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
				blueDotInfoMarker.setBase(base);
				googleMap.addMarker(new MarkerOptions()
						.icon(BitmapDescriptorFactory.fromBitmap(blueDotInfoMarker.toBitmap(ping))).position(pingsToRenderLng[i]).anchor(0, 1));
				googleMap.addMarker(new MarkerOptions()
						.icon(mapHelper.createMarkerFromResource(R.drawable.blue_dot)).position(pingsToRenderLng[i]).anchor(0.5f, 0.5f));
				break;
			}
		}
	}

	/**
	 * Parses "start,end" and draws the slice from start up to but not including end. Example:
	 * "3,8" with 20 points draws points 3 to 7. Both indexes are only compared against the array
	 * length, so an end equal to the length still copies through the last point; a null or empty
	 * string draws nothing.
	 */
	private void drawFastestSegmentFor(LatLng[] pingsToRenderLng, String fastestSegmentIdxs, int segmentColor, int segmentWidthDp) {
		if (fastestSegmentIdxs != null && fastestSegmentIdxs.length() > 0
				&& pingsToRenderLng.length > 0) {
			String[] fFMSIs = fastestSegmentIdxs
					.split(",");
			if (Integer.parseInt(fFMSIs[0]) <= pingsToRenderLng.length
					&& Integer.parseInt(fFMSIs[1]) <= pingsToRenderLng.length) {
				LatLng[] fastestSegmentPoints = Arrays.copyOfRange(
						pingsToRenderLng,
						Integer.parseInt(fFMSIs[0]),
						Integer.parseInt(fFMSIs[1]));
				PolylineOptions options = new PolylineOptions()
						.add(fastestSegmentPoints)
						.width(mapHelper
								.getPolyLineWidthInPixels(segmentWidthDp))
						.color(segmentColor).geodesic(true);
				googleMap.addPolyline(options);
			}
		}
	}

	/**
	 * The generator turns the whole bubble 270 degrees and its content 90 degrees, so the text
	 * ends up upright. Also sets the end-time label to the total trip length and gives the
	 * scrobbler one segment per ping.
	 */
	private void setUpPlayAnimation() {
		final SinglePing firstPing = pings.get(0);
		
		final LatLng startPoint = firstPing.toLatLng();
		
		iconGenerator = new IconGenerator(activity);
		iconGenerator.setContentRotation(90);
		iconGenerator.setRotation(270);
		iconGenerator.setBackground(activity.getResources().getDrawable(R.drawable.bubble_black));
		iconGenerator.setTextAppearance(R.style.PlayTripTextAppearance);
		
		// Markers start hidden; launchTripAnalytics and resetPlayMarkers make them visible.
		addPlayAnimationMarkers(firstPing, startPoint, false);

		// Example: a first ping at 10:00:00 and a last ping at 10:42:30 give 2,550,000 ms, which
		// is formatted for the end-time label.
		SinglePing endPing = pings.get(pings.size() - 1);
		
		((TypefacedTextView)  playControlsPanel.findViewById(R.id.endTime)).setText(MapHelper.elapsedTimeMsToHHMMSS(DateTimeFormatter.parse(endPing.getDateTime()).getTime()
				- DateTimeFormatter.parse(firstPing.getDateTime()).getTime()));
		elapsedPlayTimeTV = (TypefacedTextView)  playControlsPanel.findViewById(R.id.startTime);
		scrobbler = (Scrobbler) playControlsPanel.findViewById(R.id.scrobbler);
		scrobbler.setSegments(pings.size());
	}

	/**
	 * Both markers sit on startPoint. The info marker's horizontal anchor of 1.08 puts the bubble
	 * just left of the point with a small gap. These fields are overwritten, so any earlier
	 * markers must be removed first, as resetPlayMarkers does.
	 */
	private void addPlayAnimationMarkers(final SinglePing firstPing,
			LatLng startPoint, final boolean visible) {
		playDotMarker = googleMap.addMarker(new MarkerOptions()
		.icon(mapHelper.createMarkerFromResource(R.drawable.red_dot))
		.position(startPoint)
		.anchor(0.5f, 0.5f)
		.visible(visible)
		);
		
		infoMarker = googleMap.addMarker(new MarkerOptions()
		.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(mapHelper.printSpeedShortHand(firstPing.getSpeed())
		+ "\n" + defaultChronoValue)))
		.position(startPoint)
		.anchor(1.08f, iconGenerator.getAnchorV())
		.visible(visible)
		);
	}

	/**
	 * Combines trip pings and incident photo pings, trip pings first. It then drops each trip ping
	 * whose horizontal accuracy parses above 50.0, for example "65.2" is removed and "12" is kept.
	 * A value that does not parse keeps the ping, and photo pings are never filtered.
	 */
	@Override
	public List<SinglePing> loadPings(String tripId) {
		performanceTrip = tripDao.getPerformanceTrip(tripId);
		List<SinglePing> allPings = tripDao.getAllTripPings(performanceTrip.get_id());
		List<SinglePhotoPing> incidentPhotoPings = tripDao.getAllIncidentPhotoPings(tripId, true);
		List<SinglePing> finalPings = new ArrayList<>();
		finalPings.addAll(allPings);
		finalPings.addAll(incidentPhotoPings);
		if (allPings != null && !allPings.isEmpty()) {
			for (SinglePing ping : allPings) {
				try {
					double accuracy = Double.parseDouble(ping.getHorizontalAccuracy());
					if (accuracy > 50.0) {
						// remove(Object) deletes by equals, not by position in the list.
						finalPings.remove(ping);
					}
				} catch (Exception e) {
					e.getMessage();
				}
			}
		}
		return finalPings;
	}

	@Override
	public String getModeLabel() {
		return DateTimeFormatter.formatToDDMMYYYY(tripStartDateTime);
	}

	/**
	 * Returns to the performance mode screen; the view is cast to Context to start it.
	 */
	@Override
	public void doOnOkClicked() {
		((Context) view).startActivity(new Intent((Context) view, PerformanceModeActivity.class));
	}

	/**
	 * Shows the photo panel with formatted date and location labels, then loads the URL into the
	 * web view with a Basic Authorization header built from the stored username and password. The
	 * settings fit the image to the view width and allow zooming.
	 */
	@Override
	public void showPhoto(String url, String dateTimeStr, String location) {
		incidentPhotoContainer.setVisibility(View.VISIBLE);
		incidentPhotoDateTime.setText(String.format(activity.getString(R.string.incidentPhotoDateLabel), dateTimeStr));
		incidentPhotoLocation.setText(String.format(activity.getString(R.string.incidentPhotoLocationLabel), location));
		AppPreferences prefs = AppPreferences.getInstance(activity);
		HashMap<String,String> headers = new HashMap<String, String>();
		headers.put("Authorization", getAuthentication(prefs));
		incidentPhotoWebView.getSettings().setLoadsImagesAutomatically(true);
		incidentPhotoWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		incidentPhotoWebView.getSettings().setLoadWithOverviewMode(true);
		incidentPhotoWebView.getSettings().setUseWideViewPort(true);
		incidentPhotoWebView.getSettings().setSupportZoom(true);
		incidentPhotoWebView.getSettings().setBuiltInZoomControls(true);
		incidentPhotoWebView.getSettings().setJavaScriptEnabled(true);
		incidentPhotoWebView.loadUrl(url, headers);
	}

	/**
	 * Strips a leading "Authorization: " from the header text, so only the value goes into the
	 * headers map.
	 */
	private String getAuthentication(AppPreferences prefs) {
		return new HttpBasicAuthentication(prefs.getUsername(), prefs.getPassword()).getHeaderValue().replace("Authorization: ", "");
	}

	/**
	 * While the play controls are visible, back closes playback instead of leaving the screen;
	 * true tells the caller the press was handled.
	 */
	@Override
	public boolean handleOnBackPressed() {
		if (playControlsPanel.getVisibility() == View.VISIBLE) {
			FlurryAgentUtils.logEvent(activity, "PlaybackBackButton", ImmutableMap.<String, String> builder()
						.put("Action", "Pressed")
						.put("CurrentScreen", ((DelphinusActivity)view).getFlurryEvent())
						.build());
			resetPlayback();
			return true;
		}
		return false;
	}

	/**
	 * Acts only while playing. When rewinding, it switches to forward at x1 and heads for the
	 * point after the current one. When already moving forward, it raises the speed and restarts
	 * from the current index so the next step uses the new speed. At x20 going forward it does
	 * nothing beyond logging an analytics event.
	 */
	public void fastForward() {

		FlurryAgentUtils.logEvent(activity, "PlaybackFastForwardButton", ImmutableMap.<String, String> builder()
				.put("Action", "Pressed")
				.put("CurrentScreen", ((DelphinusActivity)view).getFlurryEvent())
				.build());
		
		if (playButton.isChecked()) {
			
			//speed up until the maximum is reached, or turn a rewind into forward play
			if (playSpeedMultipler < MAX_PLAY_SPEED_MULTIPLER || !playForward) {
				

					MarkerAnimationValueHolder markerAnimationValueHolder = pausePlayback();

					int nextIdx = markerAnimationValueHolder.currentIdx;
					
					if (!playForward) {
						playSpeedMultipler = MIN_PLAY_SPEED_MULTIPLER;
						// Example: reversing at index 7 heads to index 8 first.
						nextIdx++;
						togglePlaySpeedIndicatorDirection(true);
					} else {
						increasePlaySpeed();
					}
					
					playForward = true;
					
					animate(nextIdx, null, false);
			} 
		}
	}

	/**
	 * From 1 it steps to 2, then by 2 up to 20; at the cap it changes nothing and returns false.
	 * It starts the spinner if none is attached, then shortens the running spinner's period, for
	 * example at x6 to 4000 / 6 = 666 ms with integer division.
	 */
	private boolean increasePlaySpeed() {
		if (playSpeedMultipler < MAX_PLAY_SPEED_MULTIPLER) {
			if (playSpeedMultipler == MIN_PLAY_SPEED_MULTIPLER) {
				playSpeedMultipler++;
			} else
			{
				playSpeedMultipler+=2;
			}
			
			if (playSpeedIndicatorCircle.getAnimation() == null) {
				Animation speedIndicatorAnimation = createRotationAnimation(true);
				playSpeedIndicatorCircle.startAnimation(speedIndicatorAnimation);
				playSpeedIndicatorCircle.setVisibility(View.VISIBLE);
				playSpeedIndicator.setText("x"+playSpeedMultipler);
				playSpeedIndicator.setVisibility(View.VISIBLE);
			}
			PausableRotateAnimation pausableRotateAnimation = (PausableRotateAnimation) playSpeedIndicatorCircle.getAnimation();
			pausableRotateAnimation.pause();
			playSpeedIndicatorCircle.getAnimation().setDuration(DEFAULT_ROTATION_SPEED/playSpeedMultipler);
			pausableRotateAnimation.resume();
			playSpeedIndicator.setText("x"+playSpeedMultipler);
			
			return true;
		}
		
		return false;
	}
	
	/**
	 * Tears down playback mode: clears the tap listener and queue, cancels the marker animation,
	 * and restores the labels and saved positions. It hides both markers and moves them back to
	 * the first point, refits the track, then slides the controls below the screen. It relies on
	 * values captured by launchTripAnalytics.
	 */
	public void resetPlayback() {
		
		// Without this, taps on the map would keep starting single steps after playback is closed.
		googleMap.setOnMapClickListener(null);
		if (latLngQueue != null) {
			latLngQueue.clear();
			latLngQueue = null;
		}

		selectedPointIdx = -1;
		
		queueExhausted = false;
		
		clearSpeedIndicator();
		// Clears started so the next press of play begins again from index 1.
		statefulOnCheckChangedListener.reset();
		MarkerAnimation.cancel();
		
		scrobbler.reset();
		elapsedPlayTimeTV.setText(defaultChronoValue);
		
		delayedMarkerAnimationHandler.removeCallbacksAndMessages(null);
		
		dataField2.setText(R.string.estimatedDistanceLabel);
		dataField3.setText(R.string.journeyTimeLabel);
		dataField1Unit.setText(origDataFieldValue1);
		dataField2Unit.setText(origDataFieldValue2);

		durationView.setText(origDataFieldValue3);
		dataField4Unit.setText(origDataFieldValue4);
		
		shareButton.animate().x(shareButtonOrigX).start();
		tripAnalyticsButton.animate().x(analyticsButtonOrigX).start();
		
		mapTypeBtnContainer.animate().alpha(0).start();
		
		if (donateAvailable) {
			donateContainer.animate().y(donateContainerY).start();
		}
		doneButtonContainer.animate().y(doneButtonOrigY).start();
		summaryContainer.animate().y(summaryContainerOrigY).start();
		
		playSpeedIndicator.setVisibility(View.INVISIBLE);
		playSpeedIndicator.setText("");
		playSpeedIndicatorCircle.setVisibility(View.INVISIBLE);
		
		playDotMarker.setVisible(false);
		playDotMarker.setPosition(pingsToRenderLng[0]);
		infoMarker.setVisible(false);
		infoMarker.setPosition(pingsToRenderLng[0]);
		// The bubble text goes back to the first ping's speed and the default chrono value.
		infoMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(mapHelper.printSpeedShortHand(pings.get(0).getSpeed())
				+ "\n" + defaultChronoValue)));
		
		zoomToBounds(pingsToRenderLng, SPAN_PADDING);
		
		// Visibility is changed only once the slide ends, so the panel stays visible while it
		// moves down.
		playControlsPanel.animate().y(screenHeight).setListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animation) {}
			
			@Override
			public void onAnimationRepeat(Animator animation) {}
			
			@Override
			public void onAnimationEnd(Animator animation) {
				playControlsPanel.setVisibility(View.INVISIBLE);				
			}
			
			@Override
			public void onAnimationCancel(Animator animation) {}
		}).start();
	}
	
	/**
	 * Freezes the speed spinner and the marker animation and returns the holder reported by
	 * MarkerAnimation. Map taps are turned back on only when the toggle is already off, as after a
	 * user pause. During fast forward or rewind the toggle stays on, so taps stay disabled.
	 */
	public MarkerAnimationValueHolder pausePlayback() {
		if (playSpeedIndicatorCircle != null && playSpeedIndicatorCircle.getAnimation() != null) {
			PausableRotateAnimation playAnimation = (PausableRotateAnimation) playSpeedIndicatorCircle.getAnimation();
			playAnimation.pause();
		}
		
		if (!playButton.isChecked()) {
			googleMap.setOnMapClickListener(createOnMapClickListener());
		}

		MarkerAnimationValueHolder markerAnimationValueHolder = MarkerAnimation.pause();
		return markerAnimationValueHolder;
	}

	/**
	 * Enters playback mode and does nothing if drawTrack produced no points. It saves the summary
	 * texts, shows the first ping's time, heading, accuracy and average speed, and slides the
	 * share, analytics, done and donate views off screen. It pins the summary to the top, shows
	 * both markers, zooms to level 17 on the start point and slides the controls up from the
	 * bottom.
	 */
	@Override
	public void launchTripAnalytics() {
		if (pingsToRenderLng != null) {
		
			if(playButton.isChecked()) {
				// The listener is detached first, so unchecking here does not call pausePlayback
				// through it.
				playButton.setOnCheckedChangeListener(null);
				playButton.setChecked(false);
			}
			
			latLngQueue = new LinkedList(Arrays.asList(pingsToRenderLng));
			
			googleMap.setOnMapClickListener(createOnMapClickListener());
			
			if (statefulOnCheckChangedListener == null) {
				statefulOnCheckChangedListener = new StatefulOnCheckChangedListener() {

					// false until playback has been started since the last reset
					private boolean started = false;

					@Override
					public void reset() {
						started = false;
					}

					@Override
					public void onCheckedChanged(CompoundButton buttonView,
													boolean isChecked) {
						// The first check since a reset plays from index 1, since the markers
						// already sit on index 0; later checks resume from the paused index, and
						// unchecking pauses.
						if (isChecked && !started) {
							started = true;
							play(1, null);
						} else if (isChecked) {
							play(MarkerAnimationValueHolder.currentIdx, null);
						} else {
							pausePlayback();
						}
					}
				};
			}
			playButton.setOnCheckedChangeListener(statefulOnCheckChangedListener);
			
				final SinglePing firstPing = pings.get(0);
				
				dataField2.setText(R.string.headingLabel);
				dataField3.setText(R.string.accuracyLabel);
				
				origDataFieldValue1 = dataField1Unit.getText().toString();
				dataField1Unit.setText(DateTimeFormatter.formatForPerfReports(firstPing.getDateTime()));
				
				origDataFieldValue2 = dataField2Unit.getText().toString();
				dataField2Unit.setText(MapHelper.printHeading(firstPing.getHeading()));
				
				origDataFieldValue3 = durationView.getText().toString();
				durationView.setText(MapHelper.printHAcc(firstPing.getHorizontalAccuracy()));
				
				origDataFieldValue4 = dataField4Unit.getText().toString();
				dataField4Unit.setText(mapHelper.printSpeed(firstPing.getAverageSpeed()));
				
				// Current positions are captured so resetPlayback can slide these views back.
				shareButtonOrigX = shareButton.getX();
				shareButton.animate().x((shareButton.getWidth() * -1)).start();
				analyticsButtonOrigX = tripAnalyticsButton.getX();
				tripAnalyticsButton.animate().x((screenWidth +  tripAnalyticsButton.getWidth())).start();
				
				doneButtonOrigY = doneButtonContainer.getY();
				doneButtonContainer.animate().y((screenHeight + doneButton.getHeight())).start();
				donateContainerY = donateContainer.getY();
				if (donateAvailable) {
					donateContainer.animate().y((screenHeight + doneButton.getHeight())).start();
				}
				summaryContainerOrigY = summaryContainer.getY();
				summaryContainer.animate().y(0).start();
				
				// Captured only once, because on later sessions the panel has been moved to
				// screenHeight by resetPlayback and getY would return that instead.
				if (playControlsOrigY == -1) {
					playControlsOrigY = playControlsPanel.getY();
				}
				
				playDotMarker.setVisible(true);
				infoMarker.setVisible(true);
				
				googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(playDotMarker.getPosition(), 17));
				
				mapTypeBtnContainer.animate().alpha(1).start();
				
				// Placed below the screen before it is made visible, so it slides up rather than
				// appearing in place.
				playControlsPanel.setY(screenHeight);
				playControlsPanel.setVisibility(View.VISIBLE);
				playControlsPanel.animate()
					.y(playControlsOrigY)
					.setListener(new Animator.AnimatorListener() {
									
									@Override
									public void onAnimationStart(Animator animation) {
										
									}
									
									@Override
									public void onAnimationRepeat(Animator animation) {
										
									}
									
									@Override
									public void onAnimationEnd(Animator animation) {
										
									}
									
									@Override
									public void onAnimationCancel(Animator animation) {
										
									}
								})
					.start();
		}
	}

	/**
	 * Also clears selectedPointIdx. The returned listener asks PolyUtil for the track index near
	 * the tap, with tolerance 5.0 and the geodesic flag, where -1 means a miss. On a hit it resets
	 * to x1 forward, records the index and runs a single 200 ms step to that point that does not
	 * chain on.
	 */
	private GoogleMap.OnMapClickListener createOnMapClickListener() {
		selectedPointIdx = -1;
		return new GoogleMap.OnMapClickListener() {
			
			@Override
			public void onMapClick(LatLng latLng) {
				boolean snappedToPolyline = false;
				int animationStartIdx = PolyUtil.isLocationOnPath(latLng, Arrays.asList(pingsToRenderLng), true, 5.0);
				
				latLng.toString();
				
				snappedToPolyline = animationStartIdx != -1;
				
				if (snappedToPolyline) {
					resetSpeedIndicatorOf(PerformanceTripSummaryPresenter.this);
					
					selectedPointIdx = animationStartIdx;
					playSpeedMultipler = MIN_PLAY_SPEED_MULTIPLER;
					playForward = true;
					
					// A tap on the last point marks the queue as exhausted.
					if (animationStartIdx == latLngQueue.size() - 1) {
						queueExhausted = true;
					}
					
					animateAt(PerformanceTripSummaryPresenter.this, selectedPointIdx, null, true);
				}
			}
		};
	}

	/**
	 * Static forwarder to animate; the latLng argument is ignored and null is passed, so the
	 * position always comes from the queue.
	 */
	public static void animateAt(PerformanceTripSummaryPresenter PerformanceTripSummaryPresenter, int selectedPointIdx, LatLng latLng, 
			final boolean showInitInfo) {
		PerformanceTripSummaryPresenter.animate(selectedPointIdx, null, showInitInfo);
	}

	/**
	 * Static forwarder to clearSpeedIndicator.
	 */
	public static void resetSpeedIndicatorOf(PerformanceTripSummaryPresenter PerformanceTripSummaryPresenter) {
		PerformanceTripSummaryPresenter.clearSpeedIndicator();
	}

	/**
	 * Mirror of fastForward. Going forward, it switches to rewind at x1, heads for the previous
	 * point and spins the indicator counter-clockwise; for example, reversing at index 7 heads to
	 * 6. While already rewinding it raises the speed up to x20.
	 */
	public void rewind() {
		
		FlurryAgentUtils.logEvent(activity, "PlaybackRewindButton", ImmutableMap.<String, String> builder()
				.put("Action", "Pressed")
				.put("CurrentScreen", ((DelphinusActivity)view).getFlurryEvent())
				.build());

		if (playButton.isChecked()) {
			
			//speed up the rewind until the maximum is reached, or turn forward play into a rewind
			if (playSpeedMultipler < MAX_PLAY_SPEED_MULTIPLER || playForward) {
				

					MarkerAnimationValueHolder markerAnimationValueHolder = pausePlayback();
					
					int nextIdx = markerAnimationValueHolder.currentIdx;
					
					if (playForward) {
						playSpeedMultipler = MIN_PLAY_SPEED_MULTIPLER;
						nextIdx--;
						togglePlaySpeedIndicatorDirection(false);
					} else {
						increasePlaySpeed();
					}
					
					playForward = false;
					animate(nextIdx, null, false);
			} 
		}
	}

	/**
	 * Forward spins 0 to 360 degrees and rewind 360 to 0, around the view's centre, repeating
	 * forever at a constant rate, with one turn lasting DEFAULT_ROTATION_SPEED divided by the
	 * current speed.
	 */
	private Animation createRotationAnimation(boolean forward) {
		
		float startAngle = 360, endAngle = 0;
		
		if (forward) {
			startAngle = 0;
			endAngle = 360;
		}
		
		RotateAnimation rotate = new PausableRotateAnimation(startAngle, endAngle, Animation.RELATIVE_TO_SELF, .5f,
			    Animation.RELATIVE_TO_SELF, .5f);

		rotate.setRepeatCount(RotateAnimation.INFINITE);
		
		rotate.setDuration(DEFAULT_ROTATION_SPEED/playSpeedMultipler);
		rotate.setFillEnabled(true);
		rotate.setFillAfter(true);
		
		// Use a linear interpolator
		rotate.setInterpolator(new LinearInterpolator());
		return rotate;
	}

	/**
	 * Cancels the attached spinner, which play has started through showPlaySpeedIndicator, and
	 * starts one turning the other way at the current speed.
	 */
	private void togglePlaySpeedIndicatorDirection(boolean forward) {
		playSpeedIndicatorCircle.getAnimation().cancel();
		Animation speedIndicatorAnimation = createRotationAnimation(forward);
		playSpeedIndicatorCircle.startAnimation(speedIndicatorAnimation);
		playSpeedIndicatorCircle.setVisibility(View.VISIBLE);
		playSpeedIndicator.setText("x"+playSpeedMultipler);
		playSpeedIndicator.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Turns off map taps and starts or resumes playback from prevIdx, doing nothing when there are
	 * fewer than two pings. On a fresh start (prevIdx 1) or after a map tap, it forces forward at
	 * x1 and sets the bubble to the target ping's speed and elapsed time; a tap at index 4 resumes
	 * at 5.
	 */
	public void play(int prevIdx, LatLng latLng) {
		
		FlurryAgentUtils.logEvent(activity, "PlaybackPlayButton", ImmutableMap.<String, String> builder()
				.put("Action", "Pressed")
				.put("CurrentScreen", ((DelphinusActivity)view).getFlurryEvent())
				.build());

		googleMap.setOnMapClickListener(null);
		if (pings.size() > 1) {
			if (prevIdx == 1 || selectedPointIdx > -1) {
				if (selectedPointIdx > -1) {
					prevIdx = selectedPointIdx + 1;
					selectedPointIdx = -1;
					latLng = null;
				}
				
				playForward = true;
				playSpeedMultipler = MIN_PLAY_SPEED_MULTIPLER;
							
				// The index is clamped only for the label. Example: a tap on index 19 of 20 pings
				// gives prevIdx 20, the label uses ping 19, and animate then finds no queued point
				// and ends playback.
				SinglePing lastPingPlayed = pings.get(Math.min(prevIdx, pings.size() - 1));
				String pingTimeStr = DateTimeFormatter.parse(lastPingPlayed.getDateTime())
						.getTime() + "";
				String startTimeStr = base + "";
				String elapsedTimeStr = MapHelper.elapsedTimeMsToHHMMSS(Long
						.parseLong(pingTimeStr) - Long.parseLong(startTimeStr));
				BitmapDescriptor cursorIcon = BitmapDescriptorFactory
						.fromBitmap(iconGenerator.makeIcon(mapHelper
								.printSpeedShortHand(lastPingPlayed.getSpeed())
								+ "\n" + elapsedTimeStr));
				infoMarker.setIcon(cursorIcon);
			}
			showPlaySpeedIndicator();
			animate(prevIdx, latLng, false);
		}
	}

	private void showPlaySpeedIndicator() {
		if (playSpeedIndicatorCircle.getAnimation() != null) {
			PausableRotateAnimation speedIndicatorAnimation = (PausableRotateAnimation)  playSpeedIndicatorCircle.getAnimation();
			speedIndicatorAnimation.resume();
		} else {
			Animation speedIndicatorAnimation = createRotationAnimation(true);
			playSpeedIndicatorCircle.startAnimation(speedIndicatorAnimation);
			playSpeedIndicatorCircle.setVisibility(View.VISIBLE);
			playSpeedIndicator.setText("x"+playSpeedMultipler);
			playSpeedIndicator.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Moves both markers and the camera to point nextIdx, and when that step ends, calls itself
	 * for the next index in the current direction. An index outside the queue ends playback: the
	 * toggle is turned off without firing its listener, started is cleared and map taps return.
	 * With resetScrobbler true, used for taps, the step takes 200 ms and does not chain.
	 */
	private void animate(final int nextIdx, LatLng latLng, final boolean resetScrobbler) {
		// without an explicit position take the queued point for this index
		if (latLng == null && nextIdx >= 0 && nextIdx < latLngQueue.size()) {
			latLng = (LatLng) latLngQueue.get(nextIdx);
		}

		if (latLng != null) {
			
			int duration;
			
			if (resetScrobbler) {
				duration = 200;
			} else {
				// The step time is the target ping's gap from its predecessor divided by the
				// speed; when rewinding it uses the gap of the ping after the target, which is the
				// segment being travelled backwards. Example: a 5000 ms gap at x4 gives 1250 ms.
				double millis = pings.get(playForward ? nextIdx : nextIdx+1).getTimeSinceLastPing();
				duration = (int) ((double) 1 / ( double) playSpeedMultipler * millis);
				
			}
			
			// Anything under 1 ms, including a zero gap, is raised to 1 ms.
			if (duration <= 0) {
				duration = 1;
			}
			
			CameraPosition oldPos = googleMap.getCameraPosition();
			CameraPosition.Builder builder = new CameraPosition.Builder(oldPos);
			// Keeps the current zoom and tilt, takes the target ping's bearing and centres on the
			// point over the same duration as the markers.
			CameraPosition newPos = builder.bearing(pings.get(nextIdx).getFinalBearing()).target(latLng).build();
			
			final GoogleMap.CancelableCallback cb = new GoogleMap.CancelableCallback() {
				
				@Override
				public void onFinish() {
					
				}
				
				@Override
				public void onCancel() {
					
				}
			};
			
			googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(newPos), duration, cb);
			
			final int currentIdx = nextIdx;
			final int currentDuration = duration;
			
			Animator.AnimatorListener listener = new Animator.AnimatorListener() {

				// Set on cancel, so a paused or replaced step does not chain into the next one.
				boolean cancelled = false;
				
				@Override
				public void onAnimationStart(Animator animation) {
					
					// The fields, bubble and elapsed-time label switch to the target ping's values
					// as the step begins, not when the marker arrives.
					scrobbler.move(currentDuration, currentIdx);
					
					SinglePing lastPingPlayed = pings.get(currentIdx);
					
					dataField1Unit.setText(DateTimeFormatter.formatForPerfReports(lastPingPlayed.getDateTime()));
					dataField2Unit.setText(MapHelper.printHeading(lastPingPlayed.getHeading()));
					
					durationView.setText(MapHelper.printHAcc(lastPingPlayed.getHorizontalAccuracy()));
					dataField4Unit.setText(mapHelper.printSpeed(lastPingPlayed.getAverageSpeed()));
					
					String pingTimeStr = lastPingPlayed.getTime()+"";
					String startTimeStr = base+"";
					// Example: a ping at base + 95,000 ms shows 95 seconds of elapsed trip time.
					String tripPositionTimeStr = MapHelper.elapsedTimeMsToHHMMSS(Long.parseLong(pingTimeStr) - Long.parseLong(startTimeStr));
					infoMarker.setIcon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(mapHelper.printSpeedShortHand(lastPingPlayed.getSpeed()) + "\n" + tripPositionTimeStr)));
					elapsedPlayTimeTV.setText(tripPositionTimeStr);
				}

				@Override
				public void onAnimationRepeat(Animator animation) {
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					// a single step (map tap) does not continue playback
					if (!cancelled && !resetScrobbler) {
						int followingIdx = playForward ? currentIdx + 1 : currentIdx - 1;
						animateAt(PerformanceTripSummaryPresenter.this, followingIdx, null, false);
					}
				}

				@Override
				public void onAnimationCancel(Animator animation) {
					scrobbler.pause();
					// The camera is stopped too, so it does not keep moving after the marker has
					// halted.
					googleMap.stopAnimation();
					cancelled = true;
				}
			};
			
			// Spherical interpolation moves the markers along the great-circle path between
			// points; the listener receives this step's start, end and cancel.
			MarkerAnimation.animateMarkerTo(latLng, nextIdx, playDotMarker,
					infoMarker, latLng, new LatLngInterpolator.Spherical(), listener, duration);
		} else {
			// no more points to play back
			clearSpeedIndicator();
			// The listener is detached around setChecked(false), so ending playback does not call
			// pausePlayback.
			playButton.setOnCheckedChangeListener(null);
			playButton.setChecked(false);
			statefulOnCheckChangedListener.reset();
			playButton.setOnCheckedChangeListener(statefulOnCheckChangedListener);
			queueExhausted = true;
			
			googleMap.setOnMapClickListener(createOnMapClickListener());
		}
	}

	/**
	 * Cancels and detaches the spinner, so later getAnimation checks see null and create a fresh
	 * forward spinner.
	 */
	private void clearSpeedIndicator() {
    	if (playSpeedIndicatorCircle.getAnimation() != null) {
    		playSpeedIndicatorCircle.getAnimation().cancel();
    	}
		playSpeedIndicatorCircle.setAnimation(null);
		playSpeedIndicatorCircle.setVisibility(View.INVISIBLE);
		playSpeedIndicator.setVisibility(View.INVISIBLE);
	}

	/**
	 * Restarts playback from the first point: recreates both markers visible at ping 0, zooms to
	 * level 17 and plays from index 1 once the camera arrives. If the camera animation is
	 * cancelled, play is not started.
	 */
	public void resetPlayMarkers() {
		
		selectedPointIdx = -1;
		
		queueExhausted = false;
		
		elapsedPlayTimeTV.setText(defaultChronoValue);
		scrobbler.reset();
		
		playDotMarker.remove();
		infoMarker.remove();
		SinglePing ping = pings.get(0);
		addPlayAnimationMarkers(ping, ping.toLatLng(),true);
		
		googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(playDotMarker.getPosition(), 17), new GoogleMap.CancelableCallback() {
			
			@Override
			public void onFinish() {
				PerformanceTripSummaryPresenter.this.play(1, null);
			}
			
			@Override
			public void onCancel() {
				
			}
		});
	}
	
	/**
	 * Decides whether launchTripAnalytics and resetPlayback move the donate container.
	 */
	public void setDonateAvailable(boolean donateAvailable) {
		this.donateAvailable = donateAvailable;
	}

	public void setDonateBtn(ImageButton donateBtn) {
		this.donateBtn = donateBtn;
	}

	public void setDonateContainer(LinearLayout donateContainer) {
		this.donateContainer = donateContainer;
	}

	public void setDoneButton(ImageButton doneButton) {
		this.doneButton = doneButton;
	}

	public void setDoneButtonContainer(View doneButtonContainer) {
		this.doneButtonContainer = doneButtonContainer;
	}
	/**
	 * Expects "start,end" indexes into the track points, as parsed by drawFastestSegmentFor.
	 */
	public void setFastestFiveMinSegmentIdxs(String fastestFiveMinSegmentIdxs) {
		this.fastestFiveMinSegmentIdxs = fastestFiveMinSegmentIdxs;		
	}

	public void setFastestOneMinSegmentIdxs(String fastestOneMinSegmentIdxs) {
		this.fastestOneMinSegmentIdxs = fastestOneMinSegmentIdxs;		
	}
	
	public void setIncidentPhotoContainer(LinearLayout incidentPhotoContainer) {
		this.incidentPhotoContainer = incidentPhotoContainer;
	}

	public void setIncidentPhotoDateTime(TextView incidentPhotoDateTime) {
		this.incidentPhotoDateTime = incidentPhotoDateTime;
	}
	
	public void setIncidentPhotoLocation(TextView incidentPhotoLocation) {
		this.incidentPhotoLocation = incidentPhotoLocation;
	}
	

	public void setIncidentPhotoWebView(WebView incidentPhotoWebView) {
		this.incidentPhotoWebView = incidentPhotoWebView;
	}

	public void setMapTypeBtnContainer(View mapTypeBtnContainer) {
		this.mapTypeBtnContainer = mapTypeBtnContainer;
	}

	/**
	 * A null panel is ignored. Wires the hide, rewind and forward buttons and looks up the play
	 * toggle, whose listener is attached later by launchTripAnalytics.
	 */
	public void setPlayControlsPanel(View playControlsPanel) {
		if (playControlsPanel != null) {
			this.playControlsPanel = playControlsPanel;
			this.playControlsPanel.findViewById(R.id.hidePlayControls).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					resetPlayback();
				}
			});
			
			playButton = (ToggleButton) this.playControlsPanel.findViewById(R.id.play);
			
			this.playControlsPanel.findViewById(R.id.rewind).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					rewind();
				}
			});
			
			this.playControlsPanel.findViewById(R.id.forward).setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					fastForward();
				}
			});
		}
	}

	public void setPlaySpeedIndicator(TypefacedTextView playSpeedIndicator) {
		this.playSpeedIndicator = playSpeedIndicator;
	}

	public void setPlaySpeedIndicatorCircle(ImageView playSpeedIndicatorCircle) {
		this.playSpeedIndicatorCircle = playSpeedIndicatorCircle;
	}

	/**
	 * Used as the off-screen Y when the done, donate and control panels slide down.
	 */
	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	/**
	 * Used as the off-screen X when the analytics button slides right.
	 */
	public void setScreenWidth(int screenWidth) {
		this.screenWidth = screenWidth;
	}

	public void setShareButton(ImageButton shareButton) {
		this.shareButton = shareButton;
	}

	public void setSummaryContainer(View summaryContainer) {
		this.summaryContainer = summaryContainer;
	}

	public void setTripAnalyticsButton(ImageButton tripAnalyticsButton) {
		this.tripAnalyticsButton = tripAnalyticsButton;
	}
	
	public void setTripSummaryContainer(View tripSummaryContainer) {
		this.tripSummaryContainer = tripSummaryContainer;
	}
}
