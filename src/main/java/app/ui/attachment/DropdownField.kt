/*
 * Shows a form dropdown that fetches its choices through the view model and stores the chosen ids
 * and titles as the field's value. onDependenciesReady styles the label and requests the lookup
 * items. handleEvent then receives them, keeps them in items and applies defaultSelection. A tap
 * opens either a popup menu or a spinner dialog. Both routes end in onItemsSelected, which updates
 * selectedIds and selectedTitles and calls putValue. When a field it depends on changes,
 * onDependencyUpdated clears the selection and asks the view model for new items, which come back
 * through handleEvent again.
 */
package app.ui.attachment

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import app.forms.callbacks.ViewUpdateListener
import s6.LookupType as FieldType
import model.FormData.DataKey
import app.model.DpViewDependency
import app.spinner.Entity2
import androidx.core.content.ContextCompat as ColorResources
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.spinner.DPSpinnerDialog
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import org.json.JSONObject

/**
 * The gap, label colour, size and appearance resources take effect only in onDependenciesReady.
 * singleSelection chooses between a one-pick popup or dialog and a multi-pick dialog.
 */
class DropdownField(
    context: Context,
    layout: Int = R.layout.native_dropdown,
    id: Int = -1,
    viewModel: DPServicesViewModel,
    @DimenRes val gapStart: Int = R.dimen.dp_native_horizontal_margin,
    @DimenRes val gapEnd: Int = R.dimen.dp_native_horizontal_margin,
    @DimenRes val gapTop: Int = R.dimen.dp_native_top_margin,
    @DimenRes val gapBottom: Int = R.dimen.dp_native_bottom_margin,
    @ColorRes val labelTextColor: Int = R.color.dp_text_dark,
    @DimenRes val labelTextSize: Int = R.dimen.text_14,
    @StyleRes val labelTextAppearance: Int = R.style.TextStyle_DPTextBold,
    val label: String = "",
    val hint: String,
    val type: FieldType,
    private val singleSelection: Boolean = false,
    val singleSelectionList: List<String> = listOf<String>(),
    val jsonOptions: JSONObject? = null,
    val fileOptions: Int? = null,
    var defaultSelection: String? = null,
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    isVisibleInitially: Boolean = true,
    isOptional: Boolean = false,
    isVisibilityRespectedFromParent: Boolean = false,
    isVisibilityDependencySatisfied: Boolean = true,
    val alphaForDisabled: Float = 0.5f,
    dependencies: List<DpViewDependency> = arrayListOf(),
    updateListener: ViewUpdateListener,
) : BaseFieldView(
    context,
    layout,
    id,
    viewModel,
    requestParameterName,
    parentRequestParameterName,
    isVisibleInitially,
    isOptional,
    isVisibilityRespectedFromParent,
    isVisibilityDependencySatisfied,
    dependencies,
    updateListener
), DPSpinnerDialog.SpinnerSelectionListener {

    val parentView: View = findViewById<View>(R.id.parent)
    val labelTitle: TextView = findViewById<TextView>(R.id.label)
    val inputFieldLayout: View = findViewById<View>(R.id.inputFieldLayout)
    // clear, asterisk and arrow are nullable because a layout may leave them out. Every use goes
    // through ?. so a missing view is simply skipped.
    val clear: View? = findViewById<View?>(R.id.clear)
    val dropdownTitle: TextView = findViewById<TextView>(R.id.dropdownTitle)
    val asterisk: View? = findViewById<View?>(R.id.asterisk)
    val arrow: ImageView? = findViewById<ImageView?>(R.id.arrow)

    // Holds ids joined by joinToString's default ", " separator. For example, ids 3 and 7 become
    // "3, 7". openDropdown splits this on "," and trims, which recovers "3" and "7".
    var selectedIds: String? = null
    var selectedTitles: String? = null
    // handleEvent or setItems replaces the whole list. The isSelected flags of its entries are
    // changed in place.
    var items = ArrayList<Entity2>()

    // Does not clear the items' isSelected flags. openDropdown rebuilds them from selectedIds
    // before it shows the dialog.
    private fun resetState() {
        selectedIds = null
        selectedTitles = null
        putValue(null)
        dropdownTitle.text = ""
        clear?.visibility = View.GONE
    }

    private fun onDropdownClick(v: View?) {
        // A disabled field ignores taps entirely.
        if (isDisabled)
            return

        openDropdown()
    }

    private fun onClearClick(v: View?) {
        resetState()
    }


    private fun onMenuItemSelected(item: MenuItem): Boolean {
        // Menu item ids are the list indexes assigned in openDropdown. The range check drops any
        // id that no longer fits the current items, for example after the list was replaced.
        val canSelect = items.size
        val pos = item.itemId
        if (pos in 0..<canSelect)
            onItemsSelected(arrayListOf(items[item.itemId]))
        // Returns true even for an out-of-range id, so the click always counts as handled.
        return true
    }

    private fun applyDefaultSelection() {
        defaultSelection?.let { defaultValue ->
            // Match the default values by id first, then fall back to titles
            val defaultIds = defaultValue.split(",").map { it.trim() }
            val matchedItemsByIds = items.filter { it.id in defaultIds }
            if (matchedItemsByIds.isNotEmpty()) {
                onItemsSelected(ArrayList(matchedItemsByIds))
            } else {
                // Passing the empty match list still runs onItemsSelected, so a stale selection is
                // cleared rather than kept.
                onItemsSelected(ArrayList(items.filter { it.name in defaultIds }))

            }
        }
    }

    fun isSingleSelection() = singleSelection

    fun showErrorBackground() {
        inputFieldLayout.setBackgroundResource(R.drawable.bg_native_field_error)
    }

    fun showNormalBackground() {
        inputFieldLayout.setBackgroundResource(R.drawable.bg_native_field)
    }

    private fun openDropdown() {
        // Does nothing until items have arrived through handleEvent or setItems.
        if (items.isEmpty()) {
            return
        }
        // Short single-choice lists use a popup menu instead of the spinner dialog
        if (items.size < 8 && singleSelection) {
            val popup = PopupMenu(context, this).apply {
                items.forEachIndexed { index, item ->
                    menu.add(0, index, index, item.name)

                }
            }
            popup.setOnMenuItemClickListener { menuItem ->
                return@setOnMenuItemClickListener onMenuItemSelected(menuItem)
            }
            popup.show()
            return
        }
        // Marks each item selected exactly when its id is in the current selection. With
        // selectedIds null, every flag becomes false.
        val selectedList = selectedIds?.split(",")?.map { it.trim() }
        items.forEach { it.isSelected = selectedList?.contains(it.id) == true }
        // Uses the lookup type's localized title when titleRes is positive. Otherwise it falls
        // back to the hint through ifEmpty.
        val title = if (type.titleRes > 0) {
            dataRepository.localizationManager.getLocalizedString(type.titleRes)
        } else ""
        // The fourth argument is true for 8 or more items. That is exactly the case the popup
        // branch does not handle for single selection. The fifth argument is true for
        // multi-selection.
        val dialog = DPSpinnerDialog.newInstance(
            title.ifEmpty { hint },
            items,
            singleSelectionList,
            items.size >= 8,
            !singleSelection,
            this
        )
        // If no activity can be found for this view, no dialog is shown.
        getActivity(this)?.showDialogFragment(dialog)
    }

    override fun onItemsSelected(spinnerItems: ArrayList<Entity2>) {

        // Runs before the duplicate check below, so the bank name is written to the view model
        // even when the same bank is picked again.
        if (type == FieldType.RBCBank) {
            if (spinnerItems.isNotEmpty())
                viewModel.data.put(
                    DataKey.RBCBankName,
                    spinnerItems.first().name
                )
        }

        // Flags are synced before the early return, so the list stays consistent even on a
        // repeated pick.
        items.forEach { item ->
            item.isSelected = spinnerItems.any { it.id == item.id }
        }
        val ids = spinnerItems.joinToString { item -> item.id }
        // Picking the same ids again leaves the stored value and the title text untouched. An
        // empty pick gives "", which differs from a null selectedIds and so still goes through.
        if (ids == selectedIds)
            return
        selectedIds = ids
        selectedTitles = spinnerItems.joinToString { item -> item.name }

        if (type == FieldType.LostItemAttribute)
            // For this type the stored value is the joined names instead of the ids.
            selectedIds = selectedTitles

        if (selectedIds.isNullOrEmpty())
            putValue(null)
        else
            putValue(selectedIds ?: "", selectedTitles ?: "")
        dropdownTitle.text = selectedTitles
        // The clear button appears only on optional fields that hold a selection.
        clear?.visibility = if (selectedIds.isNullOrEmpty() || !isOptional) View.GONE else View.VISIBLE
    }

    override fun bindValue(value: Any?) {
        // Only records the value as the default. It takes effect the next time
        // applyDefaultSelection runs, from handleEvent or onStateReset.
        if(value is String)
            defaultSelection = value
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_DROPDOWN_ITEMS -> {
                (action.payload as? ArrayList<Entity2>)?.let { action ->
                    items = action
                    // The default is reapplied each time a new item list arrives, so reloaded
                    // children can pick up a bound value.
                    applyDefaultSelection()
                }
            }

            else -> Unit
        }
    }

    override fun onClickDependencyChanged(emitKey: Boolean) {
        // emitKey turns both the field tap and the clear tap on or off together.
        if (emitKey) {
            // Set click listeners
            this.setOnSafeClickListener { v -> onDropdownClick(v) }
            this.clear?.setOnSafeClickListener { v -> onClearClick(v) }
        } else {
            this.setOnSafeClickListener(null)
            this.clear?.setOnSafeClickListener(null)
        }
    }

    override fun onStateReset() {
        // Hidden fields skip this. onVisibilityChanged reapplies the default when the field
        // becomes visible.
        if (this.visibility == VISIBLE) applyDefaultSelection()
    }

    override fun onDependencyUpdated(updatedField: BaseFieldView) {
        // Each branch uses the parent's value as the key for the new items and does nothing when
        // that value is not a String. Most branches check both this field's type and the parent's
        // type. The SailPermitPlateCode and RetiredReqSubType branches react to any dropdown
        // parent.
        if (updatedField is DropdownField) {
            // Reload items when the field this one depends on changes
            when {
                type == FieldType.FineInstallmentPeriod && updatedField.type == FieldType.FineInstallmentBank -> {
                    val bankId = updatedField.value as? String
                    if (bankId != null) {
                        viewModel.loadInstallmentBanks(bankId, observerId)
                        // This branch resets after starting the load, while the others reset
                        // before it.
                        resetState()
                    }
                }

                type == FieldType.LostItemSubCategory && updatedField.type == FieldType.LostItemMainCategory -> {
                    val mainCategoryId = updatedField.value as? String
                    if (mainCategoryId != null) {
                        resetState()
                        viewModel.loadCategories(mainCategoryId, observerId)
                    }
                }

                type == FieldType.NHPSubCategory && updatedField.type == FieldType.NHPMainCategory -> {
                    val mainCategoryId = updatedField.value as? String
                    if (mainCategoryId != null) {
                        resetState()
                        viewModel.getNHPSubCategories(mainCategoryId, observerId)
                    }
                }

                type == FieldType.GMSubCategory && updatedField.type == FieldType.GMCategory -> {
                    val mainCategoryId = updatedField.value as? String
                    if (mainCategoryId != null) {
                        resetState()
                        viewModel.loadCategoryItems(mainCategoryId, observerId)
                    }
                }

                type == FieldType.TWIMCComplaintType && updatedField.type == FieldType.TWIMCPersonType -> {
                    val personTypeId = updatedField.value as? String
                    if (personTypeId != null) {
                        resetState()
                        viewModel.loadComplaintTypes(personTypeId, observerId)
                    }
                }

                type == FieldType.SailPermitPlateCode -> {
                    val licenseTypeId = updatedField.value as? String
                    if (licenseTypeId != null) {
                        resetState()
                        viewModel.loadCategoryItems(licenseTypeId, observerId)
                    }
                }

                type == FieldType.RetiredReqSubType -> {
                    val mainCategoryId = updatedField.value as? String
                    if (mainCategoryId as? String != null) {
                        resetState()
                        viewModel.loadDropdownItems(mainCategoryId, observerId)
                    }
                }

                updatedField.type == FieldType.PCCApplicantType && type == FieldType.PCCPurpose -> {
                    // Here the selection is only cleared; no new items are requested.
                    resetState()
                }
            }
        }
    }

    // A gap resource of 0 means no padding, and no dimension lookup is done for it.
    override fun onDependenciesReady() {
        // Set padding
        parentView.setPadding(
            if (gapStart == 0) 0 else dimenPx(gapStart),
            if (gapTop == 0) 0 else dimenPx(gapTop),
            if (gapEnd == 0) 0 else dimenPx(gapEnd),
            if (gapBottom == 0) 0 else dimenPx(gapBottom)
        )
        // Set label
        labelTitle.visibility = if (label.isEmpty()) View.GONE else View.VISIBLE
        labelTitle.setTextAppearance(labelTextAppearance)
        val labelColor = ColorResources.getColor(context, labelTextColor)
        labelTitle.setTextColor(labelColor)
        labelTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimenPx(labelTextSize).toFloat())
        labelTitle.text = label
        // The asterisk marks required fields.
        asterisk?.visibility = if (isOptional) View.GONE else View.VISIBLE
        // Optional
        if (asterisk == null && isOptional) {
            var optionalText = String.format(
                "%s",
                dataRepository.localizationManager
                    .getLocalizedString(R.string.fcc_optional)
            )
            val text = String.format("%s %s", label, optionalText)
            val ss = SpannableString(text)


            // Finds the first occurrence of the suffix text to place the spans. The label keeps
            // its colour, and the suffix is greyed and shrunk to 0.8 of the size.
            val optionalStart = text.indexOf(optionalText)
            val optionalEnd = optionalStart + optionalText.length

            // set label color
            ss.setSpan(
                ForegroundColorSpan(labelColor),
                0, optionalStart,
                0
            )

            val greyColor = ColorResources.getColor(context, R.color.native_input_field_hint)
            ss.setSpan(
                ForegroundColorSpan(greyColor), optionalStart,
                optionalEnd, 0
            )

            // optional Text Size
            ss.setSpan(
                RelativeSizeSpan(0.8f), optionalStart, optionalEnd,
                0
            )

            labelTitle.setText(ss, TextView.BufferType.SPANNABLE)
        }

        dropdownTitle.hint = hint
        clear?.visibility = View.GONE

        // Load items
        viewModel.loadLookupItems(type, observerId)

        // A disabled field is dimmed and loses its clear button, asterisk and arrow. Taps are also
        // ignored in onDropdownClick.
        if (isDisabled) {
            dropdownTitle.alpha = alphaForDisabled
            clear?.visibility = View.GONE
            asterisk?.visibility = View.GONE
            arrow?.visibility = View.GONE
        }
    }

    override fun onVisibilityChanged() {
        if (visibility == VISIBLE) {
            // View became visible
            onStateReset()
        } else {
            // View became invisible
            resetState()
            // Hiding drops the selection but keeps defaultSelection, so it can be reapplied when
            // the field is shown again.
            bindValue(defaultSelection)
        }
    }

    override fun onStateRefresh() {
        // Same as hiding: the value is cleared, and the default waits for the next
        // applyDefaultSelection.
        resetState()
        bindValue(defaultSelection)
    }

    /** Items that the screen loads itself, in place of the lookup's. */
    fun setItems(list: List<Entity2>) {
        // Unlike handleEvent, this neither applies defaultSelection nor changes the current
        // selection.
        items = ArrayList(list)
    }
}
