/*
 * Declares four night work permit form builders: the current request, an older request, and two
 * sub-forms for one worker and one executing company. The request's companies and workers lists
 * point at the sub-form screens and label each entry by that sub-form's NAME key. The worker
 * sub-form takes its document keys from the request's enum, so the two stay linked through shared
 * constants. The sub-forms accept a saved Bundle and end with a named add button. The two request
 * builders pass null state and do not override createFields.
 */
package dynamicform

import android.content.Context
import android.os.Bundle
import app.dynamicform.FieldFormBuilder
import app.forms.callbacks.ButtonClickListener
import app.forms.callbacks.ViewUpdateListener
import com.alraro.app.R
import com.alraro.app.customviews.viewmodels.DPServicesViewModel
import fields.EditTextType
import s6.LookupType
import screens.ServiceScreen

/**
 * The night work permit: the place (a commercial centre or outside one), the work, its period and
 * hours, the executing companies and the workers (each added in its own form), and the permits.
 */
class NightWorkPermitRequestFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * Each constant carries the key string the form uses, which may differ from its name
     * (commercialCenter is "commercialCenterId", companies is "subsidiaryCompanies"). idType and
     * idValue are also read by the worker sub-form, so changing either key changes both forms.
     */
    enum class NightWorkPermitField(val key: String) {
        commercialCenter("commercialCenterId"), externalId("externalId"), shopName("shopName"),
        workCategory("workCategoryId"), workType("workTypeId"), startDate("startDate"), endDate("endDate"),
        startTime("startTime"), startTimeHour("startTimeHour"), startTimeMin("startTimeMin"), endTime("endTime"),
        endTimeHour("endTimeHour"), endTimeMin("endTimeMin"), companies("subsidiaryCompanies"), workers("workers"),
        idType("idType"), idValue("idValue"), emiratesId("emiratesId"), personUnifiedNo("personUnifiedNo"),
        passportNo("passportNo"), commercialLicense("commercialLicenseAttachment"), buildingPermit("buildingPermitAttachment")
    }

    /**
     * Both time fields share the R.string.time label, so only their keys tell them apart. Each
     * list passes the sub-form screen that adds an entry and, last, the key of that sub-form's
     * name field. The companies list is optional and the workers list is required, as is the
     * commercial licence attachment.
     */
    override fun fields() = listOf(
        section(R.string.nwp_permit_details),
        dropdown(NightWorkPermitField.commercialCenter.key, R.string.nwp_commercialCenter, LookupType.NWPCommercialCenter),
        dropdown(NightWorkPermitField.externalId.key, R.string.nwp_external, LookupType.NWPExternal, optional = true),
        text(NightWorkPermitField.shopName.key, R.string.nwp_shop),
        dropdown(NightWorkPermitField.workCategory.key, R.string.nwp_workCategory, LookupType.NWPWorkCategory),
        dropdown(NightWorkPermitField.workType.key, R.string.nwp_worktype, LookupType.NWPWorkType),
        date(NightWorkPermitField.startDate.key, R.string.nwp_startdatefirst),
        date(NightWorkPermitField.endDate.key, R.string.nwp_startenddate),
        time(NightWorkPermitField.startTime.key, R.string.time),
        time(NightWorkPermitField.endTime.key, R.string.time),
        list(NightWorkPermitField.companies.key, R.string.nwp_subsidiarycompany, ServiceScreen.NightWorkPermitAddCompanyForm,
            R.string.dp_no_data, R.string.nwp_company_name, NightWorkPermitCompanyDetailsFormBuilder.NAME, optional = true),
        list(NightWorkPermitField.workers.key, R.string.nwp_workers, ServiceScreen.NightWorkPermitAddWorkerForm,
            R.string.dp_no_data, R.string.name, NightWorkPermitWorkerDetailsFormBuilder.NAME),
        attachment(NightWorkPermitField.commercialLicense.key, R.string.nwp_commerciallicense, "18"),
        attachment(NightWorkPermitField.buildingPermit.key, R.string.nwp_buildingpermit, "19", optional = true),
    )
}

/** The older night work permit form: one place, the work and its hours, and the bank's permits. */
class NightWorkPermitRequestOldFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, null, updateListener, submitListener) {

    /**
     * The keys here repeat the current form's strings for the shared fields ("commercialCenterId",
     * "workTypeId", the date and time keys). The older form adds bankOrExchange and
     * "centralBankPermitAttachment".
     */
    enum class NightWorkPermitOldField(val key: String) {
        commercialCenter("commercialCenterId"), workType("workTypeId"), startDate("startDate"), endDate("endDate"),
        startTime("startTime"), startTimeHour("startTimeHour"), startTimeMin("startTimeMin"), endTime("endTime"),
        endTimeHour("endTimeHour"), endTimeMin("endTimeMin"), bankOrExchange("bankOrExchange"),
        centralBankPermit("centralBankPermitAttachment")
    }

    /**
     * The central bank permit attachment depends on bankOrExchange having the value "1". That
     * condition names the choice by the same enum key, so both must keep one string.
     */
    override fun fields() = listOf(
        dropdown(NightWorkPermitOldField.commercialCenter.key, R.string.nwp_commercialCenter, LookupType.NWPCommercialCenter),
        dropdown(NightWorkPermitOldField.workType.key, R.string.nwp_worktype, LookupType.NWPWorkType),
        date(NightWorkPermitOldField.startDate.key, R.string.nwp_startdatefirst),
        date(NightWorkPermitOldField.endDate.key, R.string.nwp_startenddate),
        time(NightWorkPermitOldField.startTime.key, R.string.time),
        time(NightWorkPermitOldField.endTime.key, R.string.time),
        choice(NightWorkPermitOldField.bankOrExchange.key, R.string.nwp_attachment_bank),
        attachment(NightWorkPermitOldField.centralBankPermit.key, R.string.nwp_centralbankpermit, "20",
            dependencies = shownWhen(NightWorkPermitOldField.bankOrExchange.key, "1")),
    )
}

/** One worker of a night work permit, by Emirates ID, unified number or passport. */
class NightWorkPermitWorkerDetailsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    /**
     * The document type and number reuse the request enum's idType and idValue keys. The name is
     * keyed "workerName", and only the mobile number is optional.
     */
    override fun fields() = listOf(
        text(NAME, R.string.name),
        dropdown(NightWorkPermitRequestFormBuilder.NightWorkPermitField.idType.key, R.string.nwp_workers, LookupType.NWPWorkerDocumentType),
        text(NightWorkPermitRequestFormBuilder.NightWorkPermitField.idValue.key, R.string.EmiratesID),
        text("mobileNo", R.string.MobileNumber, EditTextType.MobileLocal, optional = true),
    )

    /**
     * Unlike the request forms, this sub-form builds its own list: its fields followed by a submit
     * labelled nwp_addworker.
     */
    override fun createFields() = fields() + submit(R.string.nwp_addworker)

    /**
     * NAME is shared with the request form, where the workers list uses it to label each added
     * entry.
     */
    companion object {
        // Must equal the key of the first text field, which is built from this same constant.
        const val NAME = "workerName"
    }
}

/** One executing company of a night work permit. */
class NightWorkPermitCompanyDetailsFormBuilder(
    context: Context,
    viewModel: DPServicesViewModel,
    savedState: Bundle?,
    updateListener: ViewUpdateListener,
    submitListener: ButtonClickListener,
) : FieldFormBuilder(context, viewModel, savedState, updateListener, submitListener) {

    /**
     * Three required fields: the company name under NAME, the licence number and its attachment.
     */
    override fun fields() = listOf(
        text(NAME, R.string.nwp_executingcompanyname),
        text("licenseNo", R.string.nwp_commerciallicense),
        attachment("licenseAttachment", R.string.nwp_attachment_commercial, "21"),
    )

    /**
     * The closing submit carries the dp_add_subsidiary_company label.
     */
    override fun createFields() = fields() + submit(R.string.dp_add_subsidiary_company)

    /**
     * The request form's companies list reads NAME to label each added company.
     */
    companion object {
        const val NAME = "companyName"
    }
}
