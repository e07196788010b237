package ie.velvinor.delphinus.receivers;

import android.content.Context;
import android.content.Intent;

import n.a.a.o.a_2;

public class TrackOnlyModeLocationChangedReceiver extends a_2 {

    /**
     * The body is empty, so this broadcast triggers no action here.
     */
    @Override
    public void d(Context context, Intent intent) {
    }

}
