/*
 * Asks the service whether the given user has an active trip and hands the returned string to an
 * optional callback. call runs the lookup through a ServiceClient fetched at construction, and
 * onSuccess forwards its result.
 */
package ie.velvinor.safetrx.tasks;

import android.content.Context;

import ie.velvinor.delphinus.command.PostActionCommand;
import ie.velvinor.delphinus.net.ServiceClient;
import ie.velvinor.delphinus.task.base.RoboAsyncTask;

public class GetActiveTripIdTask extends RoboAsyncTask<String> {

    public static final String TAG = "ie.velvinor.safetrx.tasks.GetActiveTripIdTask";
    public String userId;
    public PostActionCommand<String> postActionCommand;
    public ServiceClient serviceClient;

    public GetActiveTripIdTask(Context context, final String userId, PostActionCommand<String> postActionCommand){
        super(context);
        this.userId = userId;
        this.postActionCommand = postActionCommand;
        serviceClient = ServiceClient.getInstance(context);
    }

    @Override
    public void onSuccess(final String activeTripId) {
        // A null command is allowed; the result is then simply dropped.
        if (postActionCommand != null){
            postActionCommand.executeAction(activeTripId);
        }
    }

    @Override
    public String call () {
        // Whatever string the service returns, including null, becomes the value passed to
        // onSuccess.
        return serviceClient.hasActiveTrip(userId);
    }
}
