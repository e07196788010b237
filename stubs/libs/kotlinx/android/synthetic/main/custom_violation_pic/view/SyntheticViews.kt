// Stand-in for the view properties Kotlin Android Extensions generated for layout custom_violation_pic
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a View inflated from it by id. Types are the layout's view tags.
// deleteType is the layout's delete icon (R.id.delete).
package kotlinx.android.synthetic.main.custom_violation_pic.view

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alraro.app.R

val View.deleteType: ImageView get() = findViewById(R.id.delete)
val View.video: ImageView get() = findViewById(R.id.video)
val View.violationPic: ImageView get() = findViewById(R.id.violationPic)
val View.violationPicParent: RelativeLayout get() = findViewById(R.id.violationPicParent)
