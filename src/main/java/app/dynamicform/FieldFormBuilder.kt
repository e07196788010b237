package app.dynamicform

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import app.enums.DependencyType
import app.forms.attachment.AttachmentValidation
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.forms.options.SelectionOption
import app.model.DependencyCondition
import app.model.DpViewDependency
import app.spinner.Entity2
import app.ui.attachment.AttachmentFieldView
import app.ui.attachment.BaseFieldView
import app.ui.attachment.BooleanChoiceView
import app.ui.attachment.DatePickerField
import app.ui.attachment.DropdownField
import app.ui.attachment.NativeDropdownField
import app.ui.attachment.NativeInputField
import app.ui.attachment.NativeLabelView
import app.ui.attachment.NativeSubmitButtonField
import app.ui.attachment.NativeTermsView
import app.ui.attachment.PlateFormField
import app.ui.attachment.SectionTitleField
import app.ui.attachment.ServiceListField
import app.ui.attachment.SwitchFieldView
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.camera.AttachmentType
import fields.EditTextType
import org.json.JSONObject
import s6.LookupType
import screens.ServiceScreen

/**
 * A service form whose fields are plain inputs, lookups, dates, attachments, choices and the
 * terms, ending in its submit button. The builders of the service forms list their fields with
 * these; each value goes to the request under its key.
 */
abstract class FieldFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : ServiceFormBase(context, viewModel, savedState, updateListener, submitListener) {

    /** The field is shown while the field [key] holds [value]. */
    protected fun shownWhen(key: String, value: String) =
        listOf(DpViewDependency(key, DependencyType.VisibilityDependency, value))

    /** The field is shown while the field [key] holds anything but [value]. */
    protected fun shownUnless(key: String, value: String) =
        listOf(DpViewDependency(key, DependencyType.VisibilityDependency, value, condition = DependencyCondition.NotEquals))

    /** A field with a visibility dependency starts hidden; the field it depends on shows it. */
    private fun visible(dependencies: List<DpViewDependency>) =
        dependencies.none { it.type == DependencyType.VisibilityDependency }

    /** The field's items are loaded anew for each value of the field [key]. */
    protected fun loadedFor(key: String) = listOf(DpViewDependency(key, DependencyType.ValueDependency))

    protected fun section(@StringRes title: Int) = SectionTitleField(
        getContext(), viewModel = getViewModel(), title = localize(title), visibleInitially = true,
        updateListener = getUpdateListener()
    )

    /** A line of text that sends nothing. */
    protected fun label(text: String) = NativeLabelView(
        getContext(), viewModel = getViewModel(), label = text, updateListener = getUpdateListener()
    )

    protected fun text(
        key: String, @StringRes label: Int, type: EditTextType = EditTextType.Text, optional: Boolean = false,
        parent: String = "", dependencies: List<DpViewDependency> = emptyList(), maxLength: Int = -1,
    ) = NativeInputField(
        getContext(), viewModel = getViewModel(), label = localize(label), hint = localize(label),
        editTextType = type, maxLength = maxLength, requestParameterName = key,
        parentRequestParameterName = parent, visibleInitially = visible(dependencies), optional = optional,
        // NativeInputField hands its ignoreIfInvisible on as the field's disabled flag and its
        // visibilityDependencySatisfied as ignoreIfInvisible: the field takes input, and a hidden
        // field is left out of the form
        ignoreIfInvisible = false, visibilityDependencySatisfied = true,
        dependencies = dependencies, updateListener = getUpdateListener()
    )

    protected fun dropdown(
        key: String, @StringRes label: Int, type: LookupType, optional: Boolean = false,
        parent: String = "", dependencies: List<DpViewDependency> = emptyList(), single: Boolean = true,
    ) = DropdownField(
        getContext(), viewModel = getViewModel(), label = localize(label), hint = localize(label), type = type,
        singleSelection = single, requestParameterName = key, parentRequestParameterName = parent,
        isVisibleInitially = visible(dependencies), isOptional = optional,
        // DropdownField hands this on as the field's ignoreIfInvisible: a hidden dropdown is left
        // out of the form, as the other fields are
        isVisibilityDependencySatisfied = true, dependencies = dependencies,
        updateListener = getUpdateListener()
    )

    /** A choice among fixed options, each an id sent and a title shown; the first is chosen at first. */
    protected fun options(key: String, @StringRes title: Int, choices: List<Pair<String, Int>>, parent: String = "") =
        NativeDropdownField(
            getContext(), dpServicesViewModel = getViewModel(), title = localize(title),
            options = choices.map { (id, label) -> Entity2(id, localize(label)) }, requestParameterName = key,
            parentRequestParameterName = parent, updateListener = getUpdateListener()
        )

    protected fun date(
        key: String, @StringRes label: Int, format: String = "dd/MM/yyyy", optional: Boolean = false,
        type: DatePickerField.RangeHolder = DatePickerField.DateRangeFilter(), parent: String = "",
        dependencies: List<DpViewDependency> = emptyList(),
    ) = DatePickerField(
        getContext(), viewModel = getViewModel(), label = localize(label), hint = localize(label),
        format = format, type = type, requestParameterName = key, parentRequestParameterName = parent,
        isVisibleInitially = visible(dependencies), isOptional = optional, dependencies = dependencies,
        updateListener = getUpdateListener()
    )

    protected fun time(key: String, @StringRes label: Int, optional: Boolean = false) =
        date(key, label, "HH:mm", optional, DatePickerField.TimeRangeOption())

    protected fun attachment(
        key: String, @StringRes label: Int, typeId: String, optional: Boolean = false, max: Int = 1,
        type: AttachmentType = AttachmentType.Image, dependencies: List<DpViewDependency> = emptyList(),
    ) = AttachmentFieldView(
        getContext(), viewModel = getViewModel(), title = localize(label), attachmentTypeId = typeId,
        attachmentType = type, validation = AttachmentValidation.Id, maxAttachments = max,
        requestParameterName = key, isVisible = visible(dependencies), isOptional = optional,
        // AttachmentFieldView hands these on crosswise (ignoreIfInvisible as disabled): the field
        // takes files, and a hidden field is left out of the form
        ignoreIfInvisible = false, disabled = true, dependencies = dependencies.toMutableList(),
        updateListener = getUpdateListener()
    )

    /** A yes/no choice sent as [yes] or [no]; it starts on no. */
    protected fun choice(
        key: String, @StringRes title: Int, yes: String = "1", no: String = "0",
        dependencies: List<DpViewDependency> = emptyList(),
    ) = BooleanChoiceView(
        getContext(), viewModel = getViewModel(), title = localize(title),
        titlePositive = localize(R.string.yes), titleNegative = localize(R.string.no),
        valuePositive = yes, valueNegative = no, defaultSelection = SelectionOption.Negative,
        // A hidden choice is left out of the form
        requestParameterName = key, visibleInitially = visible(dependencies), ignoreIfInvisible = true,
        visibilityDependencySatisfied = true,
        dependencies = dependencies.toMutableList(), updateListener = getUpdateListener()
    )

    /**
     * A list of items, each added through the form of [screen] in a dialog; the list shows each
     * item as [itemTitle] with the value of its field [shownKey].
     */
    protected fun list(
        key: String, @StringRes title: Int, screen: ServiceScreen, @StringRes noData: Int, @StringRes itemTitle: Int,
        shownKey: String, max: Int = Int.MAX_VALUE, optional: Boolean = false, parent: String = "",
        dependencies: List<DpViewDependency> = emptyList(),
    ) = ServiceListField(
        getContext(), viewModel = getViewModel(), title = localize(title), dialogTitle = localize(title),
        noDataText = localize(noData), addButtonText = localize(R.string.add),
        dialogFields = JSONObject().put("title", localize(itemTitle)).put("value", shownKey),
        detailsScreen = screen, maxItems = max, requestParameterName = key, parentRequestParameterName = parent,
        visibleInitially = visible(dependencies),
        optional = optional, ignoreIfInvisible = true, visibilityDependencySatisfied = visible(dependencies),
        dependencies = dependencies, updateListener = getUpdateListener()
    )

    /** A vehicle plate, sent as [key] holding the plate's source, category, code and number. */
    protected fun plate(
        key: String, @StringRes label: Int, source: String, category: String, code: String, number: String,
        optional: Boolean = false, dependencies: List<DpViewDependency> = emptyList(),
    ) = PlateFormField(
        getContext(), dpServicesViewModel = getViewModel(), hint = localize(label), displayHint = localize(label),
        requestParameterNamePlateSource = source, requestParameterNamePlateCategory = category,
        requestParameterNamePlateCode = code, requestParameterNamePlateNumber = number, requestParameterName = key,
        optional = optional, ignoreIfInvisible = true, visibleInitially = visible(dependencies),
        visibilityDependencySatisfied = visible(dependencies), dependencies = dependencies,
        viewUpdateListener = getUpdateListener()
    )

    /** A switch sent as [on] or [off]; it starts off. */
    protected fun toggle(key: String, @StringRes title: Int, on: String = "1", off: String = "0") = SwitchFieldView(
        getContext(), viewModel = getViewModel(), title = localize(title), titlePositive = localize(R.string.yes),
        titleNegative = localize(R.string.no), valuePositive = on, valueNegative = off,
        defaultSelection = SelectionOption.Negative, requestParameterName = key, updateListener = getUpdateListener()
    )

    protected fun terms(key: String) = NativeTermsView(
        getContext(), viewModel = getViewModel(), title = localize(R.string.TERMSCONDITIONS),
        requestParameterName = key, updateListener = getUpdateListener()
    )

    protected fun submit(@StringRes title: Int = R.string.submit) = NativeSubmitButtonField(
        getContext(), viewModel = getViewModel(), title = localize(title), clickListener = getSubmitListener(),
        addAtBottom = true, updateListener = getUpdateListener()
    )

    /** The fields of the form in order, its submit button last. */
    abstract fun fields(): List<BaseFieldView>

    override fun createFields(): List<BaseFieldView> = fields() + submit()
}
