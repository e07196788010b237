package ie.velvinor.delphinus.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import ie.velvinor.delphinus.domain.SinglePing;
import ie.velvinor.delphinus.util.MapHelper;

/**
 * The map marker of a performance trip's fastest ping: the time into the trip and the speed at
 * that ping, drawn into a bitmap.
 */
public class BlueDotInfoMarker extends TextView {

    public final Activity activity;
    public long base;

    public BlueDotInfoMarker(Activity activity, Context context) {
        super(context);
        this.activity = activity;
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    /** The time (in ms) the trip started at. */
    public void setBase(long base) {
        this.base = base;
    }

    public Bitmap toBitmap(SinglePing ping) {
        setText(MapHelper.elapsedTimeMsToHHMMSS(ping.getTime() - base) + "\n" + ping.getSpeed());
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getMeasuredWidth()), Math.max(1, getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
