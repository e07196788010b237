package com.alraro.app.di.component;

import android.app.Application;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.db.AppDbHelper;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.di.builder.ActivityBuilder_AboutActivity;
import com.alraro.app.di.builder.ActivityBuilder_AccidentNotificationActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaPaymentActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaPoliceEyeActivity;
import com.alraro.app.di.builder.ActivityBuilder_ApplyForNativeServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_AskScientistActivity;
import com.alraro.app.di.builder.ActivityBuilder_AudioRecordingActivity;
import com.alraro.app.di.builder.ActivityBuilder_CameraActivity;
import com.alraro.app.di.builder.ActivityBuilder_ChatWithDPActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticExchangeInquiriesActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticInquiriesActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticInquiryDetailsActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticLoginActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticNotificationDetailsActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticNotificationsActivity;
import com.alraro.app.di.builder.ActivityBuilder_DriveModeActivity;
import com.alraro.app.di.builder.ActivityBuilder_DriveModeAddRouteActivity;
import com.alraro.app.di.builder.ActivityBuilder_DriveModeRoutesActivity;
import com.alraro.app.di.builder.ActivityBuilder_DriveModeSelectedRouteActivity;
import com.alraro.app.di.builder.ActivityBuilder_FeedbackActivity;
import com.alraro.app.di.builder.ActivityBuilder_FinePayment;
import com.alraro.app.di.builder.ActivityBuilder_FinePaymentLocationActivity;
import com.alraro.app.di.builder.ActivityBuilder_GalleryActivity;
import com.alraro.app.di.builder.ActivityBuilder_ImpoundViolationsActivity;
import com.alraro.app.di.builder.ActivityBuilder_RaAddVehiclesActivity;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_DriveModeRouteMonitor;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_AlraRoSearchTrafficWidget;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_AlraRoWidget;
import com.alraro.app.di.builder.FragmentBuilder_ActivityFeed;
import com.alraro.app.di.builder.FragmentBuilder_AddVehicleFragment;
import com.alraro.app.di.builder.FragmentBuilder_AugmentedRelaityMapFragment;
import com.alraro.app.di.builder.FragmentBuilder_CompOrSuggestionFragment;
import com.alraro.app.di.builder.FragmentBuilder_CustomPlateFragment;
import com.alraro.app.di.builder.FragmentBuilder_DamagePicsDialog;
import com.alraro.app.di.builder.FragmentBuilder_DiplomaticExchangeReplyFragment;
import com.alraro.app.di.builder.FragmentBuilder_DriveModeInstructionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_EPaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_ExpendituresFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPClearImpoundFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_FPLicenseOptionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FPModifySuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPOptionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FPSendTicketDetailsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FilterFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInquiryFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentDetailsFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentsFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineInstallmentsFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineListingFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineModifyFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineModifyInstructionsFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineOTPFragment;
import com.alraro.app.di.builder.FragmentBuilder_FinePaymentFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineSuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_FineSummaryFragment;
import com.alraro.app.di.builder.FragmentBuilder_FpFavoritesDialog;
import com.alraro.app.di.builder.FragmentBuilder_FpLicenseDetailsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FpPlateDetailsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FullScreenAdFragment;
import com.alraro.app.di.builder.FragmentBuilder_GccFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesListFragment;
import com.alraro.app.di.builder.ServiceBuilder_ActivityDetectionIntentService;
import com.alraro.app.di.builder.ServiceBuilder_ActivityDetectionService;
import com.alraro.app.di.builder.ServiceBuilder_DpFirebaseMessgingService;
import com.alraro.app.di.builder.ServiceBuilder_DriveModeService;
import com.alraro.app.ui.amna.AMNAViewModel;
import com.alraro.app.ui.camera.CameraViewModel;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.drivemode.utils.DriveModeAPIHelper;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel;
import com.alraro.app.ui.finepayment.FinePaymentViewModel;
import com.alraro.app.ui.help.feedback.FeedbackViewModel;
import com.alraro.app.ui.mymap.ar.ARMapViewModel;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel;
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel;
import com.alraro.app.ui.profile.aboutus.AboutUsViewModel;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;

import javax.inject.Provider;

import okhttp3.CertificatePinner;

/**
 * Component implementation that holds one javax.inject Provider per binding it exposes. Every
 * field is public and not final, so any class can read it or replace it, and a replaced Provider
 * is what every later get() on that field returns. Declaration order carries no meaning, because
 * no field has an initializer.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * A field that has not yet been assigned is null, and calling get() on it throws
   * NullPointerException, so each Provider must be set before anything asks it for a value.
   */
  public Provider<Application> appProvider;

  public Provider<AppDbHelper> appDbHelperProvider;

  public Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public Provider<DPRequest> dpRequestProvider;

  /**
   * Provider of OkHttp's CertificatePinner. Each get() supplies whatever pinner the current
   * Provider returns; reassigning this field changes the pinner for every later get() without
   * touching the other Providers.
   */
  public Provider<CertificatePinner> certificatePinnerProvider;

  /**
   * Per the javax.inject Provider contract, get() returns a fully built instance. Whether repeated
   * calls return the same AppDataManager depends on the Provider placed here, not on this field.
   */
  public Provider<AppDataManager> appDataManagerProvider;

  /**
   * Subcomponent factory fields hand out a Factory, not a subcomponent, so each caller still has
   * to create its subcomponent from the Factory it receives.
   */
  public Provider<ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent.Factory>
      amnaActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent.Factory>
      aMNAPaymentActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent.Factory>
      aMNAPoliceEyeActivitySubcomponentFactoryProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<FragmentBuilder_GccFragment.GCCFragmentSubcomponent.Factory>
      gCCFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent.Factory>
      ePaymentFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FilterFragment.FilterFragmentSubcomponent.Factory>
      filterFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent.Factory>
      activityFeedFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent.Factory>
      addVehicleFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent.Factory>
      fPClearImpoundFragmentSubcomponentFactoryProvider;

  /**
   * The builder class and its nested subcomponent carry different names: FineOTPFragment versus
   * FPOTPFragmentSubcomponent. The field name follows the subcomponent, so search by that name
   * when tracing this binding.
   */
  public Provider<FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent.Factory>
      fPOTPFragmentSubcomponentFactoryProvider;

  /**
   * The field name follows the nested ARMapFragmentSubcomponent, not the outer
   * FragmentBuilder_AugmentedRelaityMapFragment, so a search under either name alone finds only
   * part of this binding.
   */
  public Provider<FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent.Factory>
      aRMapFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent.Factory>
      fPListingFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent.Factory>
      fPPaymentFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent.Factory>
      fPSuccessFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent.Factory>
      fPSummaryFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent.Factory>
      finePaymentActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent.Factory>
      accidentNotificationActivitySubcomponentFactoryProvider;

  public Provider<BitmapUtils> bitmapUtilsProvider;

  public Provider<ActivityBuilder_CameraActivity.CameraActivitySubcomponent.Factory>
      cameraActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent.Factory>
      audioRecordingActivitySubcomponentFactoryProvider;

  /**
   * The builder is RaAddVehiclesActivity but the subcomponent is AddVehiclesActivitySubcomponent.
   * This binding is for the activity and is separate from the AddVehicleFragment one above.
   */
  public Provider<ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent.Factory>
      addVehiclesActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent.Factory>
      fPLicenseOptionsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent.Factory>
      fPFiltersDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent.Factory>
      fPFavoritesDialogSubcomponentFactoryProvider;

  /**
   * ViewModel Providers return whatever instance the bound Provider supplies. Callers that need
   * one shared ViewModel must hold onto the first result rather than call get() again.
   */
  public Provider<ARMapViewModel> aRMapViewModelProvider;

  public Provider<FinePaymentViewModel> finePaymentViewModelProvider;

  public Provider<FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent.Factory>
      fPSendTicketDetailsDialogSubcomponentFactoryProvider;

  public Provider<AMNAViewModel> aMNAViewModelProvider;

  public Provider<DriveModeViewModel> driveModeViewModelProvider;

  public Provider<DriveModeAPIHelper> driveModeAPIHelperProvider;

  public Provider<FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent.Factory>
      fPInquiryFragmentSubcomponentFactoryProvider;

  /**
   * This type and the two form-fragment factories that follow have close names but are distinct.
   * FineInstallmentsFragment maps to FPInstallmentsFragmentSubcomponent, and
   * FineInstallmentsFormFragment maps to FPInstallmentFormFragmentSubcomponent.
   */
  public Provider<FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent.Factory>
      fPInstallmentsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent.Factory>
      fPInstallmentFormFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DriveModeRoutesActivity.DriveModeRoutesActivitySubcomponent.Factory>
      driveModeRoutesActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DriveModeAddRouteActivity.DriveModeAddRouteActivitySubcomponent.Factory>
      driveModeAddRouteActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DriveModeSelectedRouteActivity.DriveModeSelectedRouteActivitySubcomponent.Factory>
      driveModeSelectedRouteActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent.Factory>
      driveModeActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent.Factory>
      chatWithDPActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent.Factory>
      askScientistActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent.Factory>
      fPModifyFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent.Factory>
      driveModeInstructionsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent.Factory>
      customPlateFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent.Factory>
      fPModifyInstructionsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent.Factory>
      fPModifySuccessFragmentSubcomponentFactoryProvider;

  /**
   * FragmentBuilder_FineInstallmentFormFragment, singular, holds
   * FineInstallmentFormFragmentSubcomponent. It is a different type from the
   * FPInstallmentFormFragmentSubcomponent field above, so the two fields cannot be swapped.
   */
  public Provider<FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent.Factory>
      fineInstallmentFormFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent.Factory>
      fineInstallmentDetailsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent.Factory>
      financialCasesFormFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent.Factory>
      financialCasesListFragmentSubcomponentFactoryProvider;

  /**
   * The builder is ImpoundViolationsActivity while the subcomponent is
   * FinePaymentImpoundViolationsActivitySubcomponent; the field name follows the subcomponent.
   */
  public Provider<ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent.Factory>
      finePaymentImpoundViolationsActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent.Factory>
      complaintOrSuggestionFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Factory>
      aboutActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.Factory>
      galleryActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent.Factory>
      finePaymentLocationActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent.Factory>
      fPLicenseDetailsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent.Factory>
      fPExpendituresFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent.Factory>
      fPPlateDetailsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent.Factory>
      fullScreenAdFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent.Factory>
      diplomaticLoginActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent.Factory>
      diplomaticInquiriesActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent.Factory>
      diplomaticInquiryDetailsActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent.Factory>
      diplomaticNotificationsActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent.Factory>
      diplomaticNotificationDetailsActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DiplomaticExchangeInquiriesActivity.DiplomaticExchangeInquiriesActivitySubcomponent.Factory>
      diplomaticExchangeInquiriesActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity.DiplomaticExchangeInquiryDetailsActivitySubcomponent.Factory>
      diplomaticExchangeInquiryDetailsActivitySubcomponentFactoryProvider;

  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  /**
   * ActivityDetectionService and the ActivityDetectionIntentService below have separate
   * subcomponent factories. A change to one binding does not reach the other.
   */
  public Provider<ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent.Factory>
      activityDetectionServiceSubcomponentFactoryProvider;

  public Provider<ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent.Factory>
      activityDetectionIntentServiceSubcomponentFactoryProvider;

  public Provider<ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent.Factory>
      driveModeServiceSubcomponentFactoryProvider;

  /**
   * The builder is spelled DpFirebaseMessgingService while the subcomponent is
   * DPFirebaseMessagingServiceSubcomponent, so a text search for one spelling misses the other.
   */
  public Provider<ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent.Factory>
      dPFirebaseMessagingServiceSubcomponentFactoryProvider;

  /**
   * Broadcast receiver bindings: each widget class and the DriveModeRouteMonitor further down have
   * their own factory field, so each receiver type is injected through its own subcomponent.
   */
  public Provider<BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent.Factory>
      alraRoWidgetSubcomponentFactoryProvider;

  public Provider<BroadcastReceiverBuilder_AlraRoSearchTrafficWidget.AlraRoSearchTrafficWidgetSubcomponent.Factory>
      alraRoSearchTrafficWidgetSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent.Factory>
      damagePicsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent.Factory>
      fPOptionsDialogSubcomponentFactoryProvider;

  public Provider<BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent.Factory>
      driveModeRouteMonitorSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent.Factory>
      diplomaticExchangeReplyFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent.Factory>
      applyForNativeServiceActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.Factory>
      feedbackActivitySubcomponentFactoryProvider;

  /**
   * Diplomatic service and diplomatic exchange service use separate ViewModel types, each with its
   * own Provider field.
   */
  public Provider<DiplomaticServiceViewModel> diplomaticServiceViewModelProvider;

  public Provider<DiplomaticExchangeServiceViewModel> diplomaticExchangeServiceViewModelProvider;

  public Provider<AboutUsViewModel> aboutUsViewModelProvider;

  public Provider<CameraViewModel> cameraViewModelProvider;

  public Provider<FeedbackViewModel> feedbackViewModelProvider;
}
