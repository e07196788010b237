/*
 * Shows a section heading in a form. It holds no value and reacts to no events, so every hook
 * except onDependenciesReady does nothing. The gaps, colour and text size arrive as resource ids
 * and are resolved only in onDependenciesReady, which pads the parent layout and then styles and
 * fills the title.
 */
package app.ui.attachment

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelAction
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import java.util.ArrayList

class SectionTitleField(
        context: Context,
        layoutId: Int = R.layout.native_section,
        containerId: Int = -1,
        viewModel: DPServicesViewModel,
        title: String,
        @DimenRes
        gapStart: Int = R.dimen.dp_native_horizontal_margin,
        @DimenRes
        gapEnd: Int = R.dimen.dp_native_horizontal_margin,
        @DimenRes
        gapTop: Int = R.dimen.dp_native_top_margin_section,
        @DimenRes
        gapBottom: Int = R.dimen.dp_native_bottom_margin_section,
        @ColorRes
        textColor: Int = R.color.dp_text_dark,
        @DimenRes
        textSize: Int = R.dimen.dp_text_native_section_title,
        requestParameterName: String = "",
        parentRequestParameterName: String = "",
        optional: Boolean = true,
        ignoreIfInvisible: Boolean = false,
        visibleInitially: Boolean = false,
        visibilityDependencySatisfied: Boolean = true,
        dependencies: List<DpViewDependency> = ArrayList(),
        updateListener: ViewUpdateListener
) : BaseFieldView(context, layoutId, containerId, viewModel, requestParameterName,
        parentRequestParameterName, optional, ignoreIfInvisible, visibleInitially,
        visibilityDependencySatisfied, dependencies,
        updateListener) {
    /**
     * The gap, colour and size fields are resource ids, not pixel values; a gap of 0 means no
     * padding on that side.
     */
    val title = title
    val gapStart = gapStart
    val gapEnd = gapEnd
    val gapTop = gapTop
    val gapBottom = gapBottom
    val textColor = textColor
    val textSize = textSize

    val parentLayout: LinearLayout = findViewById(R.id.parent)
    val sectionTitle: TextView = findViewById(R.id.sectionTitle)

    override fun bindValue(value: Any?) {

    }

    override fun handleEvent(event: ViewModelAction) {

    }

    override fun onClickDependencyChanged(isOk: Boolean) {

    }

    override fun onStateReset() {
        if (visibility == VISIBLE) {

        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {

    }

    override fun onDependenciesReady() {
        // An id of 0 names no resource, so it maps straight to zero padding instead of going
        // through dimenPx.
        parentLayout.setPadding(
                if (gapStart == 0) 0 else dimenPx(gapStart),
                if (gapTop == 0) 0 else dimenPx(gapTop),
                if (gapEnd == 0) 0 else dimenPx(gapEnd),
                if (gapBottom == 0) 0 else dimenPx(gapBottom)
        )

        // ContextCompat resolves the colour id through this view's context.
        sectionTitle.setTextColor(ContextCompat.getColor(context, textColor))
        // COMPLEX_UNIT_PX reads the number as pixels, so the value from dimenPx is applied without
        // being scaled a second time.
        sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(textSize).toFloat())

        sectionTitle.text = title
    }

    override fun onVisibilityChanged() {

    }

    override fun onStateRefresh() {

    }
}
