/*
 * Shows one image that changes only when another field changes. When that field's request
 * parameter name equals ButtonView.RoundedBackground.deptId.paramName and its value is a non-empty
 * string, the value is used as the attachment id in a remote image request. Picasso fetches the
 * image, scales it to fill the view with centre cropping, and sets it into the image view. All
 * other lifecycle hooks do nothing, and this field never stores a value of its own.
 */
package app.ui.attachment

import android.content.Context
import android.widget.ImageView
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import app.dynamicform.ButtonView
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.squareup.picasso.Picasso

class NativeImageField
@JvmOverloads constructor(
    context: Context,
    layout: Int= R.layout.native_image,
    parentOfThisView : Int =-1,
    dpServicesViewModel: DPServicesViewModel,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    optional: Boolean = true,
    ignoreIfInvisible: Boolean = false,
    visibleInitially: Boolean = false,
    disabled: Boolean = true,
    dependencies: MutableList<DpViewDependency> = mutableListOf(),
    updateListener: ViewUpdateListener
) : BaseFieldView(context,layout,parentOfThisView,dpServicesViewModel,requestParameterName,parentRequestParameterName,optional,ignoreIfInvisible,visibleInitially,disabled,dependencies,updateListener) {

    val image: ImageView = findViewById(R.id.image)

    // Nothing is set up here. The image changes only through onDependencyUpdated.
    override fun onDependenciesReady() {
    }

    override fun onVisibilityChanged() {
    }

    override fun onStateReset() {
    }

    override fun onStateRefresh() {
        // The old image is cleared first. bindValue does nothing here, so the view stays empty
        // until onDependencyUpdated runs again.
        image.setImageDrawable(null)
        bindValue(prefilledValue)
    }

    override fun onClickDependencyChanged(isSatisfied: Boolean) {
    }

    override fun onDependencyUpdated(source: BaseFieldView) {
        if (source.requestParamName == ButtonView.RoundedBackground.deptId.paramName){
            val id = source.value as? String
            // A null, non-String or empty value leaves the current image unchanged.
            if (id?.isNotEmpty() == true){
                // Because of fit(), Picasso waits until the image view has been measured before it
                // loads and resizes the image.
                Picasso.get().load("https://m.portal.example/smartphoneservices/app/leaders/en/getServiceImage?service=4&attachmentId=%s".format(id)).fit().centerCrop().into(image)
            }
        }
    }

    override fun bindValue(v: Any?) {
    }

    override fun handleEvent(event: DPServicesViewModel.ViewModelAction) {
    }

}
