// Stand-in for the view properties Kotlin Android Extensions generated for layout fragment_financial_cases_list
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a Fragment by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.fragment_financial_cases_list

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R

val Fragment.doneBtn: Button get() = view?.findViewById<Button>(R.id.doneBtn) as Button
val Fragment.finCasesRecycler: RecyclerView get() = view?.findViewById<RecyclerView>(R.id.finCasesRecycler) as RecyclerView
val Fragment.noDataTxt: TextView get() = view?.findViewById<TextView>(R.id.noDataTxt) as TextView
