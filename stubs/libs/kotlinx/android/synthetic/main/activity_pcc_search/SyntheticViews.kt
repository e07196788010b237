// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_pcc_search
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_pcc_search

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R

val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.clickhere: TextView get() = findViewById(R.id.clickhere)
val Activity.otherOptionParent: LinearLayout get() = findViewById(R.id.otherOptionParent)
val Activity.searchEdt: SearchView get() = findViewById(R.id.searchEdt)
val Activity.searchList: RecyclerView get() = findViewById(R.id.searchList)
