// Stand-in for android.support.v4.view.ViewCompat (com.android.support:support-v4, which Maven
// Central does not serve): the two methods that android-iconify 2.2.2 calls, done as the
// platform does them on the API levels this app runs on.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
