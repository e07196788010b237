/*
 * Shows a title and a button caption taken from titleText and buttonText, which
 * onDependenciesReady copies into the two TextViews. Every other hook does nothing, including the
 * ValidationListener callback, so the shown texts never change after that call. No click handling
 * is set up in this class.
 */
package app.ui.attachment

import android.content.Context
import android.widget.TextView
import app.forms.callbacks.ValidationListener
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel

/**
 * Display-only field. It has empty request parameter names, is passed as optional and enabled,
 * and binds no value.
 */
class NativeButtonView(
    context: Context,
    layoutRes: Int = R.layout.native_button,
    viewId: Int = -1,
    viewModel: DPServicesViewModel,
    val titleText: String,
    val buttonText: String,

    // common properties
    visibleInitially: Boolean = true,
    ignoreIfInvisible: Boolean = false,
    dependencies: MutableList<DpViewDependency> = mutableListOf(),
    updateListener: ViewUpdateListener
) : BaseFieldView(context, layoutRes, viewId, viewModel, "", "",
    visibleInitially, true, false, ignoreIfInvisible, dependencies, updateListener), ValidationListener {

    /**
     * Both views must exist in layoutRes, because a missing id fails at construction when assigned
     * to these non-null properties.
     */
    val title: TextView =  findViewById(R.id.title)
    val button: TextView =  findViewById(R.id.button)

    override fun bindValue(value: Any?) {}

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {}

    override fun onClickDependencyChanged(enabled: Boolean) {}

    override fun onStateReset() {}

    override fun onValidationUpdated(valid: Boolean) {}

    override fun onDependencyUpdated(updatedView: BaseFieldView) {}

    override fun onDependenciesReady() {
        title.text = titleText
        button.text = buttonText
    }

    override fun onVisibilityChanged() {
    }

    override fun onStateRefresh() {
    }
}
