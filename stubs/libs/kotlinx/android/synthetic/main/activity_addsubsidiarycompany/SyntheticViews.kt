// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_addsubsidiarycompany
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_addsubsidiarycompany

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R

val Activity.addWorkerBtn: Button get() = findViewById(R.id.addWorkerBtn)
val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.companyName: EditText get() = findViewById(R.id.companyName)
val Activity.save: Button get() = findViewById(R.id.save)
val Activity.subcompanyRecycler: RecyclerView get() = findViewById(R.id.subcompanyRecycler)
val Activity.workerCount: TextView get() = findViewById(R.id.workerCount)
