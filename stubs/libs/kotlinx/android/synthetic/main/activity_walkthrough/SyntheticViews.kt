// Stand-in for the view properties Kotlin Android Extensions generated for layout activity_walkthrough
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on an Activity by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.activity_walkthrough

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alraro.app.R
import com.alraro.app.utils.GreenButton

val Activity.continueButton: GreenButton get() = findViewById(R.id.continueButton)
val Activity.doneButton: GreenButton get() = findViewById(R.id.doneButton)
val Activity.finalLayout: ConstraintLayout get() = findViewById(R.id.finalLayout)
val Activity.infoLayout: LinearLayout get() = findViewById(R.id.infoLayout)
val Activity.playAgainButton: Button get() = findViewById(R.id.playAgainButton)
val Activity.skipButton: Button get() = findViewById(R.id.skipButton)
val Activity.videoView: VideoView get() = findViewById(R.id.videoView)
val Activity.walkthroughDescription: TextView get() = findViewById(R.id.walkthroughDescription)
val Activity.walkthroughSubTitle: TextView get() = findViewById(R.id.walkthroughSubTitle)
val Activity.walkthroughTitle: TextView get() = findViewById(R.id.walkthroughTitle)
