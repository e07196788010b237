package com.alraro.app.customviews.viewmodels

import android.app.Application
import com.alraro.app.utils.AppConstants
import s6.DataRepository
import s6.LookupType
import t6.FieldType
import t7.BaseViewModel

class DPServicesViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observers match on these constants by name. Renaming or removing one breaks every place that
     * reacts to it, and a new constant has no effect until some observer handles it. The
     * SHOW_/HIDE_ constants come in pairs, and each HIDE_ is meant to follow its SHOW_ so a
     * loading state is not left on screen.
     */
    enum class ViewEvent {
        SHOW_LOADING, HIDE_LOADING, HANDLE_SERVICE_INFO,
        SHOW_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS, HIDE_LOADING_FOR_DIPLOMATIC_SERVICE_ATTACHMENTS,
        HANDLE_PAYMENT_DETAILS_SUCCESS, HANDLE_PAYMENT_DETAILS_FAILURE,
        SAVE_NATIVE_SERVICE_SUCCESS, SAVE_NATIVE_SERVICE_FAILURE,
        SHOW_SCREEN, HANDLE_RBC_QUESTIONS, HANDLE_RAC_ACCIDENT_LIST, RBC_QUESTIONS_SAVED,
        REFRAIN_QUESTIONS_SAVED, HANDLE_REFRAIN_PAYMENT_QUESTIONS, REFRAIN_PAYMENT_QUESTIONS_SAVED,
        HANDLE_NO_FINANCIAL_CASES, DISMISS_LOST_ITEM_PAYMENT_DIALOG,
        HANDLE_UPDATE_CUSTOMER_SUCCESS, HANDLE_UPDATE_CUSTOMER_FAILURE,
        HANDLE_UPDATE_RAC_REFERENCE_SUCCESS, HANDLE_UPDATE_RAC_REFERENCE_FAILURE, HANDLE_ERROR,
        HANDLE_BIOMETRIC_FORM, RETURN_WITH_RESULT, HANDLE_NATIVE_VIEW_VERIFY_EID_RESULT,
        HANDLE_SAIL_PERMIT_LICENSE_RESULT, HANDLE_NATIVE_VIEW_VERIFY_MAKANI_RESULT,
        HANDLE_NATIVE_VIEW_ERROR, HANDLE_NATIVE_DROPDOWN_ITEMS, HANDLE_TRAFFIC_TRAINING_COURSE_TIMINGS,
        HANDLE_NATIVE_DROPDOWN_VIEWS, HANDLE_DP_FORM_VIEW, HANDLE_ATTACHMENT_ID, HANDLE_ADDRESS,
        PCC_CHECKPERSON_PHOTO, HANDLE_CMS_ENTITY, HANDLE_DROP_ZONES, HANDLE_PAYMENT_URL,
        HANDLE_PAYMENT_STATUS, HANDLE_VEHICLE_COLOR, HANDLE_SAIL_PERMIT_CREW_DETAILS,
        HANDLE_TWIMC_CERTIFICATE_WANTEDCASES, HANDLE_TWIMC_CERTIFICATE_UPDATE_CASEID,
        HANDLE_DIPLOMATIC_INQUIRIES, HANDLE_DIPLOMATIC_INQUIRY_REPLIES,
        HANDLE_DIPLOMATIC_INQUIRY_ATTACHMENTS, HANDLE_DIPLOMATIC_INQUIRY_REPLY_ATTACHMENTS,
        DIPLOMATIC_SERVICE_REPLY_SUBMITTED, DIPLOMATIC_SERVICE_READ_STATUS_UPDATED,
        HANDLE_RELEASE_IMPOUND_INQUIRY_RESULT, HANDLE_RELEASE_IMPOUND_SURROGATE_COLLECTION_RESPONSE,
        HANDLE_DIPLOMATIC_USER_PROFILE, HANDLE_FCC_CASE_TYPE_QUESTION, LOAD_FCC_PAGE, HANDLE_RAC_API_ERROR,
        ABORT, WAIT_COMPLETE, CLEAR_FOCUS_FROM_EDIT_TEXT
    }

    // Lookup arrays mapping each enum constant to the branch index used by the view model's switches.
    abstract class EnumSwitchMaps {
        companion object {

            /**
             * The catch on NoSuchFieldError matters when the enum is compiled separately. If a
             * named constant no longer exists at run time, that one assignment is skipped and its
             * slot stays 0, instead of the error aborting the companion's initialization and every
             * mapping after it. Constants not listed here also stay 0, so 0 means "no branch", and
             * the mapped values start at 1 to keep it free. For example, LookupType.Gender stores
             * 16 at index Gender.ordinal, so lookupTypeSwitchMap[type.ordinal] gives 16 for Gender
             * and 0 for any type absent from this list. The array length comes from values().size,
             * so every ordinal is a valid index. Because ordinal is read at run time, reordering
             * the enum keeps the map correct, but the numbers themselves are the switch branches
             * and must not be renumbered alone. A new LookupType constant needs its own line here
             * with an unused number, plus a branch that handles it; until then it reads 0.
             */
            @JvmField
            val lookupTypeSwitchMap = IntArray(LookupType.values().size).also { map ->
                try { map[LookupType.SocialEventType.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.GMCategory.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.LostItemMainCategory.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.PoliceStation.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.FineInstallmentBank.ordinal] = 5 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RBCBank.ordinal] = 6 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RBCCurrency.ordinal] = 7 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Nationality.ordinal] = 8 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.CountryCode.ordinal] = 9 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HQDepartment.ordinal] = 10 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPWorkCategory.ordinal] = 11 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPWorkType.ordinal] = 12 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPCommercialCenter.ordinal] = 13 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPExternal.ordinal] = 14 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Year.ordinal] = 15 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Gender.ordinal] = 16 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitPlateCode.ordinal] = 17 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitPlateSuffix.ordinal] = 18 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitPortArrival.ordinal] = 19 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitPortDept.ordinal] = 20 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.SailPermitCrewType.ordinal] = 21 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TrafficTrainingCourse.ordinal] = 22 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TrafficTrainingCoursePlace.ordinal] = 23 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TrafficTrainingCourseLanguage.ordinal] = 24 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerLocation.ordinal] = 25 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaStudentType.ordinal] = 26 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaSchoolArea.ordinal] = 27 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaEducationLevel.ordinal] = 28 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaLectureType.ordinal] = 29 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaLectureTopic.ordinal] = 30 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaLectureMode.ordinal] = 31 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.HemayaLanguage.ordinal] = 32 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RefrainPaymentComplaintTypes.ordinal] = 33 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ECrimeComplaintTypes.ordinal] = 34 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ECrimeWebsiteTypes.ordinal] = 35 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ECrimeLocalityOptions.ordinal] = 36 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ECrimePaymentTypes.ordinal] = 37 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TWIMCRepTypes.ordinal] = 38 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TWIMCPersonType.ordinal] = 39 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TwimcDisasterTypes.ordinal] = 40 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VisaType.ordinal] = 41 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RelationType.ordinal] = 42 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Religion.ordinal] = 43 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.TWIMCCaseType.ordinal] = 44 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DeathCertificateRequestTypes.ordinal] = 45 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DeathCertificateRelationshipTypes.ordinal] = 46 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.PCCRequestedParty.ordinal] = 47 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.PCCApplicantType.ordinal] = 48 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.PCCPurpose.ordinal] = 49 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticServiceEntityType.ordinal] = 50 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticServiceRequestType.ordinal] = 51 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticExchangeServiceRequestType.ordinal] = 52 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticExchangeServiceImportanceType.ordinal] = 53 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerInsurance.ordinal] = 54 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerTypes.ordinal] = 55 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerDisabilities.ordinal] = 56 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerSkills.ordinal] = 57 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerLanguages.ordinal] = 58 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerEmirates.ordinal] = 59 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerQualification.ordinal] = 60 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerOccupation.ordinal] = 61 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerMedicalIssues.ordinal] = 62 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VolunteerPreferredArea.ordinal] = 63 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.DiplomaticServiceCaseType.ordinal] = 64 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.VehicleColor.ordinal] = 65 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.Emirates.ordinal] = 66 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.RetiredReqType.ordinal] = 67 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.BarrierReqType.ordinal] = 68 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.BarrierReqReasons.ordinal] = 69 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.BarrierPlacements.ordinal] = 70 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NHPMainCategory.ordinal] = 71 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.FCCCaseType.ordinal] = 72 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.FCCChargeType.ordinal] = 73 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.NWPWorkerDocumentType.ordinal] = 74 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ActivityRequestEntities.ordinal] = 75 } catch (e: NoSuchFieldError) {}
                try { map[LookupType.ActivityRequestActivities.ordinal] = 76 } catch (e: NoSuchFieldError) {}
            }

            /**
             * This uses the same scheme for FieldType: Map is 1, Flow 2, Dropdown 3,
             * MultiSelection 4 and Attachment 5. Any other FieldType reads 0.
             */
            @JvmField
            val fieldTypeSwitchMap = IntArray(FieldType.values().size).also { map ->
                try { map[FieldType.Map.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { map[FieldType.Flow.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { map[FieldType.Dropdown.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { map[FieldType.MultiSelection.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { map[FieldType.Attachment.ordinal] = 5 } catch (e: NoSuchFieldError) {}
            }

            /**
             * Only the five diplomatic service keys get a branch, numbered 1 to 5 in the listed
             * order. Every other SharedPreferenceKey reads 0, so a new key needs its own line here
             * before any switch can route it.
             */
            @JvmField
            val sharedPreferenceKeySwitchMap = IntArray(AppConstants.SharedPreferenceKey.values().size).also { map ->
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_REQUEST_TYPES.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_SERVICE_ENTITY_TYPES.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_REQUEST_TYPES.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_IMPORTANCE_TYPES.ordinal] = 4 } catch (e: NoSuchFieldError) {}
                try { map[AppConstants.SharedPreferenceKey.DIPLOMATIC_EXCHANGE_SERVICE_CASE_TYPES.ordinal] = 5 } catch (e: NoSuchFieldError) {}
            }

            /**
             * OTPMobile, RBCQuestions, LostItemPayment and PaymentTerms map to 1 through 4. Every
             * other DataRepository value reads 0, the same as a constant missing at run time.
             */
            @JvmField
            val dataRepositorySwitchMap = IntArray(DataRepository.values().size).also { map ->
                try { map[DataRepository.OTPMobile.ordinal] = 1 } catch (e: NoSuchFieldError) {}
                try { map[DataRepository.RBCQuestions.ordinal] = 2 } catch (e: NoSuchFieldError) {}
                try { map[DataRepository.LostItemPayment.ordinal] = 3 } catch (e: NoSuchFieldError) {}
                try { map[DataRepository.PaymentTerms.ordinal] = 4 } catch (e: NoSuchFieldError) {}
            }
        }
    }
}
