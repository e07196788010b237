package dynamicform

import android.content.Context
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.model.NeighbourhoodReport
import app.ui.attachment.BaseFieldView
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType

/**
 * A neighbourhood police report: the category and sub-category, where, and what was done.
 * An existing [report] shown [viewOnly] lists what it holds and has no submit button.
 */
class NeighbourhoodReportFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    private val report: NeighbourhoodReport?,
    private val viewOnly: Boolean,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    override fun fields(): List<BaseFieldView> = report?.takeIf { viewOnly }?.let {
        listOf(
            label("${localize(R.string.nhp_view_report)}: ${it.referenceNo}"),
            label("${localize(R.string.nhp_residential_area)}: ${it.areaName}"),
            label("${localize(R.string.nhp_report_status)}: ${it.status.name}"),
            label("${localize(R.string.nhp_points)}: ${it.points}"),
        )
    } ?: listOf(
        dropdown("mainCategoryId", R.string.nhp_activity_type, LookupType.NHPMainCategory),
        dropdown("subCategoryId", R.string.nhp_subcategory, LookupType.NHPSubCategory, dependencies = loadedFor("mainCategoryId")),
        text("otherSubCategory", R.string.nhp_other_subcategory, optional = true),
        text("residentialArea", R.string.nhp_residential_area),
        text("street", R.string.nhp_street),
        date("activityDate", R.string.nhp_activity_datetime),
        text("description", R.string.nhp_report_other_activity_description, EditTextType.Comment),
        attachment("attachmentId", R.string.attachment, "31", optional = true, max = 3),
    )

    override fun createFields() = if (viewOnly) fields() else fields() + submit()
}
