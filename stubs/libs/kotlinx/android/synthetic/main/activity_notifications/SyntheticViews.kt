// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_notifications
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_notifications

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alraro.app.R

val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.mapContainer: RelativeLayout get() = findViewById(R.id.mapContainer)
val Activity.streetName: TextView get() = findViewById(R.id.streetName)
