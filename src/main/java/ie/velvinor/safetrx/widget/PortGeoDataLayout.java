/*
 * Detail panel for a port feature. onFinishInflate finds the text views and keeps their XML text
 * as format labels. layoutGeoData then fills the panel from a feature's properties. Each optional
 * field is shown only when its property holds real text; phone, web, email and description are set
 * as spannable text with underlines removed. The coordinates are always shown in
 * degrees-minutes-seconds, so the feature must have point geometry.
 */
package ie.velvinor.safetrx.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonPoint;

import ie.velvinor.delphinus.util.MapHelper;
import ie.velvinor.delphinus.util.SpannableUtils;

import safetrx.R;

public class PortGeoDataLayout extends ScrollView implements ISafeTrxGeoDataLayout {

    public PortGeoDataLayout(Context context) {
        super(context);
    }

    public PortGeoDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortGeoDataLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each label field holds the layout's original text for its view, used later as a format
     * pattern for the value.
     */
    public TextView nameTextView;
    public TextView coordinatesTextView;
    public String coordinatesTextViewLabel;
    public TextView channelTextView;
    public String channelTextViewLabel;
    public TextView addressTextView;
    public String addressTextViewLabel;
    public TextView phoneTextView;
    public String phoneTextViewLabel;
    public TextView emailTextView;
    public String emailTextViewLabel;
    public TextView webTextView;
    public String webTextViewLabel;
    public TextView descriptionTextView;

    @Override
    public void layoutGeoData(GeoJsonFeature feature) {
        // The name is always set and is not among the views resetGeoView hides.
        nameTextView.setText(feature.getProperty("name"));

        resetGeoView();

        setValueIfAvailable(feature, channelTextView, "vhfChannel", false, channelTextViewLabel);
        setValueIfAvailable(feature, addressTextView, "address", false, addressTextViewLabel);
        setValueIfAvailable(feature, phoneTextView, "phone", true, phoneTextViewLabel);
        setValueIfAvailable(feature, webTextView, "web", true, webTextViewLabel);
        setValueIfAvailable(feature, emailTextView, "email", true, emailTextViewLabel);
        // The description has no label, so its raw value is used. The other fields are reset and
        // then shown again only when setValueIfAvailable finds a value.
        setValueIfAvailable(feature, descriptionTextView, "description", true, null);
        GeoJsonPoint pointGeometry = (GeoJsonPoint) feature.getGeometry();
        // The context must be an Activity, since MapHelper is built from one here.
        MapHelper mapHelper = new MapHelper((Activity) getContext());
        // The coordinates label must hold one placeholder, which receives "lat, long" in
        // degrees-minutes-seconds.
        coordinatesTextView.setText(
                String.format(coordinatesTextViewLabel,
                mapHelper.decimalToDMS(pointGeometry.getCoordinates().latitude, true) +
                        ", " +
                        mapHelper.decimalToDMS(pointGeometry.getCoordinates().longitude, false)));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        nameTextView = (TextView) findViewById(R.id.name);
        channelTextView = (TextView) findViewById(R.id.channel);
        addressTextView = (TextView) findViewById(R.id.address);
        coordinatesTextView = (TextView) findViewById(R.id.coordinates);
        phoneTextView = (TextView) findViewById(R.id.phone);
        emailTextView = (TextView) findViewById(R.id.email);
        webTextView = (TextView) findViewById(R.id.web);
        descriptionTextView = (TextView) findViewById(R.id.description);

        // The XML text is read before any value overwrites it. layoutGeoData therefore depends on
        // this having run first, after inflation.
        channelTextViewLabel = channelTextView.getText().toString();
        addressTextViewLabel = addressTextView.getText().toString();
        coordinatesTextViewLabel = coordinatesTextView.getText().toString();
        phoneTextViewLabel = phoneTextView.getText().toString();
        emailTextViewLabel = emailTextView.getText().toString();
        webTextViewLabel = webTextView.getText().toString();
    }

    /**
     * Reads the property again and sets it as SPANNABLE text so getText can be cast to Spannable,
     * then strips underline spans from it.
     */
    private void applyForegroundSpanColorTo(GeoJsonFeature feature, TextView textView, String propertyName, String formatString) {
        String value = feature.getProperty(propertyName);

        if (formatString != null) {
            textView.setText(String.format(formatString, value), TextView.BufferType.SPANNABLE);
        } else {
            textView.setText(value, TextView.BufferType.SPANNABLE);
        }

        SpannableUtils.removeUnderlines((Spannable) textView.getText());
    }

    /**
     * Hides the five optional fields so nothing from an earlier feature stays visible.
     */
    private void resetGeoView() {
        channelTextView.setVisibility(View.GONE);
        addressTextView.setVisibility(View.GONE);
        phoneTextView.setVisibility(View.GONE);
        webTextView.setVisibility(View.GONE);
        emailTextView.setVisibility(View.GONE);
    }

    private void setValueIfAvailable(GeoJsonFeature feature, TextView textView, String propertyName, boolean spanning, String formatString) {
        String value = feature.getProperty(propertyName);

        // Null, empty, the literal "null" and whitespace-only values all hide the view.
        if (TextUtils.isEmpty(value) || "null".equals(value) || value.trim().length() == 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if (spanning) {
                applyForegroundSpanColorTo(feature, textView, propertyName, formatString);
            } else {

                if ("vhfChannel".equals(propertyName)) {
                    // For example, "16.0" becomes "16". A value of "0.0" becomes "0" and the
                    // channel line is hidden.
                    value = value.replace(".0", "");

                    if ("0".equals(value)) {
                        textView.setVisibility(View.GONE);
                        return;
                    }
                }

                // A null formatString means the value is shown without a label.
                if (formatString != null) {
                    textView.setText(String.format(formatString, value));
                } else {
                    textView.setText(value);
                }
            }
        }
    }
}
