// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_addworker
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_addworker

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alraro.app.R

val Activity.back: ImageView get() = findViewById(R.id.back)
val Activity.emiratesId: EditText get() = findViewById(R.id.emiratesId)
val Activity.save: Button get() = findViewById(R.id.save)
val Activity.workerRecycler: RecyclerView get() = findViewById(R.id.workerRecycler)
