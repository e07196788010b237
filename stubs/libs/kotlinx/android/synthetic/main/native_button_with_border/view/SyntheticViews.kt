// Stand-in for the view properties Kotlin Android Extensions generated for layout native_button_with_border
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a View inflated from it by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.native_button_with_border.view

import android.view.View
import android.widget.Button
import com.alraro.app.R

val View.button: Button get() = findViewById(R.id.button)
