/*
 * Holds two form builders for lost and found reports. LostAndFoundFormBuilder builds the main form
 * and decides on each build, from the view model's selected item, whether it is the found-item or
 * the lost-item variant. That choice picks the section title and the object (foundItemDTO or
 * lostItemDTO) given as parent to the item list, the dates and the description. Items are added
 * one at a time through the LostAndFoundItemForm screen, which LostAndFoundSubItemKeys fills. It
 * asks for the category, then the sub-category loaded for it, then a group that depends on both,
 * and up to three optional photos, and it closes with an add button.
 */
package app.dynamicform

import android.content.Context
import android.os.Bundle
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import app.ui.attachment.BaseFieldView
import app.ui.attachment.LocationInputView
import app.ui.attachment.NativeFormGroup
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import com.alraro.app.utils.Entity
import fields.EditTextType
import s6.LookupType
import screens.ServiceScreen

/**
 * The lost item certificate or the report of a found item: the person (a finder may hand over for
 * an entity), the items (each added in the item form), where and when, and the terms.
 */
class LostAndFoundFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * key is the sent parameter name; cmsUserDTOId goes out as just "id".
     */
    enum class FormKeys(val key: String) {
        fullName("name"), emiratesId("emiratesId"), mobileNo("mobileNo"), email("email"), cmsId("cmsId"),
        cmsUserDTO("cmsUserDTO"), cmsUserDTOId("id"), lostItemDTO("lostItemDTO"), foundItemDTO("foundItemDTO"),
        listSubItems("listSubItems"), locationDTO("locationDTO"), fromDate("fromDate"), toDate("toDate"),
        description("description"), terms("terms")
    }

    /**
     * This is a getter, so it reads the current selection at each use. With no selected item the
     * id is null, which counts as the lost variant.
     */
    private val found get() = getViewModel().data.getSelectedItem()?.id == Entity.FOUND_ITEM_CERTIFICATE

    /**
     * found is read twice while building, once for the parent key and once for the section title.
     * Both reads see the same selection unless it changes mid-build.
     */
    override fun fields(): List<BaseFieldView> {
        // Example: with the found item certificate selected, item is "foundItemDTO", and the list,
        // both dates and the description get it as their parent.
        val item = if (found) FormKeys.foundItemDTO.key else FormKeys.lostItemDTO.key
        // The location is sent as one locationDTO entry carrying latitude, longitude, address and
        // radius. The Submit-as dropdown's visibility is tied to the Emirates ID value "-".
        return listOf(
            section(R.string.native_lost_found_person_detail_title),
            text(FormKeys.fullName.key, R.string.name),
            text(FormKeys.emiratesId.key, R.string.EmiratesID, EditTextType.Eid),
            dropdown(FormKeys.cmsId.key, R.string.native_found_item_submit_as, LookupType.ECrimeCaseType,
                dependencies = shownWhen(FormKeys.emiratesId.key, "-")),
            text(FormKeys.mobileNo.key, R.string.MobileNumber, EditTextType.MobileLocal),
            text(FormKeys.email.key, R.string.email, EditTextType.Email, optional = true),
            section(if (found) R.string.native_lost_found_item_found_title else R.string.native_lost_found_miss_item_title),
            list(FormKeys.listSubItems.key, R.string.native_lost_found_category_add_items, ServiceScreen.LostAndFoundItemForm,
                R.string.native_lost_found_category_dialog_no_data, R.string.native_lost_found_category,
                LostAndFoundSubItemKeys.Key.subCategoryId.key, parent = item),
            section(R.string.native_lost_found_date_title),
            date(FormKeys.fromDate.key, R.string.native_lost_found_from_date, parent = item),
            date(FormKeys.toDate.key, R.string.native_lost_found_to_date, parent = item),
            section(R.string.native_lost_found_loc_title),
            LocationInputView(
                getContext(), viewModel = getViewModel(), label = localize(R.string.native_lost_found_location_optional),
                hint = localize(R.string.native_lost_found_loc_title), requestParameterName = FormKeys.locationDTO.key,
                requestParameterLatitude = "latitude", requestParameterLongitude = "longitude",
                requestParameterAddress = "address", requestParameterRadius = "radius", optional = true,
                updateListener = getUpdateListener()
            ),
            text(FormKeys.description.key, R.string.native_lost_found_description, EditTextType.Comment, optional = true,
                parent = item),
            terms(FormKeys.terms.key),
        )
    }
}

/** One lost or found item: its category and sub-category, the sub-category's own questions and photos. */
class LostAndFoundSubItemKeys(
    context: Context,
    viewModel: DPServicesViewModel,
    private val savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    /**
     * These are the keys of one item; imageDTO goes out as "listImageDTO". The main form's list
     * refers to subCategoryId from here.
     */
    enum class Key(val key: String) {
        categoryId("categoryId"), subCategoryId("subCategoryId"), imageDTO("listImageDTO"), tempId("tempId"),
        plateDetails("plateDetails"), plateSource("plateSource"), plateCategory("plateCategory"),
        plateCode("plateCode"), plateNo("plateNo"), numberOfPlates("numberOfPlates")
    }

    /**
     * Each step waits on the one before. The sub-category dropdown loads for the chosen category.
     * The NativeFormGroup depends on both category and sub-category, joined into one mutable list,
     * and it receives the saved state as existingData.
     */
    override fun fields() = listOf(
        dropdown(Key.categoryId.key, R.string.native_lost_found_category_hint, LookupType.LostItemMainCategory),
        dropdown(Key.subCategoryId.key, R.string.native_lost_found_sub_category_hint, LookupType.LostItemSubCategory,
            dependencies = loadedFor(Key.categoryId.key)),
        NativeFormGroup(
            getContext(), viewModel = getViewModel(), existingData = savedState,
            dependencies = loadedFor(Key.categoryId.key).plus(loadedFor(Key.subCategoryId.key)).toMutableList(),
            updateListener = getUpdateListener(), submitListener = getSubmitListener()
        ),
        attachment(Key.imageDTO.key, R.string.native_lost_found_proof_item_title, "29", optional = true, max = 3),
    )

    /**
     * Appends the add button after the fields, so fields() alone gives the inputs without it.
     */
    override fun createFields() = fields() + submit(R.string.native_lost_found_category_dialog_add)
}
