/*
 * Presents a list of Asset items as AssetRow views. The constructors only forward to ArrayAdapter,
 * so items are stored and counted by the base class. getView builds a fresh row for every
 * position.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ie.velvinor.delphinus.domain.Asset;

import java.util.List;

public class AssetAdapter extends ArrayAdapter<Asset> {

    public AssetAdapter(Context context, int resource) {
        super(context, resource);
    }

    public AssetAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
    }

    public AssetAdapter(Context context, int resource, Asset[] objects) {
        super(context, resource, objects);
    }

    public AssetAdapter(Context context, int resource, int textViewResourceId, Asset[] objects) {
        super(context, resource, textViewResourceId, objects);
    }

    public AssetAdapter(Context context, int resource, List<Asset> objects) {
        super(context, resource, objects);
    }

    public AssetAdapter(Context context, int resource, int textViewResourceId, List<Asset> objects) {
        super(context, resource, textViewResourceId, objects);
    }

    /**
     * convertView is ignored, so each call inflates a new AssetRow and nothing is recycled.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AssetRow assetRow = new AssetRow(getContext(), getItem(position));
        // Only the first row keeps its top divider, so a single line sits above the whole list
        // rather than above each row.
        if (position > 0) {
            assetRow.hideTopDivider();
        }
        return assetRow;
    }

}
