/*
 * Shows a fixed-size Google Maps lite-mode map with markers for the locations held in a GMapProps.
 * The constructor calls geocode on the props when isFromNames is set. It then builds a 200×200 dp
 * container styled by the "mapBorderColor", "mapBorderRadius" and "align" settings and places a
 * MapView inside it. Once MapReadyHelper reports the map, setMapInput adds markers and moves the
 * camera. A single location is centred at a fixed zoom, while two or more are fitted into view and
 * make a tap on the map broadcast the location list.
 */
package com.ixnotec.richengine.render.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.render.ViewStyleHelper;
import app.ui.ComponentProps;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixnotec.chat.R;
import com.ixnotec.richengine.render.MapReadyHelper;
import com.ixnotec.richengine.store.nodestore.controls.GMapProps;

public class GuideMapView extends LinearLayout {

  /**
   * Extra key under which the map-tap broadcast carries the locations list.
   */
  public static final String MAP_LOCATIONS_EXTRA = "com.ixnotec.guide.render.widgets.GuideMapView.MAP_LOCATIONS";

  public final static int MAP_WIDTH_DP = 200;
  public final static int MAP_HEIGHT_DP = 200;
  public final static float SINGLE_LOCATION_ZOOM = 18.0f;

  public final GMapProps mapProps;
  public final MapView mapView;

  public GuideMapView(Context context, ComponentProps properties) {
    super(context);

    setOrientation(VERTICAL);

    mapProps = (GMapProps) properties;
    ViewStyleHelper.setupVertical(this);

    if (mapProps.isFromNames()) {
      mapProps.geocode(context);
    }

    // Gravity defaults to CENTER; setAlignment may replace it with LEFT or RIGHT.
    LayoutParams containerLayoutParams = new LayoutParams(ViewStyleHelper.dpToPx(context, MAP_WIDTH_DP), ViewStyleHelper.dpToPx(context, MAP_HEIGHT_DP));
    containerLayoutParams.gravity = Gravity.CENTER;
    setAlignment(containerLayoutParams);

    LinearLayout mapContainer = new LinearLayout(context);
    mapContainer.setOrientation(HORIZONTAL);
    mapContainer.setLayoutParams(containerLayoutParams);
    // applyBorderStyle may install the background that applyBorderRadius needs, so this order
    // matters. Without "mapBorderColor" there is no background, and the radius setting only sets
    // the map's margins.
    applyBorderStyle(context, mapContainer);
    applyBorderRadius(context, mapContainer);
    addView(mapContainer);

    FrameLayout.LayoutParams mapViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    // The map is inset on every side by the border radius, e.g. a radius of 8 dp gives an 8 dp
    // margin, which keeps it within the rounded border.
    if (this.mapProps.getSettings().hasSetting("mapBorderRadius")) {
      int paddingPx = (int) ViewStyleHelper.dpToPx(context, (Integer) this.mapProps.getSettings().getSetting("mapBorderRadius"));
      mapViewLayoutParams.setMargins(paddingPx, paddingPx, paddingPx, paddingPx);
    }

    mapView = new MapView(context, new GoogleMapOptions().liteMode(true));
    mapView.setLayoutParams(mapViewLayoutParams);
    // MapView must receive onCreate before it can produce a map; null means there is no saved
    // state to restore.
    mapView.onCreate(null);

    new MapReadyHelper(mapView, new MapReadyHelper.MapReadyCallback() {
      @Override
      public void onMapReady(GoogleMap map) {
        setMapInput(map);
      }
    });

    mapContainer.addView(mapView);

    setTag(R.id.STYLE_LOADED, true);
  }

  private void setMapInput(GoogleMap googleMap) {
    // With zero locations neither branch runs, so the map shows no markers and the camera stays
    // where it is.
    if (hasSingleLocation()) {
      setSingleLocation(googleMap);
    }

    if (hasMultipleLocations()) {
      setMultipleLocation(googleMap);
    }
  }

  private void setMultipleLocation(GoogleMap googleMap) {
    // Add a marker for each location and set the camera to fit all of them
    LatLngBounds.Builder bounds = LatLngBounds.builder();
    for (GMapProps.MapLocation mapLocation : mapProps.getLocations()) {
      LatLng coordinate = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
      googleMap.addMarker(new MarkerOptions().position(coordinate).title(mapLocation.getName()));
      bounds.include(coordinate);
    }
    // Padding 0 fits the bounds exactly, so the outermost markers sit at the map edge.
    CameraUpdate cameraUpgate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 0);
    googleMap.moveCamera(cameraUpgate);

    googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
      @Override
      public void onMapClick(LatLng latLng) {
        Intent mapIntent = new Intent();
        mapIntent.setAction("com.ixnotec.guide.render.GuideMapActivity.GUIDE_MAP_INTENT_FILTER");
        mapIntent.putParcelableArrayListExtra(MAP_LOCATIONS_EXTRA, mapProps.getLocations());
        getContext().sendBroadcast(mapIntent);
      }
    });
  }

  private void setSingleLocation(GoogleMap googleMap) {
    // Called only when hasSingleLocation is true, so index 0 exists.
    GMapProps.MapLocation mapLocation = mapProps.getLocations().get(0);
    LatLng coordinate = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
    googleMap.addMarker(new MarkerOptions().position(coordinate).title(mapLocation.getName()));
    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate, SINGLE_LOCATION_ZOOM));
  }

  public final boolean hasMultipleLocations() {
    return this.mapProps.getLocations().size() > 1;
  }

  public final boolean hasSingleLocation() {
    return this.mapProps.getLocations().size() == 1;
  }

  public void applyBorderStyle(Context context, LinearLayout mapContainer) {
    if (mapProps.getSettings().hasSetting("mapBorderColor")) {
      if (mapContainer.getBackground() == null) {
        // An existing background is reused; otherwise the resource is loaded and mutated so that
        // its stroke and radius changes stay on this drawable alone. The cast below requires a
        // GradientDrawable.
        mapContainer.setBackground(getResources().getDrawable(R.drawable.guide_map_background).mutate());
      }
      GradientDrawable borderBackground = (GradientDrawable) mapContainer.getBackground();
      borderBackground.setStroke(
        (int) ViewStyleHelper.dpToPx(context, 2.0f),
        Color.parseColor((String) this.mapProps.getSettings().getSetting("mapBorderColor")));
      // The stroke is 2 dp in the given colour, and the corner radius falls back to 0 when
      // "mapBorderRadius" is absent.
      borderBackground.setCornerRadius((int) ViewStyleHelper.dpToPx(context, this.mapProps.getSettings().hasSetting("mapBorderRadius") ? (Integer) this.mapProps.getSettings().getSetting("mapBorderRadius") : 0));
    }
  }

  public void applyBorderRadius(Context context, LinearLayout linearLayout) {
    if (this.mapProps.getSettings().hasSetting("mapBorderRadius")) {
      if (linearLayout.getBackground() != null) {
        int paddingPx = (int) ViewStyleHelper.dpToPx(context, (Integer) this.mapProps.getSettings().getSetting("mapBorderRadius"));
        GradientDrawable borderBackground = (GradientDrawable) linearLayout.getBackground();
        borderBackground.setCornerRadius(paddingPx);
      }
    }
  }

  public void setAlignment(LayoutParams layoutParams) {
    // Values other than "left" and "right" keep the CENTER gravity set in the constructor.
    if (this.mapProps.getSettings().hasSetting("align")) {
      final String alignment = (String) this.mapProps.getSettings().getSetting("align");
      switch (alignment) {
        case "left":
          layoutParams.gravity = Gravity.LEFT;
          break;
        case "right":
          layoutParams.gravity = Gravity.RIGHT;
          break;
      }
    }
  }

}
