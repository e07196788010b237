// Stand-in for the view properties Kotlin Android Extensions generated for layout fragment_surrogate_collection
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a Fragment by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.fragment_surrogate_collection

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.alraro.app.R

val Fragment.emailId: EditText get() = view?.findViewById<EditText>(R.id.emailId) as EditText
val Fragment.emiratesId: EditText get() = view?.findViewById<EditText>(R.id.emiratesId) as EditText
val Fragment.emiratesIdParent: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.emiratesIdParent) as LinearLayout
val Fragment.nextBtn: Button get() = view?.findViewById<Button>(R.id.nextBtn) as Button
val Fragment.no: RadioButton get() = view?.findViewById<RadioButton>(R.id.no) as RadioButton
val Fragment.vehicleCollected: RadioGroup get() = view?.findViewById<RadioGroup>(R.id.vehicleCollected) as RadioGroup
val Fragment.yes: RadioButton get() = view?.findViewById<RadioButton>(R.id.yes) as RadioButton
