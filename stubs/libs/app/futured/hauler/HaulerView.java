// Stand-in for app.futured.hauler:hauler (HaulerView), which no registry here serves: only what the
// app calls. Layouts name it and view bindings hold it; here it is a FrameLayout that does not
// dismiss on a drag.
package app.futured.hauler;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HaulerView extends FrameLayout {
    public HaulerView(Context context) {
        super(context);
    }

    public HaulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
