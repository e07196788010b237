// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_diplomatic_inquiry_details
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_diplomatic_inquiry_details

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.customviews.views.DiplomaticAttachment

val Activity.action: TextView get() = findViewById(R.id.action)
val Activity.attachment: DiplomaticAttachment get() = findViewById(R.id.attachment)
val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.createdBy: TextView get() = findViewById(R.id.createdBy)
val Activity.date: TextView get() = findViewById(R.id.date)
val Activity.name: TextView get() = findViewById(R.id.name)
val Activity.nationality: TextView get() = findViewById(R.id.nationality)
val Activity.passportNo: TextView get() = findViewById(R.id.passportNo)
val Activity.referenceNo: TextView get() = findViewById(R.id.referenceNo)
val Activity.remarks: TextView get() = findViewById(R.id.remarks)
val Activity.status: TextView get() = findViewById(R.id.status)
val Activity.time: TextView get() = findViewById<TextView>(R.id.time)
