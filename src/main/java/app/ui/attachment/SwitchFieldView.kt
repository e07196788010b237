/*
 * Shows a two-state switch field whose checked state maps to valuePositive or valueNegative, which
 * it hands to putValue with a "Positive" or "Negative" label. defaultSelection is the state it
 * restores: bindValue overwrites it with any SelectionOption, onStateRefresh feeds it
 * prefilledValue, and onStateReset pushes it onto the switch and the stored value, but only while
 * visible. User toggles reach putValue only once onClickDependencyChanged has attached the
 * listener.
 */
package app.ui.attachment

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.model.DpViewDependency as ViewDependency

import app.forms.options.SelectionOption

class SwitchFieldView(
    context: Context,
    layout: Int = R.layout.native_switch,
    viewModel: DPServicesViewModel,
    fieldId: Int = -1,
    title: String,
    titlePositive: String,
    titleNegative: String,
    valuePositive: String,
    valueNegative: String,
    defaultSelection: SelectionOption = SelectionOption.Positive,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    enabled: Boolean = true,
    optional: Boolean = false,
    ignore: Boolean = false,
    visibilityEnabled: Boolean = true,
    dependencies: List<ViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener
) : BaseFieldView(context, layout, fieldId, viewModel, requestParameterName, parentRequestParameterName, enabled, optional, ignore, visibilityEnabled, dependencies, updateListener) {

    val title = title
    val titlePositive = titlePositive
    val titleNegative = titleNegative
    val valuePositive = valuePositive
    val valueNegative = valueNegative
    var defaultSelection = defaultSelection
    val switchTitle : TextView = findViewById(R.id.switchTitle)
    val switchView : SwitchCompat = findViewById(R.id.switchView)
    val asterisk: View = findViewById(R.id.asterisk)

    override fun bindValue(value: Any?) {

        // Values that are not a SelectionOption, null included, are ignored and keep the previous
        // default; the switch itself is not updated until onStateReset runs.
        if (value is SelectionOption) defaultSelection = value

    }

    override fun onClickDependencyChanged(selected: Boolean) {

        switchView.isEnabled = selected
        // This is the only place the listener is set, so before this runs, toggling the switch
        // stores nothing; each call replaces the earlier listener.
        switchView.setOnCheckedChangeListener { buttonView, isChecked ->
            handleSwitchChange(buttonView, isChecked)
        }

    }

    private fun handleSwitchChange(buttonView: CompoundButton?, isChecked: Boolean) {

        if (isChecked) selectPositive() else selectNegative()

    }

    private fun selectNegative() {

        putValue(valueNegative, "Negative")

    }

    private fun selectPositive() {

        putValue(valuePositive, "Positive")

    }

    override fun onStateReset() {

        if (visibility == View.VISIBLE) {

            // Any option other than Positive takes the negative branch. When the listener is
            // attached and the state changes, setting isChecked also fires it, so putValue may run
            // twice.
            when (defaultSelection) {
                SelectionOption.Positive -> {
                    switchView.isChecked = true
                    selectPositive()
                }
                else -> {
                    switchView.isChecked = false
                    selectNegative()
                }
            }

        }

    }

    override fun onStateRefresh() {

        bindValue(prefilledValue)

    }

    override fun onVisibilityChanged() {

        // When hidden, rebinding defaultSelection to itself leaves the state unchanged.
        if (visibility == View.VISIBLE) onStateReset() else bindValue(defaultSelection)

    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {}

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {}

    override fun onDependenciesReady() {

        switchTitle.hint = title
        // For example, a required, enabled field shows the asterisk; an optional or disabled one
        // hides it.
        asterisk.visibility = if (isOptional || isDisabled) View.GONE else View.VISIBLE
        switchView.isEnabled = !isDisabled

    }

}
