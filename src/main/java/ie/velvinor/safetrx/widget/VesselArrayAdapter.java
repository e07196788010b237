/*
 * Renders vessels as spinner rows, using the same text view for the closed spinner and its
 * drop-down. It greys out the entry whose name matches the add-vessel prompt string.
 */
package ie.velvinor.safetrx.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.view.TypefacedTextView;

import safetrx.R;

/**
 * Spinner array adapter for vessels
 */
public class VesselArrayAdapter extends ArrayAdapter<Vessel> {
    public VesselArrayAdapter(Context context, int resource, Vessel[] items) {
        super(context, resource, items);
    }

    private View getVesselView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is ignored, so the grey colours
        // set for the prompt entry never carry over to another row.
        TypefacedTextView view = (TypefacedTextView)(LayoutInflater.from(getContext()).inflate(R.layout.spinner_item, parent, false));

        final Vessel item = getItem(position);
        if (item != null) {
            view.setText(item.getName());
            // special addVessel item, colour in gray
            if (item.getName().equals(getContext().getResources().getString(R.string.addVesselPrompt))) {
                view.setTextColor(Color.DKGRAY);
                view.setBackgroundColor(Color.GRAY);
            }
        }

        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getVesselView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getVesselView(position, convertView, parent);
    }
}
