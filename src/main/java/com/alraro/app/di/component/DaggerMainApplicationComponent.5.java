package com.alraro.app.di.component;

import android.app.Application;
import android.content.Context;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.AppDataManager_Factory;
import com.alraro.app.data.local.db.AppDbHelper;
import com.alraro.app.data.local.db.AppDbHelper_Factory;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.data.local.prefs.AppPreferencesHelper_Factory;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_DriveModeRouteMonitor;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_AlraRoSearchTrafficWidget;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_AlraRoWidget;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_PSTicketMonitor;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_SafetrxIdReceiver;
import com.alraro.app.di.builder.FragmentBuilder_ActivityFeed;
import com.alraro.app.di.builder.FragmentBuilder_CompOrSuggestionFragment;
import com.alraro.app.di.builder.FragmentBuilder_CustomPlateFragment;
import com.alraro.app.di.builder.FragmentBuilder_DiplomaticExchangeReplyFragment;
import com.alraro.app.di.builder.FragmentBuilder_DriveModeInstructionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_EPaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPLicenseOptionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FPSendTicketDetailsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FilterFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentDetailsFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_FullScreenAdFragment;
import com.alraro.app.di.builder.FragmentBuilder_GalleryFragment;
import com.alraro.app.di.builder.FragmentBuilder_GccFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesListFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetLostFoundSuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_InputFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_LocationPickerFragment;
import com.alraro.app.di.builder.FragmentBuilder_LostFoundCertificateReq;
import com.alraro.app.di.builder.FragmentBuilder_MediaFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_NWPConditions;
import com.alraro.app.di.builder.FragmentBuilder_NWPFragment;
import com.alraro.app.di.builder.FragmentBuilder_NativeHTMLServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_NativeMoreDialog;
import com.alraro.app.di.builder.FragmentBuilder_NativeServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_PCCFragment;
import com.alraro.app.di.builder.FragmentBuilder_PSMyTicketFragment;
import com.alraro.app.di.builder.FragmentBuilder_PaymentHistory;
import com.alraro.app.di.builder.FragmentBuilder_PaymentHistoryFilterFragment;
import com.alraro.app.di.builder.FragmentBuilder_PermissionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_PictureFullViewDialog;
import com.alraro.app.di.builder.FragmentBuilder_PoliceEyeFragment;
import com.alraro.app.di.builder.FragmentBuilder_PsListFragment;
import com.alraro.app.di.builder.FragmentBuilder_PsServiceSelectionFragment;
import com.alraro.app.di.builder.FragmentBuilder_PsTicketFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_RBCFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCModifyFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCQuestionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_RBCTransactionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_REPaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_RefrainPaymentQuestionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReleaseImpoundPlateFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReportAttachmentsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportAudioDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportCommentsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportSuccessDialog;
import com.alraro.app.di.builder.FragmentBuilder_SOSTermsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ScSuccessDialog;
import com.alraro.app.di.builder.FragmentBuilder_ScconfirmationDialog;
import com.alraro.app.di.builder.FragmentBuilder_SmWelcomeDialog;
import com.alraro.app.di.builder.FragmentBuilder_SmartCameraFragment;
import com.alraro.app.di.builder.FragmentBuilder_SpecialNeedsServicesFragment;
import com.alraro.app.di.builder.FragmentBuilder_SuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_SurrogateCollectionFragment;
import com.alraro.app.di.builder.FragmentBuilder_TWIMCFragment;
import com.alraro.app.di.builder.FragmentBuilder_VehicleObstructionFragment;
import com.alraro.app.di.builder.FragmentBuilder_VerifyMobileFragment;
import com.alraro.app.di.builder.FragmentBuilder_VerifyOTPFragment;
import com.alraro.app.di.builder.FragmentBuilder_ViolationPictureFragment;
import com.alraro.app.di.builder.FragmentBuilder_VoIntroductionDialog;
import com.alraro.app.di.builder.FragmentBuilder_VolunteerAlertDialog;
import com.alraro.app.di.builder.FragmentBuilder_VolunteerAlertFragment;
import com.alraro.app.di.builder.FragmentBuilder_VolunteerAvailabilityUpdateFragment;
import com.alraro.app.di.builder.FragmentBuilder_VolunteerTermsFragment;
import com.alraro.app.di.builder.FragmentBuilder_WapIntroductionDialog;
import com.alraro.app.di.builder.FragmentBuilder_WhatsNewDialog;
import com.alraro.app.di.builder.ServiceBuilder_ActivityDetectionIntentService;
import com.alraro.app.di.builder.ServiceBuilder_ActivityDetectionService;
import com.alraro.app.di.builder.ServiceBuilder_DpFirebaseMessgingService;
import com.alraro.app.di.builder.ServiceBuilder_DriveModeService;
import com.alraro.app.di.builder.ServiceBuilder_VolunteerLogService;
import com.alraro.app.di.module.AppModule_CertificatePinnerFactory;
import com.alraro.app.di.module.AppModule_DeviceUtilsFactory;
import com.alraro.app.di.module.AppModule_DpRequestFactory;
import com.alraro.app.di.module.AppModule_LocationUtilsFactory;
import com.alraro.app.di.module.AppModule_ProvideAppDatabaseFactory;
import com.alraro.app.di.module.AppModule_ProvideCommonDatabaseFactory;
import com.alraro.app.di.module.AppModule_ProvideContextFactory;
import com.alraro.app.di.module.AppModule_ProvideDatabaseCommonNameFactory;
import com.alraro.app.di.module.AppModule_ProvideDatabaseNameFactory;
import com.alraro.app.di.module.AppModule_ProvideDbHelperFactory;
import com.alraro.app.di.module.AppModule_ProvideGsonFactory;
import com.alraro.app.di.module.AppModule_ProvidePreferenceNameFactory;
import com.alraro.app.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.alraro.app.di.module.AppModule_ProvidesAppInstanceFactory;
import com.alraro.app.di.module.AppModule_ProvidesLanguageUtilsFactory;
import com.alraro.app.di.module.AppModule_ResourceUtilsFactory;
import com.alraro.app.di.module.AppModule_RetrofitClientFactory;
import com.alraro.app.di.module.AppModule_SharedPreferencesFactory;
import com.alraro.app.di.module.AppModule_SuggestionsManagerFactory;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LocationUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * Component implementation behind MainApplicationComponent, holding one Provider per binding.
 * Providers wrapped in DoubleCheck hand out one instance per component, created on first get().
 * The others build a new object on every get(). The fields are public and non-final. Reassigning
 * one after initialize2 changes only later reads of that field; factories already created keep the
 * provider they were given.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  public Provider<Context> provideContextProvider;

  /**
   * Assigned once in initialize2 from the Application passed in; get() always returns that same
   * object.
   */
  public Provider<Application> appProvider;

  /**
   * Unscoped: each get() builds a new AppPreferencesHelper.
   */
  public Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Memoized: one AppDbHelper per component, shared by all users.
   */
  public Provider<AppDbHelper> appDbHelperProvider;

  /**
   * Memoized: one AppDataManager per component.
   */
  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  /**
   * Unscoped: each get() runs the pinner module method again.
   */
  public Provider<CertificatePinner> certificatePinnerProvider;

  /**
   * Unscoped: each get() produces a new DPRequest.
   */
  public Provider<DPRequest> dpRequestProvider;

  /**
   * Each get() on a subcomponent factory provider returns a newly built factory; no factory is
   * cached.
   */
  public Provider<FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent.Factory>
      activityFeedFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent.Factory>
      complaintOrSuggestionFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent.Factory>
      driveModeInstructionsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent.Factory> ePaymentFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GccFragment.GCCFragmentSubcomponent.Factory> gCCFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent.Factory>
      fPSendTicketDetailsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent.Factory>
      fullScreenAdFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FilterFragment.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent.Factory>
      fPLicenseOptionsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent.Factory>
      customPlateFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent.Factory>
      fineInstallmentFormFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent.Factory>
      fineInstallmentDetailsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent.Factory>
      financialCasesFormFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent.Factory>
      financialCasesListFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent.Factory>
      diplomaticExchangeReplyFragmentSubcomponentFactoryProvider;

  public Provider<BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent.Factory>
      driveModeRouteMonitorSubcomponentFactoryProvider;

  public Provider<BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent.Factory>
      alraRoWidgetSubcomponentFactoryProvider;

  public Provider<BroadcastReceiverBuilder_AlraRoSearchTrafficWidget.AlraRoSearchTrafficWidgetSubcomponent.Factory>
      alraRoSearchTrafficWidgetSubcomponentFactoryProvider;

  public Provider<ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent.Factory>
      dPFirebaseMessagingServiceSubcomponentFactoryProvider;

  public Provider<ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent.Factory> driveModeServiceSubcomponentFactoryProvider;

  public Provider<ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent.Factory>
      activityDetectionServiceSubcomponentFactoryProvider;

  public Provider<ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent.Factory>
      activityDetectionIntentServiceSubcomponentFactoryProvider;

  // Registers the subcomponent factories and builds the application-level provider graph.
  private void initialize2(final Application app) {
    // Each provider defers construction: no factory exists for a screen, receiver or service until
    // it is first requested. None of these providers is memoized, so every get() returns a new
    // factory object. The pattern repeats for every entry down to the volunteer log service.
    this.activityFeedFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent.Factory get() {
        return new ActivityFeedFragmentSubcomponentFactory();
      }
    };
    this.paymentHistoryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent.Factory get() {
        return new PaymentHistoryFragmentSubcomponentFactory();
      }
    };
    this.pSListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PsListFragment.PSListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PsListFragment.PSListFragmentSubcomponent.Factory get() {
        return new PSListFragmentSubcomponentFactory();
      }
    };
    this.pSServiceSelectionFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent.Factory get() {
        return new PSServiceSelectionFragmentSubcomponentFactory();
      }
    };
    this.pSGetTicketFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent.Factory get() {
        return new PSGetTicketFragmentSubcomponentFactory();
      }
    };
    this.complaintOrSuggestionFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent.Factory get() {
        return new ComplaintOrSuggestionFragmentSubcomponentFactory();
      }
    };
    this.smartCameraFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SmartCameraFragment.SmartCameraFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_SmartCameraFragment.SmartCameraFragmentSubcomponent.Factory get() {
        return new SmartCameraFragmentSubcomponentFactory();
      }
    };
    this.specialNeedsServicesFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SpecialNeedsServicesFragment.SpecialNeedsServicesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_SpecialNeedsServicesFragment.SpecialNeedsServicesFragmentSubcomponent.Factory get() {
        return new SpecialNeedsServicesFragmentSubcomponentFactory();
      }
    };
    this.driveModeInstructionsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent.Factory get() {
        return new DriveModeInstructionsDialogSubcomponentFactory();
      }
    };
    this.sOSTermsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent.Factory get() {
        return new SOSTermsDialogSubcomponentFactory();
      }
    };
    this.volunteerAlertFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent.Factory get() {
        return new VolunteerAlertFragmentSubcomponentFactory();
      }
    };
    this.vehicleObstructionFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent.Factory get() {
        return new VehicleObstructionFragmentSubcomponentFactory();
      }
    };
    this.violationPictureFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent.Factory get() {
        return new ViolationPictureFragmentSubcomponentFactory();
      }
    };
    this.sCWelcomeDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent.Factory get() {
        return new SCWelcomeDialogSubcomponentFactory();
      }
    };
    this.pictureFullViewDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent.Factory get() {
        return new PictureFullViewDialogSubcomponentFactory();
      }
    };
    this.sCConfirmationDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent.Factory get() {
        return new SCConfirmationDialogSubcomponentFactory();
      }
    };
    this.sCSuccessDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent.Factory get() {
        return new SCSuccessDialogSubcomponentFactory();
      }
    };
    this.policeEyeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent.Factory get() {
        return new PoliceEyeFragmentSubcomponentFactory();
      }
    };
    this.galleryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent.Factory get() {
        return new GalleryFragmentSubcomponentFactory();
      }
    };
    this.tWIMCFormFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent.Factory get() {
        return new TWIMCFormFragmentSubcomponentFactory();
      }
    };
    this.verifyMobileFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent.Factory get() {
        return new VerifyMobileFragmentSubcomponentFactory();
      }
    };
    this.verifyOTPFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent.Factory get() {
        return new VerifyOTPFragmentSubcomponentFactory();
      }
    };
    this.ePaymentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent.Factory get() {
        return new EPaymentFragmentSubcomponentFactory();
      }
    };
    this.successFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SuccessFragment.SuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_SuccessFragment.SuccessFragmentSubcomponent.Factory get() {
        return new SuccessFragmentSubcomponentFactory();
      }
    };
    this.gCCFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_GccFragment.GCCFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_GccFragment.GCCFragmentSubcomponent.Factory get() {
        return new GCCFragmentSubcomponentFactory();
      }
    };
    this.volunteerAlertDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent.Factory get() {
        return new VolunteerAlertDialogSubcomponentFactory();
      }
    };
    this.vOIntroductionDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent.Factory get() {
        return new VOIntroductionDialogSubcomponentFactory();
      }
    };
    this.wAPIntroductionDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent.Factory get() {
        return new WAPIntroductionDialogSubcomponentFactory();
      }
    };
    this.pSMyTicketFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent.Factory get() {
        return new PSMyTicketFragmentSubcomponentFactory();
      }
    };
    this.permissionsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent.Factory get() {
        return new PermissionsDialogSubcomponentFactory();
      }
    };
    this.fPSendTicketDetailsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent.Factory get() {
        return new FPSendTicketDetailsDialogSubcomponentFactory();
      }
    };
    this.fullScreenAdFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent.Factory get() {
        return new FullScreenAdFragmentSubcomponentFactory();
      }
    };
    this.volunteerTermsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent.Factory get() {
        return new VolunteerTermsFragmentSubcomponentFactory();
      }
    };
    this.paymentHistoryFilterFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent.Factory get() {
        return new PaymentHistoryFilterFragmentSubcomponentFactory();
      }
    };
    this.volunteerAvailabilityUpdateFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent.Factory get() {
        return new VolunteerAvailabilityUpdateFragmentSubcomponentFactory();
      }
    };
    this.filterFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FilterFragment.FilterFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FilterFragment.FilterFragmentSubcomponent.Factory get() {
        return new FilterFragmentSubcomponentFactory();
      }
    };
    this.fPLicenseOptionsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent.Factory get() {
        return new FPLicenseOptionsDialogSubcomponentFactory();
      }
    };
    this.customPlateFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent.Factory get() {
        return new CustomPlateFragmentSubcomponentFactory();
      }
    };
    this.releaseImpoundPlateFragementSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent.Factory get() {
        return new ReleaseImpoundPlateFragementSubcomponentFactory();
      }
    };
    this.surrogateCollectionFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent.Factory get() {
        return new SurrogateCollectionFragmentSubcomponentFactory();
      }
    };
    this.inputFormFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent.Factory get() {
        return new InputFormFragmentSubcomponentFactory();
      }
    };
    this.refrainPaymentQuestionsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent.Factory get() {
        return new RefrainPaymentQuestionsFragmentSubcomponentFactory();
      }
    };
    this.nativeMoreDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent.Factory get() {
        return new NativeMoreDialogSubcomponentFactory();
      }
    };
    this.locationPickerDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent.Factory get() {
        return new LocationPickerDialogSubcomponentFactory();
      }
    };
    this.lostFoundCertificateReqFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent.Factory get() {
        return new LostFoundCertificateReqFragmentSubcomponentFactory();
      }
    };
    this.nativeServiceInfoDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent.Factory get() {
        return new NativeServiceInfoDialogSubcomponentFactory();
      }
    };
    this.whatsNewDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent.Factory get() {
        return new WhatsNewDialogSubcomponentFactory();
      }
    };
    this.nativeHTMLServiceInfoDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent.Factory get() {
        return new NativeHTMLServiceInfoDialogSubcomponentFactory();
      }
    };
    this.rEPaymentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent.Factory get() {
        return new REPaymentFragmentSubcomponentFactory();
      }
    };
    this.fineInstallmentFormFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent.Factory get() {
        return new FineInstallmentFormFragmentSubcomponentFactory();
      }
    };
    this.fineInstallmentDetailsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent.Factory get() {
        return new FineInstallmentDetailsFragmentSubcomponentFactory();
      }
    };
    this.financialCasesFormFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent.Factory get() {
        return new FinancialCasesFormFragmentSubcomponentFactory();
      }
    };
    this.financialCasesListFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent.Factory get() {
        return new FinancialCasesListFragmentSubcomponentFactory();
      }
    };
    this.diplomaticExchangeReplyFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent.Factory get() {
        return new DiplomaticExchangeReplyFragmentSubcomponentFactory();
      }
    };
    this.lostFoundSuccessFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent.Factory get() {
        return new LostFoundSuccessFragmentSubcomponentFactory();
      }
    };
    this.rBCFormFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent.Factory get() {
        return new RBCFormFragmentSubcomponentFactory();
      }
    };
    this.rBCQuestionsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent.Factory get() {
        return new RBCQuestionsFragmentSubcomponentFactory();
      }
    };
    this.rBCModifyFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent.Factory get() {
        return new RBCModifyFragmentSubcomponentFactory();
      }
    };
    this.rBCFiltersDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent.Factory get() {
        return new RBCFiltersDialogSubcomponentFactory();
      }
    };
    this.rBCTransactionsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent.Factory get() {
        return new RBCTransactionsFragmentSubcomponentFactory();
      }
    };
    this.mediaFiltersDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent.Factory get() {
        return new MediaFiltersDialogSubcomponentFactory();
      }
    };
    this.reportAttachmentsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent.Factory get() {
        return new ReportAttachmentsDialogSubcomponentFactory();
      }
    };
    this.reportAudioDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent.Factory get() {
        return new ReportAudioDialogSubcomponentFactory();
      }
    };
    this.reportCommentsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent.Factory get() {
        return new ReportCommentsDialogSubcomponentFactory();
      }
    };
    this.reportSuccessDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent.Factory get() {
        return new ReportSuccessDialogSubcomponentFactory();
      }
    };
    this.pCCFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_PCCFragment.PCCFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_PCCFragment.PCCFragmentSubcomponent.Factory get() {
        return new PCCFragmentSubcomponentFactory();
      }
    };
    this.reportServiceInfoDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent.Factory get() {
        return new ReportServiceInfoDialogSubcomponentFactory();
      }
    };
    this.nWPConditionsSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_NWPConditions.NWPConditionsSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_NWPConditions.NWPConditionsSubcomponent.Factory get() {
        return new NWPConditionsSubcomponentFactory();
      }
    };
    this.nWPFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_NWPFragment.NWPFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_NWPFragment.NWPFragmentSubcomponent.Factory get() {
        return new NWPFragmentSubcomponentFactory();
      }
    };
    // Broadcast receiver factories follow the same pattern: nothing is built until requested, and
    // each get() returns a new factory.
    this.driveModeRouteMonitorSubcomponentFactoryProvider =
        new Provider<BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent.Factory get() {
        return new DriveModeRouteMonitorSubcomponentFactory();
      }
    };
    this.pSTicketMonitorSubcomponentFactoryProvider =
        new Provider<BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent.Factory get() {
        return new PSTicketMonitorSubcomponentFactory();
      }
    };
    this.safetrxIdReceiverSubcomponentFactoryProvider =
        new Provider<BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent.Factory get() {
        return new SafetrxIdReceiverSubcomponentFactory();
      }
    };
    this.alraRoWidgetSubcomponentFactoryProvider =
        new Provider<BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent.Factory get() {
        return new AlraRoWidgetSubcomponentFactory();
      }
    };
    this.alraRoSearchTrafficWidgetSubcomponentFactoryProvider =
        new Provider<BroadcastReceiverBuilder_AlraRoSearchTrafficWidget.AlraRoSearchTrafficWidgetSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_AlraRoSearchTrafficWidget.AlraRoSearchTrafficWidgetSubcomponent.Factory get() {
        return new AlraRoSearchTrafficWidgetSubcomponentFactory();
      }
    };
    // Service factories follow the same pattern: each get() returns a new factory object, and none
    // is held between calls.
    this.dPFirebaseMessagingServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent.Factory get() {
        return new DPFirebaseMessagingServiceSubcomponentFactory();
      }
    };
    this.driveModeServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent.Factory get() {
        return new DriveModeServiceSubcomponentFactory();
      }
    };
    this.activityDetectionServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent.Factory get() {
        return new ActivityDetectionServiceSubcomponentFactory();
      }
    };
    this.activityDetectionIntentServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent.Factory get() {
        return new ActivityDetectionIntentServiceSubcomponentFactory();
      }
    };
    this.volunteerLogServiceSubcomponentFactoryProvider =
        new Provider<ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent.Factory get() {
        return new VolunteerLogServiceSubcomponentFactory();
      }
    };
    // The assignments from here on follow dependency order. Each create(...) call receives the
    // current value of a provider field, so a field must be assigned before any line that passes
    // it. Moving a line above the assignment of a provider it uses would hand the factory a null
    // field. InstanceFactory.create rejects a null app and returns that same object on every
    // get().
    this.appProvider = InstanceFactory.create(app);
    // Every other binding below takes its Context from this provider. It is memoized, so the
    // module method runs at most once.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appProvider));
    // Shared preferences are memoized; device utils, location utils and language utils all receive
    // this one instance.
    this.sharedPreferencesProvider = DoubleCheck.provider(AppModule_SharedPreferencesFactory.create(provideContextProvider));
    // appPreferencesHelperProvider is not memoized, so each get() builds a new
    // AppPreferencesHelper. Only users that go through providePreferencesHelperProvider share one
    // instance. Language utils, the database name, the certificate pinner, the retrofit client and
    // DPRequest are wired to this unscoped provider directly, so each gets a helper of its own.
    // The preference name comes from a factory that takes no inputs.
    appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(provideContextProvider, AppModule_ProvidePreferenceNameFactory.create());
    // Language utils are built once and keep the context, shared preferences and the one
    // preferences helper they received at that time.
    this.providesLanguageUtilsProvider = DoubleCheck.provider(AppModule_ProvidesLanguageUtilsFactory.create(provideContextProvider, sharedPreferencesProvider, appPreferencesHelperProvider));
    // Device utils are memoized and shared by the retrofit client and DPRequest.
    this.deviceUtilsProvider = DoubleCheck.provider(AppModule_DeviceUtilsFactory.create(provideContextProvider, sharedPreferencesProvider));
    // The database name is unscoped, but its only user here is provideAppDatabaseProvider, which
    // is memoized. The name is therefore computed once, when the app database is first requested,
    // from the language and preference state at that moment. A later language change does not
    // replace the database this component already holds.
    provideDatabaseNameProvider = AppModule_ProvideDatabaseNameFactory.create(providesLanguageUtilsProvider, appPreferencesHelperProvider);
    // The app database is memoized and opened at most once per component, even though the name
    // provider feeding it is unscoped.
    this.provideAppDatabaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabaseFactory.create(provideDatabaseNameProvider, provideContextProvider));
    // The common database takes its name from a factory with no inputs. Unlike the app database,
    // it therefore does not depend on language or preference state.
    this.provideCommonDatabaseProvider = DoubleCheck.provider(AppModule_ProvideCommonDatabaseFactory.create(AppModule_ProvideDatabaseCommonNameFactory.create(), provideContextProvider));
    // Both databases above are memoized, so this helper and everything built from it share the
    // same two database instances.
    appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(provideAppDatabaseProvider, provideCommonDatabaseProvider));
    // Both wrappers memoize, so the module method here runs at most once and always receives the
    // single AppDbHelper. Every user of provideDbHelperProvider gets that one result.
    provideDbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(appDbHelperProvider));
    // Memoizing this wrapper gives AppDataManager and any other user of this binding a single
    // preferences helper, even though the helper it wraps is unscoped.
    this.providePreferencesHelperProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelperFactory.create(appPreferencesHelperProvider));
    // Gson is memoized, so every user of this binding gets the same instance.
    provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create());
    // AppDataManager is created at most once per component. Its context, database helper,
    // preferences helper and Gson are all memoized as well, so everything that holds the data
    // manager shares them.
    appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContextProvider, provideDbHelperProvider, providePreferencesHelperProvider, provideGsonProvider));
    // The suggestions manager is unscoped, so every get() calls the module method again with the
    // shared AppDataManager. The app instance and each DPRequest can end up with different manager
    // objects.
    suggestionsManagerProvider = AppModule_SuggestionsManagerFactory.create(appDataManagerProvider);
    // The app instance is memoized, so the suggestions manager and preferences helper it gets on
    // first use stay with it for the component's lifetime.
    this.providesAppInstanceProvider = DoubleCheck.provider(AppModule_ProvidesAppInstanceFactory.create(provideContextProvider, appPreferencesHelperProvider, suggestionsManagerProvider));
    // Location utils are memoized and read the same shared preferences instance as device utils.
    this.locationUtilsProvider = DoubleCheck.provider(AppModule_LocationUtilsFactory.create(provideContextProvider, sharedPreferencesProvider));
    // The certificate pinner is not memoized. Each request runs the module method again with a
    // newly built preferences helper.
    certificatePinnerProvider = AppModule_CertificatePinnerFactory.create(appPreferencesHelperProvider);
    // The retrofit client is unscoped as well, so every get() runs its module method again. Its
    // device utils are shared, while its preferences helper and pinner come from unscoped
    // providers.
    retrofitClientProvider = AppModule_RetrofitClientFactory.create(deviceUtilsProvider, appPreferencesHelperProvider, certificatePinnerProvider);
    // DPRequest is assigned last because it takes nine of the providers above, the retrofit client
    // among them. It is not wrapped in DoubleCheck, so each get() runs the module method again.
    // Any unscoped input it pulls (preferences helper, suggestions manager, retrofit client,
    // pinner) is built anew for that call. The context, device, language, location, app-instance
    // and data-manager objects are shared.
    this.dpRequestProvider = AppModule_DpRequestFactory.create(provideContextProvider, deviceUtilsProvider, providesLanguageUtilsProvider, appPreferencesHelperProvider, providesAppInstanceProvider, appDataManagerProvider, suggestionsManagerProvider, locationUtilsProvider, retrofitClientProvider);
    // Resource utils depend only on the context and nothing above uses them, so this line can stay
    // last.
    this.resourceUtilsProvider = DoubleCheck.provider(AppModule_ResourceUtilsFactory.create(provideContextProvider));
  }

}
