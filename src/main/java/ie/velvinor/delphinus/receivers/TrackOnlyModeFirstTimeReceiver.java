package ie.velvinor.delphinus.receivers;

import android.content.Context;
import android.content.Intent;

import n.a.a.o.a_2;

public class TrackOnlyModeFirstTimeReceiver extends a_2 {

    @Override
    public void d(Context context, Intent intent) {
        n.a.a.q.a_2.b();
    }

}
