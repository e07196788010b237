/*
 * Shows an AIS vessel's details from a GeoJSON feature in a scrolling panel. onFinishInflate binds
 * the child views, and layoutGeoData then fills them from the feature's string properties. The
 * vessel picture is a drawable looked up by a name built from the ship name, or from the call sign
 * when the ship name is empty. A placeholder is used when no drawable results. The view fields are
 * set only in onFinishInflate, so layoutGeoData must run after inflation.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.maps.android.data.geojson.GeoJsonFeature;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.util.DateTimeFormatter;

import safetrx.R;

public class SARAISGeoDataLayout extends ScrollView implements ISafeTrxGeoDataLayout {
    public TextView vesselNameTextView;
    public ImageView vesselImage;
    public TextView positionTimeTextView;
    public TextView callSignTextView;
    public TextView mmsiTextView;

    /**
     * Character classes used with replaceAll. They are applied after lowercasing, so only the
     * lowercase forms need listing.
     */
    public String O_REGEX = "[ôöòóœøōõ]";
    public String A_REGEX = "[àáâæãåā]";

    public SARAISGeoDataLayout(Context context) {
        super(context);
    }

    public SARAISGeoDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SARAISGeoDataLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private String replaceHighAsciiWithLowerAscii(String vessel) {
        // Lowercasing first lets uppercase accented letters match too, e.g. "Åsa-Mór" becomes
        // "asa-mor".
        String s = vessel.toLowerCase();
        s = s.replaceAll(O_REGEX, "o");
        s = s.replaceAll(A_REGEX, "a");
        return s;
    }

    private int vesselNameToDrawableRes(String vessel) {
        String fixedDrawableName = replaceHighAsciiWithLowerAscii(vessel);
        // Turns the name into a resource-style name. For example, "St. Anne-Mór" gives "st.
        // anne-mor", then "st_anne_mor" once spaces and dashes become underscores and dots are
        // dropped.
        return DelphinusApplication.getResourceIdentifier(getContext(),
                fixedDrawableName.replace(" ", "_").replace("-", "_").replace(".", "").toLowerCase(),
                "drawable");
    }

    @Override
    public void layoutGeoData(GeoJsonFeature feature) {
        String shipName = feature.getProperty("shipName");

        vesselImage.setImageResource(vesselNameToDrawableRes(
                TextUtils.isEmpty(shipName) ? feature.getProperty("callSign") : shipName));
        // Falls back to the placeholder image when the looked-up resource left the view with no
        // drawable.
        if (vesselImage.getDrawable() == null) {
            vesselImage.setImageResource(R.drawable.no_image_available);
        }
        vesselNameTextView.setText(shipName);
        positionTimeTextView.setText(DateTimeFormatter.formatForSarVesselGeoView(feature.getProperty("positionDateTime")));
        callSignTextView.setText(feature.getProperty("callSign"));
        mmsiTextView.setText(feature.getProperty("mmsi"));
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        vesselImage = (ImageView) findViewById(R.id.vesselImage);
        vesselNameTextView = (TextView) findViewById(R.id.vesselName);
        positionTimeTextView = (TextView) findViewById(R.id.positionTime);
        callSignTextView = (TextView) findViewById(R.id.callSign);
        mmsiTextView = (TextView) findViewById(R.id.mmsi);
    }
}
