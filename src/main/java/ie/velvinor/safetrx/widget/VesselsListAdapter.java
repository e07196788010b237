/*
 * Lists vessels from ArrayAdapter's own storage and builds the row view itself instead of
 * inflating the given resource.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ie.velvinor.delphinus.domain.Vessel;

import java.util.List;

/**
 * The user's vessels, one VesselListRow each; only the first row keeps its top divider.
 */
public class VesselsListAdapter extends ArrayAdapter<Vessel> {

    public VesselsListAdapter(Context context, int resource, List<Vessel> vessels) {
        super(context, resource, vessels);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row on every call and convertView is ignored, so no row carries over another
        // vessel's state; position 0 skips the next step.
        VesselListRow row = new VesselListRow(getContext(), getItem(position));
        if (position > 0) {
            row.hideTopDivider();
        }
        return row;
    }
}
