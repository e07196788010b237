// Stand-in for the view properties Kotlin Android Extensions generated for layout fragment_rbc_requests
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a Fragment by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.fragment_rbc_requests

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R

val Fragment.filterIcon: View get() = view?.findViewById<View>(R.id.filterIcon) as View
val Fragment.filterLayout: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.filterLayout) as LinearLayout
val Fragment.filterTitle: TextView get() = view?.findViewById<TextView>(R.id.filterTitle) as TextView
val Fragment.list: RecyclerView get() = view?.findViewById<RecyclerView>(R.id.list) as RecyclerView
val Fragment.noDataLayout: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.noDataLayout) as LinearLayout
