/*
 * Handles its broadcast by calling the inherited reset(), reading nothing from the context or
 * intent.
 */
package ie.velvinor.delphinus.receivers;

import android.content.Context;
import android.content.Intent;

public class TrackOnlyModeFirstTimeReceiver extends AbstractTrackOnlyModeLocationChangedReciever {

    @Override
    public void doOnReceive(Context context, Intent intent) {
        reset();
    }

}
