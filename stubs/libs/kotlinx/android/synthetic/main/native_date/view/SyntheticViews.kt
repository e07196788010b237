// Stand-in for the view properties Kotlin Android Extensions generated for layout native_date
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a View inflated from it by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.native_date.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.google.android.material.textfield.TextInputLayout

val View.asterisk: TextView get() = findViewById(R.id.asterisk)
val View.clickAble: ImageView get() = findViewById(R.id.clickAble)
val View.dateTitle: EditText get() = findViewById(R.id.dateTitle)
val View.dateTitleLayout: TextInputLayout get() = findViewById(R.id.dateTitleLayout)
