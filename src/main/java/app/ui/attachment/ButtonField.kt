/*
 * Shows a titled button with an icon that forwards taps to a ButtonClickListener and restyles
 * itself from validation results. The base field calls onDependenciesReady to fill in the title,
 * icon and click handler, and the button then stays disabled until onValidationUpdated(true)
 * arrives. onStateRefresh returns it to the disabled look. It hands the base field empty request
 * parameter names and always marks itself optional.
 */
package app.ui.attachment

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ValidationListener
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import com.alraro.app.utils.setOnSafeClickListener
import java.util.ArrayList

/**
 * ignoreLifecycle reaches the base class as its disabled flag, and ignoreIfInvisible is fixed to
 * true whatever the caller passes.
 */
class ButtonField(
    context: Context,
    styleRes: Int = -1,
    viewModel: DPServicesViewModel,
    @LayoutRes layoutRes: Int = R.layout.native_button_with_icon,
    val title: String,
    @DrawableRes val iconId: Int,
    val clickListener: ButtonClickListener,
    val addAtBottom: Boolean = false,
    visibleInitially: Boolean = true,
    ignoreLifecycle: Boolean = false,
    dependencies: List<DpViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener
) : BaseFieldView(
    context,
    layoutRes,
    styleRes,
    viewModel,
    "",
    "",
    visibleInitially = visibleInitially,
    optional = true,
    disabled = ignoreLifecycle,
    ignoreIfInvisible = true,
    dependencies = dependencies,
    updateListener
), ValidationListener {

    // views
    val button: View = findViewById(R.id.button)
    val buttonTitle: TextView = findViewById(R.id.buttonTitle)
    /**
     * This image shows whatever iconId supplies, set in onDependenciesReady, not necessarily an
     * arrow.
     */
    val buttonArrow: ImageView = findViewById(R.id.buttonArrow)

    override fun bindValue(value: Any?) {
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
    }

    override fun onClickDependencyChanged(enabled: Boolean) {
    }

    override fun onStateReset() {
        visibility
    }

    /**
     * The enabled flag and the look change together. Each branch picks a background and a single
     * color resource that serves both the title text and the icon tint, so text and icon always
     * match.
     */
    override fun onValidationUpdated(valid: Boolean) {
        button.isEnabled = valid
        if (button.isEnabled) {
            button.setBackgroundResource(R.drawable.button_gradient)
            buttonTitle.setTextColor(ContextCompat.getColor(context, R.color.button_gradient_text))
            buttonArrow.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_gradient_text))
        } else {
            button.setBackgroundResource(R.drawable.button_gradient_disabled)
            buttonTitle.setTextColor(ContextCompat.getColor(context, R.color.button_gradient_disabled_text))
            buttonArrow.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.button_gradient_disabled_text))
        }
    }

    override fun onDependencyUpdated(view: BaseFieldView) {
    }

    override fun onDependenciesReady() {
        buttonTitle.text = title
        buttonArrow.setImageResource(iconId)
        button.setOnSafeClickListener { clickListener.onButtonClick() }
        // The button starts disabled; in this class only onValidationUpdated(true) enables it
        // again.
        onValidationUpdated(false)
    }

    override fun onVisibilityChanged() {
    }

    override fun onStateRefresh() {
        // A refresh drops back to the disabled look until validation reports again.
        onValidationUpdated(false)
    }
}
