// Stand-in for the view properties Kotlin Android Extensions generated for layout fragment_gccnative
// (the plugin isn't available for Kotlin 2.2): only the ids the importing code uses, each
// looked up on a Fragment by id. Types are the layout's view tags.
package kotlinx.android.synthetic.main.fragment_gccnative

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alraro.app.R
import com.alraro.app.customviews.views.wheel.DPWheelView
import com.alraro.app.utils.GreenButton

/**
 * When the fragment has no view, before onCreateView or after onDestroyView, view?. yields null
 * and the cast to the non-null type throws NullPointerException at this read. Kotlin Android
 * Extensions returns null there instead, and the failure only comes when that null is used. Views
 * found here are also not cached, unlike the plugin, which caches them until onDestroyView.
 */
val Fragment.addCameraImg: ImageView get() = view?.findViewById<ImageView>(R.id.addCameraImg) as ImageView
val Fragment.arabic: TextView get() = view?.findViewById<TextView>(R.id.arabic) as TextView
val Fragment.arrowRequriedBy: ImageView get() = view?.findViewById<ImageView>(R.id.arrowRequriedBy) as ImageView
val Fragment.check: ImageView get() = view?.findViewById<ImageView>(R.id.check) as ImageView
val Fragment.email: EditText get() = view?.findViewById<EditText>(R.id.email) as EditText
val Fragment.emiratesId: EditText get() = view?.findViewById<EditText>(R.id.emiratesId) as EditText
val Fragment.english: TextView get() = view?.findViewById<TextView>(R.id.english) as TextView
val Fragment.iaccept: TextView get() = view?.findViewById<TextView>(R.id.iaccept) as TextView
val Fragment.languageErrorMessage: TextView get() = view?.findViewById<TextView>(R.id.languageErrorMessage) as TextView
val Fragment.languageParent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.languageParent) as RelativeLayout
val Fragment.mandatoryRequiredBy: ImageView get() = view?.findViewById<ImageView>(R.id.mandatoryRequiredBy) as ImageView
val Fragment.progressAttachment: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.progressAttachment) as RelativeLayout
val Fragment.purpose: EditText get() = view?.findViewById<EditText>(R.id.purpose) as EditText
val Fragment.removeAttachment: ImageView get() = view?.findViewById<ImageView>(R.id.removeAttachment) as ImageView
val Fragment.requestedPartyParent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.requestedPartyParent) as RelativeLayout
val Fragment.requiredBy: EditText get() = view?.findViewById<EditText>(R.id.requiredBy) as EditText
val Fragment.submit: GreenButton get() = view?.findViewById<GreenButton>(R.id.submit) as GreenButton
val Fragment.termsandconditions: TextView get() = view?.findViewById<TextView>(R.id.termsandconditions) as TextView
val Fragment.typeOfRequestedParty: EditText get() = view?.findViewById<EditText>(R.id.typeOfRequestedParty) as EditText
val Fragment.uploadPhotoHolderParent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.uploadPhotoHolderParent) as RelativeLayout
val Fragment.uploadPhotoParent: RelativeLayout get() = view?.findViewById<RelativeLayout>(R.id.uploadPhotoParent) as RelativeLayout
val Fragment.userPassportImg: ImageView get() = view?.findViewById<ImageView>(R.id.userPassportImg) as ImageView
val Fragment.userPlaceholderImg: ImageView get() = view?.findViewById<ImageView>(R.id.userPlaceholderImg) as ImageView
val Fragment.wheelLayout: LinearLayout get() = view?.findViewById<LinearLayout>(R.id.wheelLayout) as LinearLayout
val Fragment.wheelView: DPWheelView get() = view?.findViewById<DPWheelView>(R.id.wheelView) as DPWheelView
val Fragment.nextFromSuggestions: TextView get() = view?.findViewById<TextView>(R.id.nextFromSuggestions) as TextView
val Fragment.suggestionsTitle: TextView get() = view?.findViewById<TextView>(R.id.suggestionsTitle) as TextView
