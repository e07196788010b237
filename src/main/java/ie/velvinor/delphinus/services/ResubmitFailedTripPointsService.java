/*
 * Background work that resubmits failed trip points, but only for a signed-in user whose account
 * has the performance feature. In that case it runs ResubmitFailedTripPointsTask with the
 * application context; otherwise the intent is dropped.
 */
package ie.velvinor.delphinus.services;

import android.app.IntentService;
import android.content.Intent;

import ie.velvinor.delphinus.DelphinusApplication;
import ie.velvinor.delphinus.task.ResubmitFailedTripPointsTask;

public class ResubmitFailedTripPointsService extends IntentService {

    public static final String TAG = ResubmitFailedTripPointsService.class.getSimpleName();

    public ResubmitFailedTripPointsService() {
        super(TAG);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // With no user, the feature lookup is never reached, so the null check guards the second
        // getUser call.
        if (DelphinusApplication.getInstance(this).getUser() != null
                && DelphinusApplication.getInstance(this).getUser().getFeature("safetrx.FEATURE_PERFORMANCE") != null) {
            ResubmitFailedTripPointsTask task = new ResubmitFailedTripPointsTask(getApplicationContext());
            task.execute();
        }
    }
}
