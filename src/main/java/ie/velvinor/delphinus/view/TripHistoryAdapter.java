/*
 * Feeds a list of trips into history rows, each showing an upload-status icon, start time, vessel
 * name and trip id. Tapping a row opens the trip summary screen with the trip's fields passed as
 * intent extras. The delete path asks for confirmation, then runs a background task that removes
 * the trip from the server and the local database, and updates the list when it finishes. The
 * trips list is shared by this adapter, its base adapter and the StatusUpdateReceiver inner class,
 * which changes a performance trip's status in place and redraws the rows.
 */
package ie.velvinor.delphinus.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ie.velvinor.delphinus.activity.TripSummaryActivity;
import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.domain.BaseTrip;
import ie.velvinor.delphinus.domain.PerformanceTrip;
import ie.velvinor.delphinus.task.DelphinusRoboAsyncTask;
import ie.velvinor.delphinus.util.DateTimeFormatter;
import ie.velvinor.safetrx.flurry.FlurryAgentUtils;

import java.util.List;

import org.springframework.http.HttpStatus;

import safetrx.R;

import unnamed.StringBuilderFactory;

public class TripHistoryAdapter extends ArrayAdapter<BaseTrip> {
    public final Context context;
    /**
     * Same list handed to the base adapter, so removals through remove() and in-place status
     * changes from the receiver both show up here and in getCount().
     */
    public final List<BaseTrip> trips;

    /**
     * Created on the first upload_in_progress row and then reused by every spinning icon, so all
     * such rows share one animation.
     */
    public Animation rotateAnimation;
    /**
     * Overwritten on each getView call, so it refers to the delete button of the row built most
     * recently.
     */
    public LinearLayout deleteTripButton;

    public TripHistoryAdapter(Context context, List<BaseTrip> trips) {
        super(context, R.layout.trip_history_row, trips);
        this.context = context;
        this.trips = trips;
    }

    /**
     * Picks the icon and strap visibility from the status string, and the performance flag chooses
     * between performance and safety artwork. A status that matches none of the branches,
     * including null, leaves the row's layout defaults untouched.
     */
    private void setStatusIcon(final ImageView statusIcon, final View verticalStrap, final String status, final boolean performance) {
        if ("pending_upload".equals(status) || "upload_in_progress".equals(status) || "pending_close".equals(status)) {
            statusIcon.setImageResource(performance ? R.drawable.performance_circle : R.drawable.safety_circle);
            verticalStrap.setVisibility(View.INVISIBLE);

            if ("upload_in_progress".equals(status)) {
                if (rotateAnimation == null) {
                    // Spins 0 to 360 degrees about the icon's own centre (0.5, 0.5 relative to
                    // self). Each turn takes 1000 ms and repeats forever, and the linear
                    // interpolator keeps the speed even instead of easing at each turn.
                    rotateAnimation = new RotateAnimation(0, 360,
                            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    rotateAnimation.setRepeatCount(Animation.INFINITE);
                    rotateAnimation.setDuration(1000);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                }

                statusIcon.setAnimation(rotateAnimation);
            }

        } else if ("upload_error".equals(status)) {
            statusIcon.setImageResource(R.drawable.per_progress_error);
            verticalStrap.setVisibility(View.INVISIBLE);
        } else if ("upload_complete".equals(status) || "closed".equals(status)) {
            statusIcon.setImageResource(performance ? R.drawable.performance_check : R.drawable.safety_check);
            verticalStrap.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        BaseTrip trip = trips.get(position);
        // Both the row's artwork and the tracking mode sent on click depend on whether the item is
        // a PerformanceTrip.
        final boolean performance = trip instanceof PerformanceTrip;
        String status = trip.getStatus();

        // Each call inflates a new row from the layout rather than reusing the view argument, so
        // every listener below is attached to that new row.
        View rowView = inflater.inflate(R.layout.trip_history_row, null);

        ImageView image = (ImageView) rowView.findViewById(R.id.statusIcon);
        View verticalStrap = rowView.findViewById(R.id.verticalStrap);

        setStatusIcon(image, verticalStrap, status, performance);

        // The cast requires dataFieldValue1, and the vesselName and tripId views below, to be
        // TypefacedTextView instances in the layout, otherwise a ClassCastException is thrown
        // here.
        TextView startTimeText = (TypefacedTextView) rowView.findViewById(R.id.dataFieldValue1);
        deleteTripButton = (LinearLayout) rowView.findViewById(R.id.deleteTripBtn);

        startTimeText.setText(DateTimeFormatter.formatForTripHistory(trip.getStartDateTime()));
        ((TypefacedTextView) rowView.findViewById(R.id.vesselName)).setText(trip.getVesselName());
        ((TypefacedTextView) rowView.findViewById(R.id.tripId)).setText(trip.getTripId());

        // The delete button is hidden in every row, but its click listener is still attached
        // below.
        deleteTripButton.setVisibility(View.GONE);

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TripSummaryActivity.class);
                // Re-reads the item at click time instead of using the trip fetched when the row
                // was built.
                final BaseTrip trip = getItem(position);
                final boolean performance = trip instanceof PerformanceTrip;

                intent.putExtra("safetrx.FROM_TRIP_HISTORY", true);
                // The tracking-mode extra tells the summary screen which kind of trip it is. The
                // fastest one-minute and five-minute index extras are added only for performance
                // trips.
                intent.putExtra("safetrx.TRACKING_MODE_EXTRA", performance ? "safetrx.PERFORMANCE_MODE" : "safetrx.SAFETRX_MODE");
                intent.putExtra("TRIP_ID_EXTRA", trip.getTripId());
                intent.putExtra("ie.velvinor.delphinus.NAME_EXTRA", trip.getVesselName());
                intent.putExtra("safetrx.TRIP_START_TIME_EXTRA", trip.getStartDateTime());
                intent.putExtra("safetrx.TRIP_END_TIME_EXTRA", trip.getEndDateTime());
                intent.putExtra("safetrx.TRIP_TOKEN_EXTRA", trip.getTripToken());

                if (performance) {
                    intent.putExtra("safetrx.TRIP_FASTEST_ONE_MIN_EXTRA", ((PerformanceTrip) trip).getFastestOneMinIndexes());
                    intent.putExtra("safetrx.TRIP_FASTEST_FIVE_MIN_EXTRA", ((PerformanceTrip) trip).getFastestFiveMinIndexes());
                }

                context.startActivity(intent);
            }
        });

        rowView.findViewById(R.id.deleteTripBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation dialog. setCancelable(false) means only its two buttons can close
                // it.
                new AlertDialog.Builder(context)
                        .setMessage(R.string.deleteTripMessage)
                        .setTitle(R.string.deleteTripTitle)
                        .setPositiveButton(R.string.deleteTripLabel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The press is logged before the dialog is dismissed and
                                        // the delete starts.
                                        FlurryAgentUtils.logEvent(context, "DeleteTripButton", StringBuilderFactory.createParams("Action", "Pressed", "CurrentScreen", "TripHistoryListScreen"));
                                        dialog.dismiss();
                                        ProgressDialog progressDialog = new ProgressDialog(context);
                                        progressDialog.setMessage(context.getResources().getString(R.string.deletingTripMessage));

                                        // The command supplies the success and error handling for
                                        // the delete task defined below, and the progress dialog
                                        // is passed to the task along with it.
                                        new DelphinusRoboAsyncTask<BaseTrip>(context, new PostActionCommand<BaseTrip>() {
                                            public void executeAction(BaseTrip trip) {
                                                // When the adapter holds no trips, the screen is
                                                // closed through a dialog. Otherwise the trip is
                                                // removed from the shared list and the rows are
                                                // redrawn.
                                                if (TripHistoryAdapter.this.getCount() == 0) {
                                                    new AlertDialog.Builder(context)
                                                            .setMessage(R.string.noRacingTripsMessage)
                                                            .setTitle(R.string.noRacingTripsTitle)
                                                            .setOnCancelListener(new DialogInterface.OnCancelListener() {
                                                                public void onCancel(DialogInterface dialog) {
                                                                    // Cancelling and the OK button both finish the
                                                                    // screen, which requires the context to be an
                                                                    // Activity.
                                                                    dialog.dismiss();
                                                                    ((Activity) context).finish();
                                                                }
                                                            })
                                                            .setNeutralButton(R.string.OK, new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                    ((Activity) context).finish();
                                                                }
                                                            })
                                                            .create().show();

                                                } else {
                                                    // remove(trip) takes out the first entry equal to
                                                    // trip from the shared trips list.
                                                    TripHistoryAdapter.this.remove(trip);
                                                    notifyDataSetChanged();
                                                }
                                            }

                                            // Both error callbacks show the same generic dialog,
                                            // and neither the error text nor the HTTP status
                                            // reaches the user.
                                            public void onError(String text) {
                                                new AlertDialog.Builder(context)
                                                        .setMessage(R.string.genericErrorMessage)
                                                        .setTitle(R.string.genericErrorTitle)
                                                        .setPositiveButton(R.string.okBtnLabel, new DialogInterface.OnClickListener() {
                                                            public void onClick(
                                                                    DialogInterface dialog,
                                                                    int which) {
                                                                dialog.dismiss();
                                                            }
                                                        }).create().show();
                                            }

                                            @Override
                                            public void onError(HttpStatus statusCode, String errorText) {
                                                new AlertDialog.Builder(context)
                                                        .setMessage(R.string.genericErrorMessage)
                                                        .setTitle(R.string.genericErrorTitle)
                                                        .setPositiveButton(R.string.okBtnLabel,
                                                                new DialogInterface.OnClickListener() {
                                                                    public void onClick(
                                                                            DialogInterface dialog,
                                                                            int which) {
                                                                        dialog.dismiss();
                                                                    }
                                                                }).create().show();
                                            }

                                        }, progressDialog) {
                                            @Override
                                            public BaseTrip doCall() {
                                                // Looks up the item by the row position captured
                                                // when the row was built, so the trip deleted is
                                                // whichever one sits at that position when the task
                                                // runs. The server delete is skipped when the trip
                                                // has no id, but the local delete always runs, keyed
                                                // by id, local _id, mode and user id.
                                                BaseTrip trip = TripHistoryAdapter.this.getItem(position);
                                                //..remove trip on server...
                                                if (trip.getTripId() != null)
                                                    serviceClient.deleteTrip(trip.getTripId());

                                                //..remove trip locally...
                                                tripDao.deleteTripFromDb(trip.getTripId(), trip.get_id(), trip.getMode(), trip.getUserId());
                                                return trip;
                                            }
                                        }.execute();
                                    }
                                })
                        .setNegativeButton(R.string.cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .setCancelable(false)
                        .create().show();
            }
        });
        return rowView;
    }

    /**
     * Only delegates to the base adapter. The click and delete handlers use it to look up trips by
     * position.
     */
    @Override
    public BaseTrip getItem(int i) {
        return super.getItem(i);
    }

    /**
     * Receives upload-status broadcasts for performance trips, matched by their local _id extra.
     * Because it is an inner class, it updates this adapter's list and redraws this adapter's
     * rows.
     */
    public class StatusUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String _id = intent.getStringExtra("safetrx.PERFORMANCE_TRIP_ID_EXTRA");
            String status = intent.getStringExtra("safetrx.PERFORMANCE_UPLOAD_STATUS_EXTRA");

            // A linear scan that skips non-performance trips. Only the first performance trip with
            // a matching _id is updated before the method returns, and if none matches, nothing
            // changes.
            for (int i = 0; i < trips.size(); i++) {
                BaseTrip trip = trips.get(i);

                if (trip instanceof PerformanceTrip) {
                    PerformanceTrip performanceTrip = (PerformanceTrip) trip;

                    if (performanceTrip.get_id().equals(_id)) {
                        // The status is changed on the shared list object itself, and
                        // notifyDataSetChanged makes getView rerun setStatusIcon with the new
                        // value.
                        performanceTrip.setStatus(status);
                        TripHistoryAdapter.this.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }
}
