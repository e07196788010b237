/*
 * Renders a two-option form field that behaves as a single choice. Selecting one option marks its
 * check image as selected and the other as unselected, then hands the matching configured value to
 * putValue. Taps reach the selection methods only while the click dependency is enabled and the
 * field is not disabled. A preset choice is stored by bindValue and shows on screen only when
 * onStateReset runs on a visible field. onDependenciesReady applies the padding, texts, icons and
 * disabled styling.
 */
package app.ui.attachment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.forms.callbacks.ViewUpdateListener
import app.forms.options.SelectionOption
import app.model.DpViewDependency
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.setTextViewAppearance

/**
 * Icon parameters are drawable resource ids, and any value of 0 or below means no icon is shown.
 * defaultSelection may be null, in which case a reset selects neither option.
 */
class BooleanChoiceView(
    context: Context,
    layoutRes: Int = R.layout.native_boolean,
    viewId: Int = -1,
    viewModel: DPServicesViewModel,
    val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    val gapTop: Int = R.dimen.dp_native_top_margin,
    val gapBottom: Int = R.dimen.dp_native_bottom_margin,
    val title: String,
    val titlePositive: String,
    val titleNegative: String,
    val iconPositive: Int = 0,
    val iconNegative: Int = 0,
    val valuePositive: String,
    val valueNegative: String,
    var defaultSelection: SelectionOption? = SelectionOption.Positive,
    val titleTextAppearance: Int = R.style.TextStyle_DPTextRegular,
    val alphaForDisabled: Float = 0.5F,

    // common properties
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    ignoreIfInvisible: Boolean = false,
    visibilityDependencySatisfied: Boolean = true,
    dependencies: MutableList<DpViewDependency> = mutableListOf(),
    updateListener: ViewUpdateListener
) : BaseFieldView(context, layoutRes, viewId, viewModel, requestParameterName, parentRequestParameterName,
    visibleInitially, optional, false, ignoreIfInvisible, dependencies, updateListener) {

    /**
     * These lookups run after the BaseFieldView constructor, so they rely on it having put the
     * layoutRes content under this view. A layout without any of these ids fails at construction,
     * because each property is non-null.
     */
    val parentLayout: LinearLayout = findViewById(R.id.parent)
    val booleanTitle: TextView = findViewById(R.id.booleanTitle)
    val booleanPositive: View = findViewById(R.id.booleanPositive)
    val booleanNegative: View = findViewById(R.id.booleanNegative)
    val booleanPositiveTitle: TextView = findViewById(R.id.booleanPositiveTitle)
    val booleanNegativeTitle: TextView = findViewById(R.id.booleanNegativeTitle)

    val booleanPositiveIcon: ImageView = findViewById(R.id.booleanPositiveIcon)
    val booleanNegativeIcon: ImageView = findViewById(R.id.booleanNegativeIcon)

    val booleanPositiveCheck: ImageView = findViewById(R.id.booleanPositiveCheck)
    val booleanNegativeCheck: ImageView = findViewById(R.id.booleanNegativeCheck)

    val asterisk: View = findViewById(R.id.asterisk)

    /**
     * Only remembers a SelectionOption as the new default and ignores other values, including
     * null. Nothing on screen changes until onStateReset runs.
     */
    override fun bindValue(value: Any?) {
        if(value is SelectionOption) {
            defaultSelection = value
        }
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {}

    /**
     * Passing null removes the listeners, so taps do nothing while the click dependency is off.
     * isDisabled is checked separately inside each handler.
     */
    override fun onClickDependencyChanged(enabled: Boolean) {
        if (enabled) {
            booleanPositive.setOnSafeClickListener(::handlePositiveClick)
            booleanNegative.setOnSafeClickListener(::handleNegativeClick)
        } else {
            booleanPositive.setOnSafeClickListener(null)
            booleanNegative.setOnSafeClickListener(null)
        }

    }
    /**
     * Hidden fields keep their current state. Example: with defaultSelection Negative on a visible
     * field, this calls selectNegative, which checks the negative image and stores valueNegative.
     */
    override fun onStateReset() {
        if(visibility == View.VISIBLE) {
            when(defaultSelection) {
                SelectionOption.Positive -> {
                    selectPositive()
                }
                SelectionOption.Negative -> {
                    selectNegative()
                }
                else -> {}
            }
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {}

    private fun handlePositiveClick(v: View) {
        if (isDisabled) return
        selectPositive()
    }


    private fun handleNegativeClick(v: View) {
        if (isDisabled) return
        selectNegative()
    }
    /**
     * selectNegative and selectPositive are public and skip the isDisabled check, so calling them
     * directly changes the choice even on a disabled field.
     */
    fun selectNegative() {
        booleanPositiveCheck.setImageResource(R.drawable.dp_checkbox_unselected_black)
        booleanNegativeCheck.setImageResource(R.drawable.dp_checkbox_selected_black)
        putValue(valueNegative, "Negative")
    }

    fun selectPositive() {
        booleanPositiveCheck.setImageResource(R.drawable.dp_checkbox_selected_black)
        booleanNegativeCheck.setImageResource(R.drawable.dp_checkbox_unselected_black)
        putValue(valuePositive, "Positive")
    }
    /**
     * The title goes into the hint rather than the text. Both icons are hidden first, so only a
     * positive resource id shows one; for example, iconPositive set with iconNegative 0 shows just
     * the positive icon.
     */
    override fun onDependenciesReady() {
        parentLayout.setPadding(dimenPx(gapStart), dimenPx(gapTop), dimenPx(gapEnd), dimenPx(gapBottom))
        booleanTitle.setTextViewAppearance(context, titleTextAppearance)
        booleanTitle.hint = title
        booleanPositiveTitle.text = titlePositive
        booleanNegativeTitle.text = titleNegative
        booleanPositiveIcon.visibility = View.GONE
        booleanNegativeIcon.visibility = View.GONE
        asterisk.visibility = if(!isOptional) View.VISIBLE else View.GONE
        if(iconPositive > 0 || iconNegative > 0) {
            if(iconPositive > 0) {
                booleanPositiveIcon.visibility = View.VISIBLE
                booleanPositiveIcon.setImageResource(iconPositive)
            }
            if(iconNegative > 0) {
                booleanNegativeIcon.visibility = View.VISIBLE
                booleanNegativeIcon.setImageResource(iconNegative)
            }
        }
        // A disabled field dims both option rows to alphaForDisabled and hides the asterisk even
        // when the field is required.
        if(isDisabled) {
            booleanPositive.alpha = alphaForDisabled
            booleanNegative.alpha = alphaForDisabled
            asterisk.visibility = View.GONE
        }
    }

    /**
     * Becoming visible re-applies the default selection, which rewrites the stored value through
     * putValue.
     */
    override fun onVisibilityChanged() {
        if(visibility == VISIBLE) {
            onStateReset()
        } else {
            bindValue(defaultSelection)
        }
    }

    /**
     * A prefilled SelectionOption replaces defaultSelection here and appears on screen at the next
     * reset.
     */
    override fun onStateRefresh() {
        bindValue(prefilledValue)
    }
}
