/*
 * Builds a vertical row for one vessel, showing its name, a checklist indicator and a chevron icon
 * that lights while pressed. Releasing a touch on the row opens ManageTransportActivity for that
 * vessel's reference id. Only the constructor taking a Vessel inflates the layout and attaches the
 * listener. hideTopDivider and chevronOn assume that layout is present.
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

import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.safetrx.activities.ManageTransportActivity;

import safetrx.R;

public class VesselListRow extends LinearLayout {
    public VesselListRow(Context context) {
        super(context);
    }

    public VesselListRow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public VesselListRow(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    public VesselListRow(final Context context, final Vessel vessel) {
        super(context);
        init(context, vessel);
    }

    private void init(final Context context, final Vessel vessel) {
        setOrientation(LinearLayout.VERTICAL);

        // Attached to this view as root, so the layout's children become children of the row
        // itself.
        LayoutInflater.from(context).inflate(R.layout.vessel_list_row, this, true);

        TextView title = (TextView) findViewById(R.id.vesselName);
        title.setText(vessel.getName());

        // show the checklist indicator if needed
        if (vessel.hasChecklist()) {
            // The indicator is only ever made visible here; without a checklist it keeps the
            // visibility set in the layout.
            findViewById(R.id.checklistIndicator).setVisibility(VISIBLE);
        }

        // touch control for the row
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // only the initial press is consumed
                boolean consumed = false;
                // Returning true for ACTION_DOWN makes Android keep delivering the rest of the
                // gesture to this listener, which is what lets ACTION_UP and ACTION_CANCEL arrive.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // show chevron on
                        ((IconTextView)findViewWithTag("chevron")).setText("{icm-chevron-on}");
                        consumed = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        // show chevron off
                        ((IconTextView)findViewWithTag("chevron")).setText("{icm-chevron}");
                        // open the transport
                        Intent intent = new Intent(getContext(), ManageTransportActivity.class);
                        intent.putExtra("safetrx.EXTRA_VESSEL_ID", vessel.getReferenceId());
                        getContext().startActivity(intent);
                        break;
                    // A cancelled gesture, e.g. one taken over by a scrolling parent, only resets
                    // the chevron and opens nothing.
                    case MotionEvent.ACTION_CANCEL:
                        // show chevron off
                        ((IconTextView)findViewWithTag("chevron")).setText("{icm-chevron}");
                        break;
                }

                return consumed;
            }
        });
    }

    public void hideTopDivider() {
        findViewById(R.id.topDivider).setVisibility(GONE);
    }

    /**
     * Sets the pressed chevron icon without any touch. Only a later release or cancel on the row
     * sets it back.
     */
    public void chevronOn() {
        ((IconTextView)findViewWithTag("chevron")).setText("{icm-chevron-on}");
    }
}
