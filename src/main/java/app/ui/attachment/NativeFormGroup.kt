/*
 * Hosts a set of form fields that is built at runtime and rebuilt whenever certain dropdowns it
 * depends on change. When a watched DropdownField updates, onDependencyUpdated empties the group
 * and, for the sub-category and case-type lookups, asks the view model to load data under this
 * view's observerId. handleEvent takes the view model's actions: a JSONArray is handed to an
 * ElementsLoader through loadFormView, and a list of BaseFieldView is appended to views and placed
 * on screen through listener. clearViews is the reset used by refresh, binding and dependency
 * changes alike.
 */
package app.ui.attachment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType.HANDLE_DP_FORM_VIEW
import com.alraro.app.customviews.viewmodels.DPServicesViewModel.ViewModelActionType.HANDLE_NATIVE_DROPDOWN_VIEWS
import app.dynamicform.ElementsLoader
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.LayoutViewsListener
import app.forms.callbacks.ViewUpdateListener
import s6.LookupType as FieldType
import app.model.DpViewDependency
import org.json.JSONArray

class NativeFormGroup(
    context: Context,
    viewModel: DPServicesViewModel,
    id: Int = View.NO_ID,
    existingData: Bundle? = null,
    dependencies: MutableList<DpViewDependency> = mutableListOf(),

    updateListener: ViewUpdateListener,
    val submitListener: ButtonClickListener,
) : BaseFieldView(
    context = context,
    layoutId = R.layout.native_layout,
    parentId = id,
    viewModel = viewModel,
    requestParamName = "",

    parentRequestParamName = "",
    visibleInitially = true,
    optional = false,
    ignoreIfInvisible = false,
    disabled = false,
    dependencies = dependencies,
    updateListener = updateListener,
) {
    /**
     * Mutable copy of the constructor's prefilled data, so it can be dropped after the first
     * dropdown load.
     */
    var existingData: Bundle? = existingData
    val containerLayout: LinearLayout = findViewById(R.id.layout)
    /**
     * Field views that currently belong to the group, in the order their payloads arrived; the
     * listener is handed this group, so it can reach them here.
     */
    val views: ArrayList<BaseFieldView> = arrayListOf()

    /**
     * When null, incoming views are still collected in views, but the listener places nothing on
     * screen and removes nothing from it.
     */
    var listener: LayoutViewsListener? = null

    override fun onStateRefresh() {
        clearViews()
    }

    override fun onVisibilityChanged() {

    }

    /**
     * Any bound value discards the current child fields; the value itself is not stored.
     */
    override fun bindValue(value: Any?) {
        clearViews()
    }

    override fun handleEvent(action: DPServicesViewModel.ViewModelAction) {
        when (action.actionType) {
            HANDLE_DP_FORM_VIEW -> {
                (action.payload as? List<BaseFieldView>)?.let {
                    views.addAll(it)
                    listener?.addViewsToLayout(this)
                }
            }
            HANDLE_NATIVE_DROPDOWN_VIEWS -> {
                val jsonArray = (action.payload as? JSONArray)
                if (jsonArray != null) {
                    // The loader gets this group's updateListener and submitListener, so the
                    // fields it builds report changes and submit clicks through the same
                    // callbacks.
                    viewModel.loadFormView(observerId, ElementsLoader(
                        context = context,
                        viewModel = viewModel,
                        jsonArray = jsonArray,
                        existingData = existingData,
                        viewUpdateListener = updateListener,
                        submitClickListener = submitListener
                    ))
                    // The prefilled data is only applied to the first loaded set of views.
                    existingData = null
                }
            }
            else -> {}
        }
    }

    override fun onClickDependencyChanged(clickable: Boolean) {

    }

    override fun onDependenciesReady() {

    }
    override fun onStateReset() {

    }

    /**
     * Only DropdownField updates matter; other field types and unlisted lookup types leave the
     * group untouched.
     */
    override fun onDependencyUpdated(updatedView: BaseFieldView) {
        if (updatedView is DropdownField) {
            when (updatedView.type) {
                // A main-category change clears the fields without loading anything; loading
                // starts only from a sub-category or case-type choice.
                FieldType.LostItemMainCategory -> {
                    clearViews()
                }
                FieldType.LostItemSubCategory -> {
                    clearViews()
                    // A value that is not a String, null included, clears the fields without
                    // starting a load.
                    val code = updatedView.value as? String
                    if (code != null) {
                        viewModel.loadSubCategories(
                            observerId = observerId,
                            subCategoryId = code
                        )
                    }
                }
                FieldType.FCCCaseType -> {
                    clearViews()
                    val code = (updatedView.value as? String)
                    if (code != null) {
                        viewModel.loadFccQuestions(
                            reqTypeId = code,
                            observerId = observerId,
                        )
                    }
                }
                else -> {

                }
            }
        }
    }

    /**
     * The listener is told first, while views still holds the old fields; then the container and
     * the list are emptied. Reversing the order would hand the listener an empty list.
     */
    fun clearViews() {
        listener?.removeViewsFromLayout(this)
        containerLayout.removeAllViews()
        views.clear()
    }
}
