// Stand-in for the view properties Kotlin Android Extensions generated for layout native_compound
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a View inflated from it by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.native_compound.view

import android.view.View
import android.widget.TextView
import com.alraro.app.R

val View.asterisk: TextView get() = findViewById(R.id.asterisk)
val View.moreCount: TextView get() = findViewById(R.id.moreCount)
val View.moreTitle: TextView get() = findViewById(R.id.moreTitle)
