/*
 * A tappable list row for one Asset that shows the asset name and a chevron icon. Pressing the row
 * highlights the chevron, and releasing it opens ManageSingleAssetActivity with the asset attached
 * as an extra. AssetAdapter creates one of these for each position.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;

import ie.velvinor.delphinus.domain.Asset;
import ie.velvinor.safetrx.activities.ManageSingleAssetActivity;

import safetrx.R;

public class AssetRow extends LinearLayout {

    public AssetRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AssetRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AssetRow(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the row layout and attaches the touch handling; the other
     * constructors leave the layout empty.
     */
    public AssetRow(Context context, final Asset asset) {
        super(context);
        init(context, asset);
    }

    private void init(Context context, final Asset asset) {
        this.setOrientation(VERTICAL);
        // Passing this with attachToRoot true adds asset_row's children directly to this vertical
        // LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.asset_row, this, true);

        TextView assetName = (TextView) this.findViewById(R.id.assetName);
        assetName.setText(asset.getAssetName());

        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Returning true for the press claims the gesture, so the matching UP or
                    // CANCEL events are delivered to this listener.
                    case MotionEvent.ACTION_DOWN:
                        ((IconTextView) AssetRow.this.findViewWithTag("chevron")).setText("{icm-chevron-on}");
                        return true;
                    // A release restores the chevron and starts the edit screen with the Asset
                    // passed under "safetrx.EXTRA_ASSET".
                    case MotionEvent.ACTION_UP:
                        ((IconTextView) AssetRow.this.findViewWithTag("chevron")).setText("{icm-chevron}");
                        Intent intent = new Intent(AssetRow.this.getContext(), ManageSingleAssetActivity.class);
                        intent.putExtra("safetrx.EXTRA_ASSET", asset);
                        AssetRow.this.getContext().startActivity(intent);
                        return false;
                    // A cancelled gesture, such as one taken over by list scrolling, only restores
                    // the chevron and opens nothing.
                    case MotionEvent.ACTION_CANCEL:
                        ((IconTextView) AssetRow.this.findViewWithTag("chevron")).setText("{icm-chevron}");
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Looks up the topDivider inside the inflated layout, so it relies on the layout from init
     * being present.
     */
    public void hideTopDivider() {
        this.findViewById(R.id.topDivider).setVisibility(View.GONE);
    }

}
