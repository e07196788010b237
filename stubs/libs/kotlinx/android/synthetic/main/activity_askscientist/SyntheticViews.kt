// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_askscientist
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_askscientist

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alraro.app.R
import com.alraro.app.utils.GreenButton

val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.detailEdt: EditText get() = findViewById(R.id.detailEdt)
val Activity.detaillbl: TextView get() = findViewById(R.id.detaillbl)
val Activity.emailEdt: EditText get() = findViewById(R.id.emailEdt)
val Activity.emailLbl: TextView get() = findViewById(R.id.emailLbl)
val Activity.mobileEdt: EditText get() = findViewById(R.id.mobileEdt)
val Activity.mobileLbl: TextView get() = findViewById(R.id.mobileLbl)
val Activity.nameEdt: EditText get() = findViewById(R.id.nameEdt)
val Activity.nameLbl: TextView get() = findViewById(R.id.nameLbl)
val Activity.nationalityEdt: AutoCompleteTextView get() = findViewById(R.id.nationalityEdt)
val Activity.nationalityLbl: TextView get() = findViewById(R.id.nationalityLbl)
val Activity.submitBtn: GreenButton get() = findViewById(R.id.submitBtn)
