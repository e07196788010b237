/*
 * A FrameLayout that inflates a marker card, fills it from a MapMarkerItem and renders it
 * off-screen into a bitmap that AROverlayView draws. updateARPoint must run before the
 * marker-backed getters are used: until then marker is null and getBitmap and getLocation return
 * null. It also builds a Location from the marker's latitude and longitude and assigns a
 * distance-based section value.
 */
package com.alraro.app.ui.mymap.ar.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alraro.app.R;
import com.alraro.app.ui.mymap.mymapfrag.MapMarkerItem;
import com.alraro.app.ui.mymap.utils.MyMapUtils;
import com.alraro.app.utils.ViewUtils;

public class MyMapARPointCard extends FrameLayout implements ARPoint {
    public Context context;
    public Bitmap bitmap;
    public TextView addressText;
    public TextView distanceText;
    public ImageView icon;
    /**
     * Size and padding fields read by setRect. At their default of 0, the rect collapses to the
     * point (x, y).
     */
    public int cardWidth = 0;
    public int offsetX = 0;
    public int cardHeight = 0;
    public int offsetY = 0;
    public View cardView;
    /**
     * Screen position written by the overlay through setScreenPosition. A Y of zero or less makes
     * the overlay choose a new Y.
     */
    public int positionX = 0;
    public int positionY = 0;
    public RectF rect;
    public int sectionValue = 0;

    public MapMarkerItem marker;

    public float meters;

    public Location location;
    public int type;

    public MyMapARPointCard(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MyMapARPointCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MyMapARPointCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        // With a null root, the layout_ attributes on the inflated root are not applied. addView
        // then attaches the card with default params.
        cardView = inflate(getContext(), R.layout.view_ar_marker_card, null);
        icon = cardView.findViewById(R.id.iv_ar_marker);
        addressText = cardView.findViewById(R.id.tv_address);
        distanceText = cardView.findViewById(R.id.tv_distance);


        addView(cardView);
    }

    public Bitmap creatBitmap() {
        cardView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

        // Measuring with UNSPECIFIED lets the card take its content size. Bitmap.createBitmap
        // throws if that width or height is 0.
        cardView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        cardView.layout(0, 0, cardView.getMeasuredWidth(), cardView.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(cardView.getMeasuredWidth(), cardView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        cardView.layout(cardView.getLeft(), cardView.getTop(), cardView.getRight(), cardView.getBottom());

        cardView.draw(canvas);


        return bitmap;
    }

    @Override
    public Location getLocation() {
        return location;
    }
    public double getMeters(Location l) {
        return marker.getDistance();
    }
    /**
     * Appends "km" to the marker distance, so 2.5 becomes "2.5km". The kms argument is not read.
     */
    public String getKmAway(Double kms) {
        return marker.getDistance()+"km";
    }
    public RectF getRect() {
        return rect;
    }

    public void setRect(float x, float y) {
        // Example: x=100, y=50, cardWidth=300, cardHeight=120 and both offsets 10 give the box
        // (90, 40, 410, 180).
        this.rect = new RectF(x - offsetX, y - offsetY, x + cardWidth + offsetX, y + cardHeight + offsetY);
    }

    public int getOfferId() {
        return 0;
    }

    public int getType() {
        return type;
    }

    @Override
    public String getAddress() {
        return marker.getAddress();
    }
    public int getPointIcon(int type) {
        return marker.getMarkerIconId();
    }

    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getPositionX() {
        return positionX;
    }

     @Override
    public int getPositionY() {
        return positionY;
    }

    @Override
    public Float getDistance() {
        // Non-positive distances are reported as 0, and the result is boxed as a Float.
        if(marker.getDistance()<=0.0)
            return 0f;
        return (float) marker.getDistance();
    }

    @Override
    public void setScreenPosition(int x, int y) {
         positionX = x;
        positionY = y;
    }

    public void updateARPoint(MapMarkerItem markerItem ) {

        // Every card gets the accidents type, whatever the marker is.
        this.type = MyMapUtils.Companion.getACCIDENTS();
        marker = markerItem;
        icon.setImageResource(marker.getMarkerIconId());
        addressText.setText(marker.getAddress());
        distanceText.setText(marker.getDistance()+"");
        // The bitmap is made after the icon and texts are set, so the snapshot shows the new
        // values. Changing the views later does not change the bitmap until this runs again.
        bitmap = creatBitmap();

        // The marker name becomes the provider name. Only latitude and longitude are set, so the
        // altitude stays 0.
        location = new Location(marker.getName());
        location.setLatitude(marker.getLat());
        location.setLongitude(marker.getLng());
        setScreenSection();
    }
    public  void setScreenSection()
    {
        // Distances in (0, 1] give -200dp in pixels; exactly 1.0 takes this first branch.
        // Distances in (1, 3] give 200dp. Anything else, including 0 and below, gets 400 raw
        // pixels. Example: 2.0 gives pxFromDp(200).
        if(marker.getDistance()>0.0 && marker.getDistance()<=1.0  ) // 0-1 km
            sectionValue =  ViewUtils.pxFromDp(context, -200);
         else if(marker.getDistance()>=1.0 && marker.getDistance()<=3.0 )   // 1-3 km
            sectionValue =  ViewUtils.pxFromDp(context, 200);
        else
            sectionValue =  400;
    }

    @Override
    public int getSectionValue() {
        return sectionValue;
    }
}
