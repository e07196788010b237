/*
 * Shows a fixed block of text in a form. The block is a padded container with an optional title
 * and a body label, each styled from color and dimension resource ids given to the constructor.
 * The child views are found at construction, but nothing is styled or filled in until
 * onDependenciesReady, which sets padding, colors, sizes and text in one pass. The other
 * BaseFieldView hooks change nothing, so later value, dependency or visibility events leave the
 * view as it is.
 */
package app.ui.attachment

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency

/**
 * Native label/section header view.
 *
 * Displays a section title, hidden when empty, and a body label, with custom colors,
 * sizes and padding.
 */
class NativeLabelView(
    context: Context,
    layoutRes: Int = R.layout.native_label,
    parentLinearLayoutId: Int = View.NO_ID,
    viewModel: DPServicesViewModel,
    val title: String = "",
    @param:ColorRes val titleTextColor: Int = R.color.dp_text_dark,
    @param:DimenRes val titleTextSize: Int = R.dimen.dp_text_native_section_title,
    val label: String,
    @param:ColorRes val labelTextColor: Int = R.color.dp_text_dark,
    @param:DimenRes val labelTextSize: Int = R.dimen.dp_text_native_section_title,
    @param:DimenRes val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    @param:DimenRes val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    @param:DimenRes val gapTop: Int = R.dimen.dp_native_top_margin_section,
    @param:DimenRes val gapBottom: Int = R.dimen.dp_native_bottom_margin_section,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    visibilityDependencySatisfied: Boolean = false,
    enabled: Boolean = true,
    dependencies: List<DpViewDependency> = ArrayList(),
    updateListener: ViewUpdateListener
) : BaseFieldView(
    context,
    layoutRes,
    parentLinearLayoutId,
    viewModel,
    requestParameterName,
    parentRequestParameterName,
    visibleInitially,
    optional,
    visibilityDependencySatisfied,
    enabled,
    dependencies,
    updateListener
) {

    /**
     * These lookups run during construction, so the layout passed as layoutRes must contain views
     * with the ids parent, labelTitle and labelText.
     */
    val parentLayout: LinearLayout = findViewById(R.id.parent)
    val titleTextView: TextView = findViewById(R.id.labelTitle)
    val labelTextView: TextView = findViewById(R.id.labelText)

    override fun onDependenciesReady() {
        // A gap id of 0 means that side gets zero padding, without calling dimenPx. Any other id
        // goes through dimenPx. For example, gapTop = 0 with the other gaps at their defaults
        // leaves only the top edge flush.
        val finalGapStart = if (gapStart == 0) 0 else dimenPx(gapStart)
        val finalGapTop = if (gapTop == 0) 0 else dimenPx(gapTop)
        val finalGapEnd = if (gapEnd == 0) 0 else dimenPx(gapEnd)
        val finalGapBottom = if (gapBottom == 0) 0 else dimenPx(gapBottom)

        parentLayout.setPadding(
            finalGapStart,
            finalGapTop,
            finalGapEnd,
            finalGapBottom
        )

        // Title styling
        titleTextView.setTextColor(ContextCompat.getColor(context, titleTextColor))
        // COMPLEX_UNIT_PX makes the TextView treat the number as raw pixels, so the value from
        // dimenPx is used as it is and not scaled again as sp.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(titleTextSize).toFloat())
        titleTextView.text = title
        // GONE is used rather than INVISIBLE, so an empty title takes no space and the label sits
        // directly under the top padding.
        titleTextView.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE

        // Label styling
        labelTextView.setTextColor(ContextCompat.getColor(context, labelTextColor))
        labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(labelTextSize).toFloat())
        // The label has no empty check, so it stays visible even when label is an empty string.
        labelTextView.text = label
    }

    override fun bindValue(value: Any?) {
        // No-op
    }

    override fun onClickDependencyChanged(newState: Boolean) {
        // No-op for labels
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {
        // No-op
    }

    override fun onStateReset() {
        // Only reads the current visibility
        visibility
    }

    override fun onStateRefresh() {
        // No-op
    }

    override fun onVisibilityChanged() {
        // No-op
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        // No-op
    }
}
