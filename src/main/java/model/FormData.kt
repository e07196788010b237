package model

import app.spinner.SpinnerItem
import com.alraro.app.data.model.db.MasterItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * Values a native service form keeps between its screens, keyed by [DataKey]: the selected
 * service (Master), the numbers and contact details the user entered or the server returned, and
 * the lists that lookups loaded. DPServicesViewModel holds one; its screens read and write it.
 * A key that was never written, or was written as null, reads as null.
 */
class FormData {

    enum class DataKey {
        APIParams,
        AdvertisementId,
        DropZones,
        EID,
        Email,
        FCCCaseTypes,
        FCCData,
        FCCQuestions,
        FCCQuestionsLookup,
        FCCStep,
        FCCSteps,
        FCCValidData,
        FCCValidations,
        FinancialCases,
        FinancialCasesInProcess,
        FinancialCasesIsOther,
        FineInstallmentAmount,
        FineInstallmentTransactionId,
        LostItemCategories,
        LostItemParams,
        LostItemReferenceNumber,
        LostItemReferences,
        LostItemReferencesSelected,
        Master,
        Mobile,
        NEIGHBOURHOODExitDialog,
        NHPMainCategory,
        OTPVerificationId,
        PCCPurpose,
        RACAccidentByRef,
        RBCBankName,
        RBCChequeDetails,
        RBCQuestions,
        ReferenceNumber,
        RefrainPaymentComplaintType,
        RefrainPaymentQuestions,
        SailPermitCrewTypes,
        ServiceParams,
        ShowDropZones,
        TWIMCCertificateIsCaseDetail,
        TransactionNumber
    }

    private val values = HashMap<DataKey, Any?>()

    // The screens write through several names; each replaces the value stored under the key.

    fun put(key: DataKey, value: Any?) {
        values[key] = value
    }

    operator fun set(key: DataKey, value: Any?) = put(key, value)

    fun setValue(key: DataKey, value: Any?) = put(key, value)

    fun setField(key: DataKey, value: Any?) = put(key, value)

    fun setFieldValue(key: DataKey, value: Any?) = put(key, value)

    fun putValue(key: DataKey, value: Any?) = put(key, value)

    fun write(key: DataKey, value: Any?) = put(key, value)

    fun setItems(key: DataKey, items: ArrayList<*>) = put(key, items)

    // Reads. The typed ones give null when the stored value is of another type.

    operator fun get(key: DataKey): Any? = values[key]

    fun read(key: DataKey): Any? = values[key]

    fun getString(key: DataKey): String? = values[key] as? String

    fun getValue(key: DataKey): String? = getString(key)

    fun getFieldValue(key: DataKey): String? = getString(key)

    fun readString(key: DataKey): String? = getString(key)

    fun getText(key: DataKey): String? = getString(key)

    fun getInt(key: DataKey): Int? = values[key] as? Int

    fun getNumber(key: DataKey): Number? = values[key] as? Number

    fun getJsonObject(key: DataKey): JSONObject? = values[key] as? JSONObject

    fun getJsonArray(key: DataKey): JSONArray? = values[key] as? JSONArray

    fun getArray(key: DataKey): JSONArray? = getJsonArray(key)

    @Suppress("UNCHECKED_CAST")
    fun getParams(key: DataKey): HashMap<String, Any>? = values[key] as? HashMap<String, Any>

    // The service the form belongs to, stored under Master.

    val master: MasterItem?
        get() = values[DataKey.Master] as? MasterItem

    @get:JvmName("masterItemValue")
    val masterItem: MasterItem?
        get() = master

    fun getMasterItem(): MasterItem? = master

    @get:JvmName("selectedItemValue")
    val selectedItem: MasterItem?
        get() = master

    fun getSelectedItem(): MasterItem? = master

    fun selectedItem(): MasterItem? = master

    fun selectedMasterItem(): MasterItem? = master

    // Lookup lists; an absent list reads as empty.

    val fccCaseTypes: ArrayList<*>
        get() = values[DataKey.FCCCaseTypes] as? ArrayList<*> ?: ArrayList<Any>()

    val fccQuestions: ArrayList<*>
        get() = values[DataKey.FCCQuestionsLookup] as? ArrayList<*> ?: ArrayList<Any>()

    @get:JvmName("fccStepsValue")
    val fccSteps: ArrayList<app.spinner.Entity2>
        get() = (values[DataKey.FCCSteps] as? List<*>)?.filterIsInstance<app.spinner.Entity2>()?.let { ArrayList(it) } ?: ArrayList()

    fun getFccSteps(): ArrayList<app.spinner.Entity2> = fccSteps

    /** The steps of the chosen case type, as the review dialog's sections. */
    val sections: List<app.spinner.Entity2>
        get() = fccSteps

    /** The answers of each page as the pages gave them (step index to answers). */
    val jsonItems: HashMap<Int, JSONObject>
        get() = fccData

    /** The crew types of the sail permit lookup, or null when none were loaded. */
    fun getDropdownOptions(): List<*>? = values[DataKey.SailPermitCrewTypes] as? List<*>

    // Per-step maps of the criminal complaint pages (step index to value). An absent map reads as
    // a new empty one, which the caller fills and puts back.

    val fccData: HashMap<Int, JSONObject>
        @Suppress("UNCHECKED_CAST")
        get() = (values[DataKey.FCCData] as? Map<Int, JSONObject>)?.let { HashMap(it) } ?: HashMap()

    val fccValidData: HashMap<Int, JSONObject>
        @Suppress("UNCHECKED_CAST")
        get() = (values[DataKey.FCCValidData] as? Map<Int, JSONObject>)?.let { HashMap(it) } ?: HashMap()

    val fccValidations: HashMap<Int, Boolean>
        @Suppress("UNCHECKED_CAST")
        get() = (values[DataKey.FCCValidations] as? Map<Int, Boolean>)?.let { HashMap(it) } ?: HashMap()

    // Values of the form's fields, keyed by the field's request parameter and view id
    // (BaseFieldView.pairKey); a field puts null when it is cleared.

    private val fieldValues = HashMap<String, Any?>()

    fun put(key: String, value: Any?) {
        fieldValues[key] = value
    }

    fun findMap(key: String): Map<*, *>? = fieldValues[key] as? Map<*, *>

    /** The options of the criminal complaint questions (the FCCQuestionsLookup list). */
    val options: List<app.questions.FccQuestionLookup>
        get() = fccQuestions.filterIsInstance<app.questions.FccQuestionLookup>()

    /** The questions of the chosen criminal complaint case type, or an empty list. */
    val questions: List<app.questions.FccQuestion>
        get() = (values[DataKey.FCCQuestions] as? List<*>)?.filterIsInstance<app.questions.FccQuestion>() ?: emptyList()

    // Values that must not repeat across the form's fields, by kind (EditTextType name) and then
    // by the view id of the field that holds them.
    private val usedValues = HashMap<String, HashMap<String, String>>()

    /**
     * True when a field other than viewId already holds value under type; this field's own entry is
     * then taken out, so the other fields stop clashing with it.
     */
    fun updateValue(value: String, type: String, viewId: String): Boolean {
        val used = usedValues[type] ?: return false
        val inUse = used.any { (id, usedValue) -> id != viewId && usedValue == value }
        if (inUse) {
            used.remove(viewId)
        }
        return inUse
    }

    fun insertValue(value: String, type: String, viewId: String) {
        usedValues.getOrPut(type) { HashMap() }[viewId] = value
    }

    fun saveValidation(value: String, type: String, viewId: String) = insertValue(value, type, viewId)

    /** The questions of the bounced cheque report, as the server sent them. */
    fun items(): List<SpinnerItem>? = (values[DataKey.RBCQuestions] as? List<*>)?.filterIsInstance<SpinnerItem>()

    /** The purposes of a police clearance certificate, each telling whether a government body maps it. */
    @Suppress("UNCHECKED_CAST")
    fun getGovernmentMappings(): List<com.alraro.app.data.model.db.PCCPurpose>? =
        (values[DataKey.PCCPurpose] as? List<*>)?.filterIsInstance<com.alraro.app.data.model.db.PCCPurpose>()

    /** The main categories of lost items that the lookups loaded. */
    fun getMasterEntities(): List<SpinnerItem>? =
        (values[DataKey.LostItemCategories] as? List<*>)?.filterIsInstance<SpinnerItem>()

    /** The accidents of the report to reissue, as the server listed them. */
    val racAccidents: ArrayList<app.model.RACAccidentObject>?
        get() = (values[DataKey.RACAccidentByRef] as? List<*>)?.filterIsInstance<app.model.RACAccidentObject>()?.let { ArrayList(it) }
}
