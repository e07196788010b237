// Stand-in for the view properties Kotlin Android Extensions generated for layout fragment_nwpnative
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a Fragment by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.fragment_nwpnative

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alraro.app.R

/**
 * Each getter throws NullPointerException from the cast when the fragment's view is null or its
 * layout holds no view with that id, because view?.findViewById then yields null. Kotlin Android
 * Extensions hands back null in both cases and leaves the failure to the caller's first use. The
 * plugin also caches each found view per fragment, while these getters search the view tree again
 * on every read, so a loop over the many attachment views pays one lookup per access.
 */
val Fragment.addSubCompanyBtn: Button get() = view?.findViewById<Button>(R.id.addSubCompanyBtn) as Button
val Fragment.addWorkerBtn: Button get() = view?.findViewById<Button>(R.id.addWorkerBtn) as Button
val Fragment.bpattachmentcheck: ImageView get() = view?.findViewById<ImageView>(R.id.bpattachmentcheck) as ImageView
val Fragment.bpimage: ImageView get() = view?.findViewById<ImageView>(R.id.bpimage) as ImageView
val Fragment.bpparent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.bpparent) as RelativeLayout
val Fragment.bpprogress: ProgressBar get() = view?.findViewById<ProgressBar>(R.id.bpprogress) as ProgressBar
val Fragment.cbattahcmentcheck: ImageView get() = view?.findViewById<ImageView>(R.id.cbattahcmentcheck) as ImageView
val Fragment.cbimage: ImageView get() = view?.findViewById<ImageView>(R.id.cbimage) as ImageView
val Fragment.cbparent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.cbparent) as RelativeLayout
val Fragment.cbprogress: ProgressBar get() = view?.findViewById<ProgressBar>(R.id.cbprogress) as ProgressBar
val Fragment.clattahcmentcheck: ImageView get() = view?.findViewById<ImageView>(R.id.clattahcmentcheck) as ImageView
val Fragment.climage: ImageView get() = view?.findViewById<ImageView>(R.id.climage) as ImageView
val Fragment.clparent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.clparent) as RelativeLayout
val Fragment.clprogress: ProgressBar get() = view?.findViewById<ProgressBar>(R.id.clprogress) as ProgressBar
val Fragment.companyName: EditText get() = view?.findViewById<EditText>(R.id.companyName) as EditText
val Fragment.email: EditText get() = view?.findViewById<EditText>(R.id.email) as EditText
val Fragment.emiratesId: EditText get() = view?.findViewById<EditText>(R.id.emiratesId) as EditText
val Fragment.endDateTime: TextView get() = view?.findViewById<TextView>(R.id.endDateTime) as TextView
val Fragment.makaniNumber: EditText get() = view?.findViewById<EditText>(R.id.makaniNumber) as EditText
val Fragment.makaninumberParent: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.makaninumberParent) as LinearLayout
val Fragment.policeStation: TextView get() = view?.findViewById<TextView>(R.id.policeStation) as TextView
val Fragment.scattahcmentcheck: ImageView get() = view?.findViewById<ImageView>(R.id.scattahcmentcheck) as ImageView
val Fragment.scimage: ImageView get() = view?.findViewById<ImageView>(R.id.scimage) as ImageView
val Fragment.scparent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.scparent) as RelativeLayout
val Fragment.scprogress: ProgressBar get() = view?.findViewById<ProgressBar>(R.id.scprogress) as ProgressBar
val Fragment.shopName: EditText get() = view?.findViewById<EditText>(R.id.shopName) as EditText
val Fragment.siteLocation: TextView get() = view?.findViewById<TextView>(R.id.siteLocation) as TextView
val Fragment.sitelocationParent: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.sitelocationParent) as LinearLayout
val Fragment.srattahcmentcheck: ImageView get() = view?.findViewById<ImageView>(R.id.srattahcmentcheck) as ImageView
val Fragment.srimage: ImageView get() = view?.findViewById<ImageView>(R.id.srimage) as ImageView
val Fragment.srparent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.srparent) as RelativeLayout
val Fragment.srprogress: ProgressBar get() = view?.findViewById<ProgressBar>(R.id.srprogress) as ProgressBar
val Fragment.startDateTime: TextView get() = view?.findViewById<TextView>(R.id.startDateTime) as TextView
val Fragment.subCompanyCount: TextView get() = view?.findViewById<TextView>(R.id.subCompanyCount) as TextView
val Fragment.submit: Button get() = view?.findViewById<Button>(R.id.submit) as Button
val Fragment.tapAddress: ImageView get() = view?.findViewById<ImageView>(R.id.tapAddress) as ImageView
val Fragment.tapMakani: ImageView get() = view?.findViewById<ImageView>(R.id.tapMakani) as ImageView
val Fragment.workType: EditText get() = view?.findViewById<EditText>(R.id.workType) as EditText
val Fragment.workerCount: TextView get() = view?.findViewById<TextView>(R.id.workerCount) as TextView
