// Stand-in for the view properties Kotlin Android Extensions generated for layout item_financial_cases
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a View inflated from it by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.item_financial_cases.view

import android.view.View
import android.widget.TextView
import com.alraro.app.R

val View.crimeDetailTxt: TextView get() = findViewById(R.id.crimeDetailTxt)
val View.deptDetailTxt: TextView get() = findViewById(R.id.deptDetailTxt)
val View.fcDateTxt: TextView get() = findViewById(R.id.fcDateTxt)
val View.fcFineAmountTxt: TextView get() = findViewById(R.id.fcFineAmountTxt)
