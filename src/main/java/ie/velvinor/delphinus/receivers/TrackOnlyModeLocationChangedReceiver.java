/*
 * Subclass whose doOnReceive does nothing, so it adds no behaviour of its own.
 */
package ie.velvinor.delphinus.receivers;

import android.content.Context;
import android.content.Intent;

public class TrackOnlyModeLocationChangedReceiver extends AbstractTrackOnlyModeLocationChangedReciever {

    @Override
    public void doOnReceive(Context context, Intent intent) {
    }

}
