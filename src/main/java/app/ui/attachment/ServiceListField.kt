/*
 * A form field that holds a JSON array of item objects and publishes it to the form through
 * putValue, or null when the array is empty. When the layout has a RecyclerView, items are listed
 * inline through a GmSaleAdapter. Without one, a details dialog shows them. Adding or editing goes
 * through DPServiceDialog, whose ItemSaveCallback writes the result back into the array at its
 * index or appends it. Views, the adapter and the add-button listener are set up only in
 * onDependenciesReady, and every deletion first copies the removed item's plain parameters into
 * viewModel.data.
 */
package app.ui.attachment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.GmSaleAdapter
import app.dynamicform.HQVisitRequestFormBuilder
import app.forms.callbacks.DialogActionListener
import app.forms.callbacks.ResultCallback
import app.forms.callbacks.ViewUpdateListener
import app.model.DpViewDependency
import screens.ServiceScreen
import com.alraro.app.R
import com.alraro.app.customviews.dialogs.DPServiceDialog
import com.alraro.app.customviews.dialogs.DPViewDetailsDialog
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.ui.base.BaseDialogFragment
import com.alraro.app.utils.getActivity
import com.alraro.app.utils.setOnSafeClickListener
import com.alraro.app.utils.showDialogFragment
import com.alraro.app.utils.showToast
import org.json.JSONArray
import org.json.JSONObject
import java.util.HashMap
import java.util.Locale

class ServiceListField(
    context: Context,
    layoutId: Int = R.layout.dp_add_items,
    parentId: Int = -1,
    viewModel: DPServicesViewModel,
    val dialogLayoutId: Int? = null,
    val dialogAnimationType: BaseDialogFragment.AnimationType? = null,
    val title: String,
    val dialogTitle: String,
    val noDataText: String,
    val addButtonText: String,
    val dialogFields: JSONObject = JSONObject(),
    val detailsScreen: ServiceScreen,
    var maxItems: Int = Int.MAX_VALUE,
    var maxItemsMessage: String = "",
    requestParameterName: String = "",
    parentRequestParameterName: String = "",
    visibleInitially: Boolean = true,
    optional: Boolean = false,
    ignoreIfInvisible: Boolean = false,
    val showDetailItemParent: Boolean = false,
    visibilityDependencySatisfied: Boolean = true,
    dependencies: List<DpViewDependency> = arrayListOf(),
    updateListener: ViewUpdateListener
) : BaseFieldView(
    context, layoutId, parentId, viewModel, requestParameterName, parentRequestParameterName, visibleInitially, optional,
    ignoreIfInvisible, visibilityDependencySatisfied, dependencies, updateListener
) {

    /**
     * Lookups typed as nullable may be absent from the layout, so every use of them goes through a
     * safe call.
     */
    val moreTitle: TextView = findViewById(R.id.moreTitle)
    val moreCount: TextView? = findViewById(R.id.moreCount)
    val asterisk: View? = findViewById(R.id.asterisk)
    val addItem: View = findViewById(R.id.addItem)
    val noItemsLayout: View? = findViewById(R.id.noItemsLayout)
    val noItemsLabel: TextView? = findViewById(R.id.noItemsLabel)
    val list: RecyclerView? = findViewById(R.id.list)
    /**
     * Stays null unless a list view exists and detailsScreen is GMSaleItemForm.
     */
    var adapter: GmSaleAdapter? = null
    /**
     * The working array: dialogs and callbacks edit it in place, and bindValue replaces it with a
     * copy of the prefilled value.
     */
    var items: JSONArray = JSONArray()
    /**
     * Starts as dialogTitle and is rewritten by onDependencyUpdated when bank and account values
     * are known.
     */
    var addDetailsDialogTitle: String = dialogTitle
    val valueDependencies = HashMap<String, String>()

    override fun onVisibilityChanged() {
        // Becoming visible redraws the current items, while becoming hidden drops them and
        // restores the prefilled value.
        if (visibility == View.VISIBLE) onStateReset() else onStateRefresh()
    }

    override fun bindValue(value: Any?) {
        prefilledValue = value
        // The toString round trip gives items its own array, so later edits leave prefilledValue
        // untouched; a value that is not a JSONArray is stored but leaves items unchanged.
        if (value is JSONArray) this.items = JSONArray(value.toString())
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {}

    fun onAddClick() {
        // The details dialog opens only when at least one item exists and there is no inline list;
        // with no items the editor opens directly.
        if (hasItemsOrEmpty() && list == null) {
            showDetailsDialog()
        } else {
            showItemDialog()
        }
    }

    override fun onClickDependencyChanged(clickable: Boolean) {
        addItem.isClickable = clickable
        // Losing clickability also discards edits by resetting the items to the prefilled value.
        if (!addItem.isClickable) {
            onStateRefresh()
        }
    }

    private fun showItemDialog(index: Int = -1) {
        // An index of -1 means a new item, and only new items are checked against the limit. For
        // example, with maxItems 3 and three items, a toast shows and no dialog opens, but editing
        // index 1 still works.
        if (index == -1 && this.items.length() == maxItems) {
            if (maxItemsMessage.isNotEmpty()) {
                this.getActivity()?.showToast(maxItemsMessage)
            }
            return
        }

        val dialog = DPServiceDialog.newInstance(this.dialogLayoutId, this.dialogAnimationType, Bundle().apply {
            this.putString("EXTRA_TITLE", this@ServiceListField.addDetailsDialogTitle)
            this.putSerializable("EXTRA_SCREEN", detailsScreen)
            // optJSONObject returns null for -1 or any missing index, so a new item opens with no
            // EXTRA_DATA.
            this@ServiceListField.items.optJSONObject(index)?.let {
                this.putString("EXTRA_DATA", it.toString())
            }
        }, ItemSaveCallback(index, this))
        this.getActivity()?.showDialogFragment(dialog)
    }

    /**
     * Used by the details dialog before it opens the editor for a new item, and shows the same
     * toast as showItemDialog.
     */
    private fun canAddMoreItems(): Boolean {
        return if (this.items.length() >= maxItems) {
            if (maxItemsMessage.isNotEmpty()) {
                this.getActivity()?.showToast(maxItemsMessage)
            }
            false
        } else {
            true
        }
    }

    private fun showDetailsDialog() {
        // The dialog is given the items array itself. Its button deletes at an index, cancel with
        // a valid index reopens that item for editing, and dismiss opens a blank editor only while
        // below the limit.
        val dialog = DPViewDetailsDialog.newInstance(
            this.dialogTitle, this.noDataText, this.addButtonText, showDetailItemParent, dialogFields,
            this.items, maxItems, maxItemsMessage, object : DialogActionListener {
                override fun onDialogButtonClicked(dialog: DialogFragment, index: Int) {
                    deleteItem(index)
                }

                override fun onDialogCancelled(dialog: DialogFragment, index: Int) {
                    dialog.dismiss()
                    if (this@ServiceListField.items.optJSONObject(index) != null) {
                        showItemDialog(index)
                    }
                }

                override fun onDialogDismissed(dialog: DialogFragment) {
                    if (canAddMoreItems()) {
                        dialog.dismiss()
                        showItemDialog()
                    }
                }
            }
        )
        this.getActivity()?.showDialogFragment(dialog)
    }

    override fun onStateRefresh() {
        // delete all items
        repeat(items.length()) { deleteItem(0) }
        // Restores items from the prefilled value when it is a JSONArray.
        bindValue(prefilledValue)
    }

    override fun onStateReset() {
        if (visibility == View.VISIBLE) refreshViews()
    }

    fun deleteItem(index: Int) {
        // An index that is out of range or not an object does nothing.
        items.optJSONObject(index)?.let {
            // copy dependency fields
            copyDependencies(it)

            this.items.remove(index)
            refreshViews()
        }
    }

    private fun copyDependencies(item: JSONObject) {
        // For each key that isPlainParam accepts, the value is stored together with the entries
        // under its validationKey and idKey; optString yields empty strings for missing ones.
        item.keys().asSequence().toList()
            .filter { BaseFieldView.isPlainParam(it) }.forEach {
                val id = item.optString(BaseFieldView.validationKey(it))
                val value = item.optString(it)
                val name = item.optString(BaseFieldView.idKey(it))
                this.viewModel.data.insertValue(value, id, name)
            }
    }

    fun isIndexInRange(index: Int): Boolean {
        return index >= 0 && index < items.length()
    }

    fun hasItemsOrEmpty(): Boolean {
        // True only when there is at least one item.
        return (this.items.length() > 0)
    }

    private fun refreshViews() {
        adapter?.notifyDataSetChanged()
        // An empty array shows the empty layout, clears the count and publishes null instead of an
        // empty array.
        noItemsLayout?.visibility = if (items.length() == 0) View.VISIBLE else View.GONE
        if (items.length() == 0) {
            moreCount?.text = ""
            putValue(null)
        } else {
            moreCount?.text = String.format(Locale.US, "%d", items.length())
            putValue(this.items)
        }
    }

    override fun onDependencyUpdated(updatedView: BaseFieldView) {
        // Only these two master item ids are handled, and any other form ignores dependency
        // updates.
        if (viewModel.data.masterItem?.id == "101185") {
            if (updatedView.isValid()) {
                // Only valid accountNo and bankId updates are recorded as display strings, and an
                // invalid update removes its entry.
                if (updatedView.requestParamName == "accountNo") {
                    valueDependencies[updatedView.requestParamName] =
                        "${dataRepository.localizer.getLocalizedString(R.string.rbc_account_no)}: ${updatedView.displayValue ?: ""}"
                } else if (updatedView.requestParamName == "bankId") {
                    valueDependencies[updatedView.requestParamName] = "${updatedView.displayValue ?: ""}"
                }
                if (valueDependencies.contains("bankId") && valueDependencies.contains("accountNo")) {
                    // With bankId "X" and accountNo "12", the title becomes "X" on one line and
                    // the localized account label with ": 12" on the next; with either missing it
                    // falls back to dialogTitle.
                    this.addDetailsDialogTitle = String.format("%s\n%s", valueDependencies["bankId"] ?: "-", valueDependencies["accountNo"] ?: "-")
                } else {
                    this.addDetailsDialogTitle = this.dialogTitle
                }
            } else {
                valueDependencies.remove(updatedView.requestParamName)
            }
        } else if (viewModel.data.masterItem?.id == "101374" && updatedView is SwitchFieldView) {
            if (updatedView.requestParamName == HQVisitRequestFormBuilder.FieldKeys.isPROPresent.getName()) {
                // The field becomes optional exactly when the isPROPresent switch holds its
                // positive value, and the asterisk is shown only while the field is required.
                isOptional = updatedView.value == updatedView.valuePositive
                this.asterisk?.visibility = if (!isOptional) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onDependenciesReady() {
        this.moreTitle.text = this.title
        this.asterisk?.visibility = if (!this.isOptional) View.VISIBLE else View.GONE
        this.addItem.visibility = if (!this.isDisabled) View.VISIBLE else View.GONE
        this.noItemsLabel?.text = this.noDataText
        list?.let {
            // Only GMSaleItemForm gets an adapter; for any other screen the list gets a null
            // adapter and shows nothing.
            adapter = when (detailsScreen) {
                ServiceScreen.GMSaleItemForm -> {
                    // The adapter reads straight from items by index, so it must be notified
                    // whenever the array changes, as refreshViews does.
                    GmSaleAdapter(!this.isDisabled, object : GmSaleAdapter.GmSaleListener {
                        override fun getItemAt(index: Int): JSONObject? {
                            return this@ServiceListField.items.optJSONObject(index)
                        }

                        override fun getCount(): Int {
                            return this@ServiceListField.items.length()
                        }

                        override fun removeItem(index: Int) {
                            deleteItem(index)
                        }

                        override fun onModify(index: Int) {
                            showItemDialog(index)
                        }

                        override fun onViewAttachments(item: JSONObject) {
                        }
                    })
                }
                else -> null
            }
            it.layoutManager = LinearLayoutManager(getContext())
            it.adapter = adapter
        }
        // Add clicks are handled only after this method has run.
        this.addItem.setOnSafeClickListener {
            onAddClick()
        }
    }

    /**
     * The captured index decides between replace and append, and owner is the field whose items
     * are edited.
     */
    inner class ItemSaveCallback(
        private val index: Int, private val owner: ServiceListField
    ) : ResultCallback {
        override fun onResult(result: Any) {
            if (result is JSONObject) {
                // An index of -1 or one past the end appends. With two items and index -1, the
                // result goes to index 2.
                val i = if (owner.isIndexInRange(this.index)) {
                    owner.items.put(this.index, result)
                    this.index
                } else {
                    val appendedIndex = owner.items.length()
                    owner.items.put(result)
                    appendedIndex
                }
                owner.adapter?.notifyItemInserted(i)
                refreshViews()
            }
        }

        override fun onCancel() {
            // Cancelling the editor returns to the details dialog when items exist and there is no
            // inline list.
            if (owner.hasItemsOrEmpty() && list == null) {
                owner.showDetailsDialog()
            }
        }
    }
}
