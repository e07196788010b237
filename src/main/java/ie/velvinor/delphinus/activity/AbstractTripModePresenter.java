/*
 * Base presenter for trip-mode screens: it holds the host activity and a weak reference to the
 * view, and wires the adult and child counters and the vessel spinner onto views that the setters
 * supply. The setters and the initial counts must be set before initSoulCounters or
 * initVesselNameSpinner run, since both read those fields. The spinner lists the user's vessels
 * plus one trailing "add vessel" entry, and picking that entry opens ManageTransportActivity for
 * result. If there are no vessels and no position is requested, the screen finishes instead.
 * detach undoes the wiring, and after it viewRef.get() returns null.
 */
package ie.velvinor.delphinus.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.domain.User;
import ie.velvinor.delphinus.domain.Vessel;
import ie.velvinor.delphinus.ui.Counter;
import ie.velvinor.safetrx.activities.ManageTransportActivity;
import ie.velvinor.safetrx.activities.SafeTrxActivity;
import ie.velvinor.safetrx.widget.VesselArrayAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

import safetrx.R;

public abstract class AbstractTripModePresenter {
    /**
     * Request code used by both routes to ManageTransportActivity, so the result can be matched to
     * this request.
     */
    public static final int ADD_VESSEL = 1002;

    public Activity activity;
    /**
     * The referenced view is cast to Activity, Context and DelphinusActivity, so the object behind
     * it must be all three; it must be assigned before any method here that calls viewRef.get().
     */
    public WeakReference<ITripModeView> viewRef;

    public TextView adultCountTV;
    public TextView childCountTV;

    public View adultPlusBT;
    public View adultMinusBT;

    public View childPlusBT;
    public View childMinusBT;

    public Spinner vesselNameSpinner;

    /**
     * Starting values handed to the counters by initSoulCounters; they are set from strings
     * through the setters below.
     */
    public int initialAdultCount;
    public int initialChildCount;

    public AbstractTripModePresenter(Activity activity) {
        this.activity = activity;
    }

    public abstract void releaseResources();

    /**
     * The subclass releases its resources first, then the spinner listener is dropped, and only
     * then is the reference cleared.
     */
    public void detach() {
        releaseResources();

        if (vesselNameSpinner != null) {
            vesselNameSpinner.setOnItemSelectedListener(null);
        }

        // Once cleared, viewRef.get() returns null, so any listener still attached would fail on
        // its casts; removing the spinner listener first avoids that.
        viewRef.clear();
    }

    /**
     * The two Counter objects are not kept; each binds a text view to its plus and minus buttons,
     * starting from the stored initial count, with its own event names.
     */
    public void initSoulCounters() {
        new Counter(
                activity,
                1,
                adultCountTV,
                adultPlusBT,
                adultMinusBT,
                initialAdultCount,
                ((DelphinusActivity) viewRef.get()).getFlurryEvent(),
                "IncAdultCountButton",
                "DecAdultCountButton"
        );

        new Counter(
                activity,
                0,
                childCountTV,
                childPlusBT,
                childMinusBT,
                initialChildCount,
                ((DelphinusActivity) viewRef.get()).getFlurryEvent(),
                "IncChildCountButton",
                "DecChildCountButton"
        );
    }

    /**
     * A position of -1 means no vessel is preselected; any other value is passed to setSelection
     * once the adapter is in place.
     */
    public void initVesselNameSpinner(ITripModeView.ITripModeViewCallback callback, int position) {
        User user = DelphinusApplication.getInstance(this.activity).getUser();

        List<Vessel> vesselList = null;

        if (user != null) {
            vesselList = user.getVessels();
        }

        // Only the combination of no vessels and no position leaves the screen; an empty list with
        // a position set still builds a spinner holding just the "add vessel" entry.
        if ((vesselList == null || vesselList.isEmpty()) && position == -1) {
            // No vessels and nothing selected: leave this screen

            if (DelphinusApplication.getInstance(this.activity).useMenu()) {
                // REORDER_TO_FRONT brings an existing SafeTrxActivity instance forward instead of
                // stacking a new one.
                Intent i = new Intent((Activity) this.viewRef.get(), SafeTrxActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                ((Activity) this.viewRef.get()).startActivity(i);
            }

            ((Activity) this.viewRef.get()).finish();

        } else {

            final Resources resources = activity.getResources();

            if (vesselList != null) {

                // If we have vessels, then add the vessel list and an entry for adding a new vessel
                Vessel vessels[] = vesselList.toArray(new Vessel[vesselList.size() + 1]);

                // Add the 'add vessel' item
                Vessel v = new Vessel();
                v.setName(resources.getString(R.string.addVesselPrompt));
                vessels[vessels.length - 1] = v;

                // Index of the "add vessel" entry, kept final so the listener can compare against
                // it; with 2 vessels the array has length 3, indices 0 and 1 hold vessels, and the
                // add entry sits at 2.
                final int vesselCount = vesselList.size();

                VesselArrayAdapter vesselArrayAdapter = new VesselArrayAdapter((Context) viewRef.get(), R.layout.spinner_item, vessels);
                vesselNameSpinner.setAdapter(vesselArrayAdapter);

                vesselNameSpinner.setOnItemSelectedListener(
                        new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // A selection equal to vesselCount (2 in the example above) is the
                                // add entry; any lower index is a real vessel.
                                if (position == vesselCount) {
                                    // User has selected the 'add vessel' option
                                    Intent intent = new Intent((Activity) viewRef.get(), ManageTransportActivity.class);
                                    ((Activity) viewRef.get()).startActivityForResult(intent, ADD_VESSEL);
                                } else {
                                    viewRef.get().setCurrentSelectedVesselIdx(position, (Vessel) vesselNameSpinner.getAdapter().getItem(position));
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                                // Nothing selected
                            }
                        }
                );

                vesselNameSpinner.setSelection(position);

                // The callback runs only after the adapter, the listener and the selection are all
                // set.
                if (callback != null) {
                    callback.doCallback();
                }

            } else {
                // No vessel list: go straight to adding a vessel
                Intent intent = new Intent((Activity) viewRef.get(), ManageTransportActivity.class);
                ((Activity) viewRef.get()).startActivityForResult(intent, ADD_VESSEL);
            }
        }
    }

    /**
     * overridePendingTransition is called right after startActivity so the animations apply to
     * this transition, then the current screen finishes.
     */
    public void startChosenMode(Class className, int enterAnim, int exitAnim) {
        Intent intent = new Intent((Context) viewRef.get(), className);
        ((Activity) viewRef.get()).startActivity(intent);
        ((Activity) viewRef.get()).overridePendingTransition(enterAnim, exitAnim);
        ((Activity) viewRef.get()).finish();
    }

    /**
     * Integer.parseInt throws NumberFormatException on a null or non-numeric value; the same
     * applies to the child count.
     */
    public void setInitialAdultCount(String value) {
        this.initialAdultCount = Integer.parseInt(value);
    }

    public void setInitialChildCount(String value) {
        this.initialChildCount = Integer.parseInt(value);
    }

    public void setAdultPlusBT(View adultPlusBT) {
        this.adultPlusBT = adultPlusBT;
    }

    public void setAdultMinusBT(View adultMinusBT) {
        this.adultMinusBT = adultMinusBT;
    }

    public void setChildPlusBT(View childPlusBT) {
        this.childPlusBT = childPlusBT;
    }

    public void setChildMinusBT(View childMinusBT) {
        this.childMinusBT = childMinusBT;
    }

    public void setAdultCountTV(TextView adultCountTV) {
        this.adultCountTV = adultCountTV;
    }

    public void setChildCountTV(TextView childCountTV) {
        this.childCountTV = childCountTV;
    }

    public void setVesselNameSP(Spinner vesselNameSP) {
        this.vesselNameSpinner = vesselNameSP;
    }

    /**
     * Choosing a vessel rebuilds the whole spinner with that position selected.
     */
    public void setSelectedVessel(int position, ITripModeView.ITripModeViewCallback callback) {
        this.initVesselNameSpinner(callback, position);
    }
}
