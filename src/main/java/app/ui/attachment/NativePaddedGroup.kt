/*
 * Wraps child fields in two nested LinearLayouts whose padding comes from dimension resource ids
 * once dependencies are ready. The outer parent takes the gap values, the inner layout takes the
 * layoutGap values, and children added through addChild go into the inner layout. The group holds
 * no value of its own, so its value, event, visibility and dependency callbacks do nothing.
 */
package app.ui.attachment

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Dimension
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency

/**
 * The gap defaults are dimen resources; layoutGapStart and layoutGapEnd default to 0, which gives
 * the inner layout no horizontal padding unless they are set.
 */
class NativePaddedGroup(
    context: Context,
    layoutId: Int = R.layout.native_group,
    viewModel: DPServicesViewModel,
    @Dimension val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    @Dimension val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    @Dimension val gapTop: Int = R.dimen.dp_native_top_margin,
    @Dimension val gapBottom: Int = R.dimen.dp_native_bottom_margin,
    @Dimension val layoutGapTop: Int = R.dimen.dp_native_top_margin,
    @Dimension val layoutGapBottom: Int = R.dimen.dp_native_bottom_margin,
    @Dimension val layoutGapStart: Int = 0,
    @Dimension val layoutGapEnd: Int = 0,
    id: Int = View.NO_ID,
    val groupId: Int,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    ignoreIfInvisible: Boolean = false,
    visibilityDependencySatisfied: Boolean = true,
    dependencies: MutableList<DpViewDependency> = mutableListOf(),

    updateListener: ViewUpdateListener,
) : BaseFieldView(
    context = context,
    layoutId = layoutId,
    parentId = id,
    viewModel = viewModel,
    requestParamName = requestParameterName,

    parentRequestParamName = parentRequestParameterName,
    visibleInitially = visibleInitially,
    optional = optional,
    ignoreIfInvisible = ignoreIfInvisible,
    disabled = false,
    dependencies = dependencies,
    updateListener = updateListener,
) {
    /**
     * Outer container, padded by gapStart, gapTop, gapEnd and gapBottom.
     */
    val parent: LinearLayout = findViewById(R.id.parent)
    /**
     * Inner container that receives children from addChild and is padded by the layoutGap values.
     */
    val layout: LinearLayout = findViewById(R.id.layout)

    override fun onStateRefresh() {

    }

    override fun onVisibilityChanged() {

    }

    override fun bindValue(value: Any?) {

    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {

    }

    override fun onClickDependencyChanged(clickable: Boolean) {

    }

    /**
     * Padding is set only in this callback, so neither container has it until onDependenciesReady
     * is called.
     */
    override fun onDependenciesReady() {
        // A gap of 0 means no padding; otherwise it is a dimension resource id.
        parent.setPadding(
            if (gapStart == 0) 0 else dimenPx(gapStart),
            if (gapTop == 0) 0 else dimenPx(gapTop),
            if (gapEnd == 0) 0 else dimenPx(gapEnd),
            if (gapBottom == 0) 0 else dimenPx(gapBottom),
        )

        // setPadding takes left, top, right and bottom, so the start and end gaps land on left and
        // right whatever the layout direction.
        layout.setPadding(
            if (layoutGapStart == 0) 0 else dimenPx(layoutGapStart),
            if (layoutGapTop == 0) 0 else dimenPx(layoutGapTop),
            if (layoutGapEnd == 0) 0 else dimenPx(layoutGapEnd),
            if (layoutGapBottom == 0) 0 else dimenPx(layoutGapBottom),
        )
    }

    override fun onStateReset() {

    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {

    }

    fun addChild(view: BaseFieldView) {
        // Children go into the inner layout, so they sit inside both the outer and the inner
        // padding.
        layout.addView(view)
    }
}
