// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_diplomatic_service_inquiries
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_diplomatic_service_inquiries

import android.app.Activity
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R

val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.list: RecyclerView get() = findViewById(R.id.list)
