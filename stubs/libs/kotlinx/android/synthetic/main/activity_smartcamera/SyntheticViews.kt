// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_smartcamera
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_smartcamera

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.alraro.app.R
import com.alraro.app.ui.smartcamera.CustomHorizontalScrollView
import com.wonderkiln.camerakit.CameraView

/**
 * Each read runs findViewById on the activity again, unlike Kotlin Android Extensions, which keeps
 * every view it has found in a per-activity cache, so code reading these properties often pays a
 * view-tree search on every access.
 */
val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.bottomSheet: LinearLayout get() = findViewById(R.id.bottomSheet)
val Activity.bottomSheetContainer: CoordinatorLayout get() = findViewById(R.id.bottomSheetContainer)
val Activity.cameraView: CameraView get() = findViewById(R.id.cameraView)
val Activity.close: ImageView get() = findViewById(R.id.close)
val Activity.date: TextView get() = findViewById(R.id.date)
val Activity.footer: LinearLayout get() = findViewById(R.id.footer)
val Activity.footerContainer: LinearLayout get() = findViewById(R.id.footerContainer)
val Activity.footerScroll: CustomHorizontalScrollView get() = findViewById(R.id.footerScroll)
val Activity.headerParent: RelativeLayout get() = findViewById(R.id.headerParent)
val Activity.indicator: ImageView get() = findViewById(R.id.indicator)
val Activity.infoBtn: ImageView get() = findViewById(R.id.infoBtn)
val Activity.mapParent: FrameLayout get() = findViewById(R.id.mapParent)
val Activity.overlay: View get() = findViewById(R.id.overlay)
val Activity.photoParent: LinearLayout get() = findViewById(R.id.photoParent)
val Activity.plateParent: LinearLayout get() = findViewById(R.id.plateParent)
val Activity.reportDetailParent: LinearLayout get() = findViewById(R.id.reportDetailParent)
val Activity.roadName: TextView get() = findViewById(R.id.roadName)
val Activity.scTitle: TextView get() = findViewById(R.id.scTitle)
val Activity.submit: Button get() = findViewById(R.id.submit)
val Activity.time: TextView get() = findViewById(R.id.time)
