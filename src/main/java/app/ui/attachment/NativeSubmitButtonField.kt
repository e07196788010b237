/*
 * Shows a submit button whose label and click handler are set once dependencies are ready, and
 * whose taps are passed straight to the click listener. The button starts, and returns on each
 * state refresh, in the invalid state. Validation updates either enable and disable the button or
 * only dim it, depending on the layout id. The other field hooks do nothing.
 */
package app.ui.attachment

import android.content.Context
import android.view.View
import android.widget.Button
import app.model.DpViewDependency
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ValidationListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.setOnSafeClickListener

class NativeSubmitButtonField(
	context: Context,
	layoutId: Int = R.layout.native_submit_button,
	viewModel: DPServicesViewModel,
	parentId: Int = View.NO_ID,
	val title: String,
	val clickListener: ButtonClickListener,
	val addAtBottom: Boolean = false,
	requestParameterName: String = "",
	parentRequestParameterName: String = "",
	visibleInitially: Boolean = true,
	optional: Boolean = false,
	disabled: Boolean = false,
	ignoreIfInvisible: Boolean = true,
	dependencies: List<DpViewDependency> = arrayListOf(),
	updateListener: ViewUpdateListener,
) : BaseFieldView(context, layoutId, parentId, viewModel, requestParameterName, parentRequestParameterName, visibleInitially, optional, disabled, ignoreIfInvisible, dependencies, updateListener), ValidationListener {

	/**
	 * Looked up during construction, so any layoutId passed in must contain a view with the button
	 * id, or creating the field fails.
	 */
	val button: Button = findViewById(R.id.button)

	private fun onSubmitClick(view: View) {
		clickListener.onButtonClick()
	}

	override fun onDependenciesReady() {
		button.setText(title)
		button.setOnSafeClickListener(::onSubmitClick)
		// Starts as invalid, so submitting stays disabled or dimmed until a validation update
		// reports true.
		onValidationUpdated(false)
	}

	override fun onStateRefresh() {
		// A refresh drops any earlier valid state, so validity has to be reported again after each
		// refresh.
		onValidationUpdated(false)
	}

	override fun onDependencyUpdated(updatedView: BaseFieldView) {
		
	}

	override fun onClickDependencyChanged(value: Boolean) {
		
	}

	override fun onVisibilityChanged() {
		
	}

	override fun onStateReset() {
		// The visibility is read but not acted upon.
		visibility
	}

	override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
	}

	override fun onValidationUpdated(isValid: Boolean) {
		// Only these two layouts toggle isEnabled. For any other layout the button stays clickable
		// and only its alpha shows validity: true gives 1.0 and false gives 0.3.
		if (layoutId == R.layout.native_submit_button || layoutId == R.layout.native_button_without_shadow) {
			button.isEnabled = isValid
		} else {
			button.alpha = (if (isValid) 1.0f else 0.3f)
		}
	}

	override fun bindValue(value: Any?) {

	}
}
