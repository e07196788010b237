// Stand-in for the view properties Kotlin Android Extensions generated for layout view_map_marker_info
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a View inflated from it by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.view_map_marker_info.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alraro.app.R

val View.ivMarkerInfoIcon: ImageView get() = findViewById(R.id.ivMarkerInfoIcon)
val View.llMarkerInfoCall: LinearLayout get() = findViewById(R.id.llMarkerInfoCall)
val View.llMarkerInfoDirection: LinearLayout get() = findViewById(R.id.llMarkerInfoDirection)
val View.llMarkerInfoIssue: LinearLayout get() = findViewById(R.id.llMarkerInfoIssue)
val View.llMarkerInfoShare: LinearLayout get() = findViewById(R.id.llMarkerInfoShare)
val View.tvMarkerInfoAddr: TextView get() = findViewById(R.id.tvMarkerInfoAddr)
val View.tvMarkerInfoDistance: TextView get() = findViewById(R.id.tvMarkerInfoDistance)
val View.tvMarkerInfoName: TextView get() = findViewById(R.id.tvMarkerInfoName)
val View.tvMarkerInfoTimeToReach: TextView get() = findViewById(R.id.tvMarkerInfoTimeToReach)
