/*
 * Renders SelectProps items as a drop-down and writes the user's choice back to the props'
 * selected index, firing ON_ITEM_SELECTED. The saved index is restored before the listener is
 * attached, and the counter in onItemSelected drops the first callback, so setup does not report a
 * choice. An optional enabled rule is evaluated at construction and again on each trigger
 * callback. Hiding the spinner with GONE returns a changed selection to its default.
 */
package com.ixnotec.guide.render.widgets;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;

import com.ixnotec.chat.R;
import com.ixnotec.guide.GuideManager;
import com.ixnotec.guide.event.GlobalBus;
import com.ixnotec.guide.render.util.EnableStateHandler;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;
import com.ixnotec.guide.store.nodestore.controls.SelectProps;
import com.ixnotec.guide.store.nodestore.controls.utils.Enabled;

public class GuideSpinnerView extends AppCompatSpinner implements AdapterView.OnItemSelectedListener , EnableStateHandler.OnEnabledStateListener {

    // Counts selection callbacks so the first one, fired on
    // initialisation, is ignored
    public int check = 0;

    // The SelectProps holding all of the spinner items
    public SelectProps properties;


    public GuideSpinnerView(Context context, PropsBase props) {
        super(context);

        properties = (SelectProps) props;

        // The closed spinner uses guide_spinner_dropdown, while the open list uses the platform's
        // standard dropdown row.
        ArrayAdapter<String> itemsAdapter = new ArrayAdapter<>(context, R.layout.guide_spinner_dropdown, properties.getItems());
        itemsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        setAdapter(itemsAdapter);
        setBackgroundDrawable(null);

        Enabled enabled = properties.getEnabled();
        if (enabled != null) {
            setEnabledState(checkEnabledCondition(enabled.getGuard()));
            EnableStateHandler.getInstance().setOnEnabledStateListener(enabled.getTrigger(), this);
        }
        // Index 0 is skipped because a new spinner already shows its first item.
        if (properties.getSelectedIndex() != 0)setSelection(properties.getSelectedIndex());

        setOnItemSelectedListener(this);
    }

    private boolean checkEnabledCondition(@NonNull String condition) {
        return GuideManager.getInstance().checkCondition(condition);
    }

    private void setEnabledState(boolean state) {
        setEnabled(state);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // skip the callback fired on initialisation
        if (++check > 1) {
            // For example, the setup callback raises check to 1 and is dropped; the user's first
            // pick raises it to 2 and is stored.
            properties.setSelectedIndex(position);

            GlobalBus.fireEventWhenPresent(properties, GlobalBus.TYPE.ON_ITEM_SELECTED);
        }
    }

    @Override
    public void onEnabledState() {
        setEnabledState(checkEnabledCondition(properties.getEnabled().getGuard()));
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Nothing happens when the selection already equals the default, so hiding an untouched
        // spinner fires no event.
        if ((visibility == View.GONE) && (properties.getSelectedIndex() != properties.getDefaultSelected())) {
            properties.reset();
            setSelection(properties.getSelectedIndex());
            GlobalBus.fireEventWhenPresent(properties, GlobalBus.TYPE.ON_ITEM_SELECTED);
        }
    }
}
