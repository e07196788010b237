// Stand-in for the view properties Kotlin Android Extensions generated for layout custom_add_violationpic
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a View inflated from it by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.custom_add_violationpic.view

import android.view.View
import android.widget.RelativeLayout
import com.alraro.app.R

val View.addViolationPicParent: RelativeLayout get() = findViewById(R.id.addViolationPicParent)
