/*
 * Callback that receives the chosen AR marker's MapMarkerItem and its view.
 */
package com.alraro.app.ui.mymap.ar.helper;

import android.view.View;

import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem;

public interface MyMapArMarkerClickListner {

     void onOfferSelected(MapMarkerItem offer, View view);
}
