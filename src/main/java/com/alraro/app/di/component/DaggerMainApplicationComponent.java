package com.alraro.app.di.component;

import ae.telvetro.happiness.HappinessRatingActivity;
import ae.telvetro.happiness.HappinessRatingActivity_MembersInjector;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.alraro.app.AlraRo;
import com.alraro.app.AlraRo_MembersInjector;
import com.alraro.app.AppInstance;
import com.alraro.app.activities.FPFiltersDialog;
import com.alraro.app.activities.FPLicenseOptionsDialog;
import com.alraro.app.activities.MediaFiltersDialog;
import com.alraro.app.activities.RBCFiltersDialog;
import com.alraro.app.activities.ReportAttachmentsDialog;
import com.alraro.app.activities.ReportAttachmentsDialog_MembersInjector;
import com.alraro.app.activities.ReportAudioDialog;
import com.alraro.app.activities.ReportAudioDialog_MembersInjector;
import com.alraro.app.activities.ReportCommentsDialog;
import com.alraro.app.activities.ReportCommentsDialog_MembersInjector;
import com.alraro.app.activities.ReportServiceInfoDialog;
import com.alraro.app.activities.ReportServiceInfoDialog_MembersInjector;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.connection.ProgressListener;
import com.alraro.app.connection.UploadAttachmentTask;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.AppDataManager_Factory;
import com.alraro.app.data.local.commondb.AppCommonDatabase;
import com.alraro.app.data.local.db.AppDatabase;
import com.alraro.app.data.local.db.AppDbHelper;
import com.alraro.app.data.local.db.AppDbHelper_Factory;
import com.alraro.app.data.local.db.DbHelper;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.data.local.prefs.AppPreferencesHelper_Factory;
import com.alraro.app.data.local.prefs.PreferencesHelper;
import com.alraro.app.di.builder.ActivityBuilder_AboutActivity;
import com.alraro.app.di.builder.ActivityBuilder_AccidentNotificationActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaPaymentActivity;
import com.alraro.app.di.builder.ActivityBuilder_AmnaPoliceEyeActivity;
import com.alraro.app.di.builder.ActivityBuilder_ApplyForNativeServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_AskScientistActivity;
import com.alraro.app.di.builder.ActivityBuilder_AudioRecordingActivity;
import com.alraro.app.di.builder.ActivityBuilder_BelmeTraActivity;
import com.alraro.app.di.builder.ActivityBuilder_BelmeTraViewDocumentActivity;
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
import com.alraro.app.di.builder.ActivityBuilder_FullSizeCardActivity;
import com.alraro.app.di.builder.ActivityBuilder_GalleryActivity;
import com.alraro.app.di.builder.ActivityBuilder_HappinessRatingActivity;
import com.alraro.app.di.builder.ActivityBuilder_HelpCenterActivity;
import com.alraro.app.di.builder.ActivityBuilder_HomeSecurityContactDialogActivity;
import com.alraro.app.di.builder.ActivityBuilder_HtmlActivity;
import com.alraro.app.di.builder.ActivityBuilder_IMessagesActivity;
import com.alraro.app.di.builder.ActivityBuilder_ImpoundViolationsActivity;
import com.alraro.app.di.builder.ActivityBuilder_InfoProcedureActivity;
import com.alraro.app.di.builder.ActivityBuilder_LiveChatActivity;
import com.alraro.app.di.builder.ActivityBuilder_MainActivity;
import com.alraro.app.di.builder.ActivityBuilder_MostUsedServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_MyMapActivity;
import com.alraro.app.di.builder.ActivityBuilder_MyMapArActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPAddSubsidiaryActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPAddWorkerActivity;
import com.alraro.app.di.builder.ActivityBuilder_NWPStoreLocationActivity;
import com.alraro.app.di.builder.ActivityBuilder_PCCSearchActivity;
import com.alraro.app.di.builder.ActivityBuilder_PlayVideoActivity;
import com.alraro.app.di.builder.ActivityBuilder_PsModeActivity;
import com.alraro.app.di.builder.ActivityBuilder_RaActivity;
import com.alraro.app.di.builder.ActivityBuilder_RaAddVehiclesActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReleaseImpoundActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportMenuActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportTrafficViolationActivity;
import com.alraro.app.di.builder.ActivityBuilder_SOSActivity;
import com.alraro.app.di.builder.ActivityBuilder_SafetrxActivity;
import com.alraro.app.di.builder.ActivityBuilder_ScannerActivity;
import com.alraro.app.di.builder.ActivityBuilder_ServiceChildActivity;
import com.alraro.app.di.builder.ActivityBuilder_ServiceInfoActivity;
import com.alraro.app.di.builder.ActivityBuilder_SettingsActivity;
import com.alraro.app.di.builder.ActivityBuilder_SmartCameraActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpecialNeedsActivity;
import com.alraro.app.di.builder.ActivityBuilder_SplashActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpsAttachmentActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpsDetailActivity;
import com.alraro.app.di.builder.ActivityBuilder_SpsScanActivity;
import com.alraro.app.di.builder.ActivityBuilder_VideoFullViewActivity;
import com.alraro.app.di.builder.ActivityBuilder_VolunteerRouteActivity;
import com.alraro.app.di.builder.ActivityBuilder_WalkthroughActivity;
import com.alraro.app.di.builder.ActivityBuilder_WhatsNewActivity;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_AlraRoSearchTrafficWidget;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_AlraRoWidget;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_DriveModeRouteMonitor;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_PSTicketMonitor;
import com.alraro.app.di.builder.BroadcastReceiverBuilder_SafetrxIdReceiver;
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
import com.alraro.app.di.builder.FragmentBuilder_GalleryFragment;
import com.alraro.app.di.builder.FragmentBuilder_GamnaFragment;
import com.alraro.app.di.builder.FragmentBuilder_GccFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetFinancialCasesListFragment;
import com.alraro.app.di.builder.FragmentBuilder_GetLostFoundSuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_HashTagFragment;
import com.alraro.app.di.builder.FragmentBuilder_HomeFragment;
import com.alraro.app.di.builder.FragmentBuilder_InputFormFragment;
import com.alraro.app.di.builder.FragmentBuilder_LiableDialog;
import com.alraro.app.di.builder.FragmentBuilder_LocationPickerFragment;
import com.alraro.app.di.builder.FragmentBuilder_LostFoundCertificateReq;
import com.alraro.app.di.builder.FragmentBuilder_MediaFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_MyMapFragment;
import com.alraro.app.di.builder.FragmentBuilder_MyMapSearchFragment;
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
import com.alraro.app.di.builder.FragmentBuilder_ProfileFragment;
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
import com.alraro.app.di.builder.FragmentBuilder_ReportFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReportServiceInfoDialog;
import com.alraro.app.di.builder.FragmentBuilder_ReportSuccessDialog;
import com.alraro.app.di.builder.FragmentBuilder_SOSTermsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ScSuccessDialog;
import com.alraro.app.di.builder.FragmentBuilder_ScconfirmationDialog;
import com.alraro.app.di.builder.FragmentBuilder_ServiceFragment;
import com.alraro.app.di.builder.FragmentBuilder_SmWelcomeDialog;
import com.alraro.app.di.builder.FragmentBuilder_SmartCameraFragment;
import com.alraro.app.di.builder.FragmentBuilder_SocialMediaFragment;
import com.alraro.app.di.builder.FragmentBuilder_SpecialNeedsServicesFragment;
import com.alraro.app.di.builder.FragmentBuilder_SuccessDialog;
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
import com.alraro.app.di.module.AppModule_ActivityDetectionUtilsFactory;
import com.alraro.app.di.module.AppModule_BitmapUtilsFactory;
import com.alraro.app.di.module.AppModule_CertificatePinnerFactory;
import com.alraro.app.di.module.AppModule_DeviceUtilsFactory;
import com.alraro.app.di.module.AppModule_DpRequestFactory;
import com.alraro.app.di.module.AppModule_DriveModeAPIHelperFactory;
import com.alraro.app.di.module.AppModule_LocationUtilsFactory;
import com.alraro.app.di.module.AppModule_NatNavUtilsFactory;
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
import com.alraro.app.di.module.AppModule_ProvidesUploadAttachmentTaskFactory;
import com.alraro.app.di.module.AppModule_ResourceUtilsFactory;
import com.alraro.app.di.module.AppModule_RetrofitClientFactory;
import com.alraro.app.di.module.AppModule_SharedPreferencesFactory;
import com.alraro.app.di.module.AppModule_SuggestionsManagerFactory;
import com.alraro.app.service.DPFirebaseMessagingService;
import com.alraro.app.service.DPFirebaseMessagingService_MembersInjector;
import com.alraro.app.service.VolunteerLogService;
import com.alraro.app.service.VolunteerLogService_MembersInjector;
import com.alraro.app.ui.CustomPlateFragment;
import com.alraro.app.ui.CustomPlateFragment_MembersInjector;
import com.alraro.app.ui.ads.FullScreenAdFragment;
import com.alraro.app.ui.ads.FullScreenAdFragment_MembersInjector;
import com.alraro.app.ui.amna.AMNAPaymentActivity;
import com.alraro.app.ui.amna.AMNAPaymentActivity_MembersInjector;
import com.alraro.app.ui.amna.AMNAPoliceEyeActivity;
import com.alraro.app.ui.amna.AMNAPoliceEyeActivity_MembersInjector;
import com.alraro.app.ui.amna.AMNAViewModel;
import com.alraro.app.ui.amna.AMNAViewModel_Factory;
import com.alraro.app.ui.amna.AMNAViewModel_MembersInjector;
import com.alraro.app.ui.amna.AmnaActivity;
import com.alraro.app.ui.amna.AmnaActivity_MembersInjector;
import com.alraro.app.ui.amna.HomeSecurityContactDialogActivity;
import com.alraro.app.ui.amna.HomeSecurityContactDialogActivity_MembersInjector;
import com.alraro.app.ui.askscientist.AskScientistActivity;
import com.alraro.app.ui.askscientist.AskScientistActivity_MembersInjector;
import com.alraro.app.ui.audiorecording.AudioRecordingActivity;
import com.alraro.app.ui.audiorecording.AudioRecordingActivity_MembersInjector;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.ui.base.BaseViewModel_MembersInjector;
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity;
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity_MembersInjector;
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity;
import com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity_MembersInjector;
import com.alraro.app.ui.belmetra.viewmodels.BelmeTraViewModel;
import com.alraro.app.ui.belmetra.viewmodels.BelmeTraViewModel_Factory;
import com.alraro.app.ui.camera.CameraActivity;
import com.alraro.app.ui.camera.CameraActivity_MembersInjector;
import com.alraro.app.ui.camera.CameraViewModel;
import com.alraro.app.ui.camera.CameraViewModel_Factory;
import com.alraro.app.ui.camera.GalleryActivity;
import com.alraro.app.ui.camera.GalleryActivity_MembersInjector;
import com.alraro.app.ui.camera.GalleryFragment;
import com.alraro.app.ui.camera.GalleryFragment_MembersInjector;
import com.alraro.app.ui.camera.ScannerActivity;
import com.alraro.app.ui.camera.ScannerActivity_MembersInjector;
import com.alraro.app.ui.dialogs.BaseDialog_MembersInjector;
import com.alraro.app.ui.dialogs.PermissionsDialog;
import com.alraro.app.ui.drivemode.activities.DriveModeActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeActivity_MembersInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity_MembersInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity_MembersInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity_MembersInjector;
import com.alraro.app.ui.drivemode.dialogs.DriveModeInstructionsDialog;
import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService;
import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService_MembersInjector;
import com.alraro.app.ui.drivemode.services.ActivityDetectionService;
import com.alraro.app.ui.drivemode.services.ActivityDetectionService_MembersInjector;
import com.alraro.app.ui.drivemode.services.DriveModeService;
import com.alraro.app.ui.drivemode.services.DriveModeService_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.drivemode.utils.DriveModeAPIHelper;
import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor;
import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor_MembersInjector;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel;
import com.alraro.app.ui.drivemode.viewmodels.DriveModeViewModel_Factory;
import com.alraro.app.ui.finepayment.FinePaymentActivity;
import com.alraro.app.ui.finepayment.FinePaymentActivity_MembersInjector;
import com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity;
import com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity_MembersInjector;
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity;
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity_MembersInjector;
import com.alraro.app.ui.finepayment.FinePaymentViewModel;
import com.alraro.app.ui.finepayment.FinePaymentViewModel_Factory;
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog;
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog_MembersInjector;
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog;
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog_MembersInjector;
import com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog;
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog;
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog_MembersInjector;
import com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog;
import com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment;
import com.alraro.app.ui.finepayment.fragments.FPClearImpoundFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment;
import com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPInquiryFragment;
import com.alraro.app.ui.finepayment.fragments.FPInquiryFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment;
import com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPListingFragment;
import com.alraro.app.ui.finepayment.fragments.FPListingFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPModifyFragment;
import com.alraro.app.ui.finepayment.fragments.FPModifyFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment;
import com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment;
import com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPOTPFragment;
import com.alraro.app.ui.finepayment.fragments.FPOTPFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment;
import com.alraro.app.ui.finepayment.fragments.FPPaymentFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPSuccessFragment;
import com.alraro.app.ui.finepayment.fragments.FPSuccessFragment_MembersInjector;
import com.alraro.app.ui.finepayment.fragments.FPSummaryFragment;
import com.alraro.app.ui.finepayment.fragments.FPSummaryFragment_MembersInjector;
import com.alraro.app.ui.gamna.GamnaDialogFragment;
import com.alraro.app.ui.gamna.GamnaDialogFragment_MembersInjector;
import com.alraro.app.ui.help.ChatWithDPActivity;
import com.alraro.app.ui.help.ChatWithDPActivity_MembersInjector;
import com.alraro.app.ui.help.feedback.FeedbackActivity;
import com.alraro.app.ui.help.feedback.FeedbackActivity_MembersInjector;
import com.alraro.app.ui.help.feedback.FeedbackViewModel;
import com.alraro.app.ui.help.feedback.FeedbackViewModel_Factory;
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity;
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity_MembersInjector;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel;
import com.alraro.app.ui.help.interactivemessaging.IMViewModel_Factory;
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity;
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity_MembersInjector;
import com.alraro.app.ui.help.livechat.LiveChatActivity;
import com.alraro.app.ui.help.livechat.LiveChatActivity_MembersInjector;
import com.alraro.app.ui.main.MainActivity;
import com.alraro.app.ui.main.MainActivity_MembersInjector;
import com.alraro.app.ui.main.MainViewModel;
import com.alraro.app.ui.main.MainViewModel_Factory;
import com.alraro.app.ui.main.tabs.home.HomeFragment;
import com.alraro.app.ui.main.tabs.home.HomeFragment_MembersInjector;
import com.alraro.app.ui.main.tabs.home.HomeViewModel;
import com.alraro.app.ui.main.tabs.home.HomeViewModel_Factory;
import com.alraro.app.ui.main.tabs.profile.ProfileFragment;
import com.alraro.app.ui.main.tabs.profile.ProfileFragment_MembersInjector;
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel;
import com.alraro.app.ui.main.tabs.profile.ProfileViewModel_Factory;
import com.alraro.app.ui.main.tabs.services.HTMLActivity;
import com.alraro.app.ui.main.tabs.services.HTMLActivity_MembersInjector;
import com.alraro.app.ui.main.tabs.services.HTMLViewModel;
import com.alraro.app.ui.main.tabs.services.HTMLViewModel_Factory;
import com.alraro.app.ui.main.tabs.services.OnServiceChildClicked;
import com.alraro.app.ui.main.tabs.services.OnServiceClicked;
import com.alraro.app.ui.main.tabs.services.ServiceAdapter;
import com.alraro.app.ui.main.tabs.services.ServiceChildActivity;
import com.alraro.app.ui.main.tabs.services.ServiceChildActivity_MembersInjector;
import com.alraro.app.ui.main.tabs.services.ServiceChildAdapter;
import com.alraro.app.ui.main.tabs.services.ServiceFragment;
import com.alraro.app.ui.main.tabs.services.ServiceFragment_MembersInjector;
import com.alraro.app.ui.main.tabs.services.ServiceInfoActivity;
import com.alraro.app.ui.main.tabs.services.ServiceInfoActivity_MembersInjector;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideLayoutManagerFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideLayoutManagerForChildServiceFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideLayoutManagerForServiceAdapterFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideOnServiceChildClickedFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideOnServiceClickedFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideParentWithChildListFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideSearchListFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideServiceAdapterFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideServiceChildAdapterFactory;
import com.alraro.app.ui.main.tabs.services.ServiceModule_ProvideServiceSearchAdapterFactory;
import com.alraro.app.ui.main.tabs.services.ServiceSearchAdapter;
import com.alraro.app.ui.main.tabs.services.ServiceViewModel;
import com.alraro.app.ui.main.tabs.services.ServiceViewModel_Factory;
import com.alraro.app.ui.main.tabs.socialmedia.HashtagsFragments;
import com.alraro.app.ui.main.tabs.socialmedia.HashtagsFragments_MembersInjector;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment_MembersInjector;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel;
import com.alraro.app.ui.main.tabs.socialmedia.SocialMediaViewModel_Factory;
import com.alraro.app.ui.mostused.MostUsedServiceActivity;
import com.alraro.app.ui.mostused.MostUsedServiceActivity_MembersInjector;
import com.alraro.app.ui.mymap.MyMapActivity;
import com.alraro.app.ui.mymap.MyMapActivity_MembersInjector;
import com.alraro.app.ui.mymap.adapters.MarkerNavAdapter;
import com.alraro.app.ui.mymap.adapters.MyMapBottomNavigatorAdapter;
import com.alraro.app.ui.mymap.adapters.MyMapSearchAdapter;
import com.alraro.app.ui.mymap.ar.ARMapFragment;
import com.alraro.app.ui.mymap.ar.ARMapFragment_MembersInjector;
import com.alraro.app.ui.mymap.ar.ARMapViewModel;
import com.alraro.app.ui.mymap.ar.ARMapViewModel_Factory;
import com.alraro.app.ui.mymap.ar.MyMapARActivity;
import com.alraro.app.ui.mymap.ar.MyMapARActivity_MembersInjector;
import com.alraro.app.ui.mymap.ar.MyMapARModule_ProvideRotationSensorFactory;
import com.alraro.app.ui.mymap.ar.MyMapARModule_ProvideSensorManagerFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapFragment;
import com.alraro.app.ui.mymap.mymapfrag.MyMapFragment_MembersInjector;
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule_MarkerNavAdapterFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule_ProvideLinearLayoutManagerTypeFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule_ProvideMarkerTypeAdapterFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapModule_ProvideSnapHelperFactory;
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel;
import com.alraro.app.ui.mymap.mymapfrag.MyMapViewModel_Factory;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchFragment;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchFragment_MembersInjector;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchModule_ProvideAboutAdapterFactory;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchModule_ProvideLinearLayoutManagerFactory;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchViewModel;
import com.alraro.app.ui.mymap.searchmap.MyMapSearchViewModel_Factory;
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity;
import com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.common.EPaymentFragment;
import com.alraro.app.ui.nativeservices.common.EPaymentFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.InputFormFragment;
import com.alraro.app.ui.nativeservices.common.InputFormFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.LocationPickerDialog;
import com.alraro.app.ui.nativeservices.common.SuccessFragment;
import com.alraro.app.ui.nativeservices.common.SuccessFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment;
import com.alraro.app.ui.nativeservices.common.VerifyMobileFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment;
import com.alraro.app.ui.nativeservices.common.VerifyOTPFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog;
import com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog_MembersInjector;
import com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog;
import com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog_MembersInjector;
import com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog;
import com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.fragments.DiplomaticExchangeReplyFragment;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.viewmodels.DiplomaticExchangeServiceViewModel_Factory;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel;
import com.alraro.app.ui.nativeservices.diplomaticservice.viewmodels.DiplomaticServiceViewModel_Factory;
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesFormFragment;
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment;
import com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentDetailsFragment;
import com.alraro.app.ui.nativeservices.fineinstallment.FineInstallmentFormFragment;
import com.alraro.app.ui.nativeservices.goodconduct.GCCFragment;
import com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.goodconduct.PCCFragment;
import com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity;
import com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment;
import com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment;
import com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity;
import com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.rbc.RBCFormFragment;
import com.alraro.app.ui.nativeservices.rbc.RBCModifyFragment;
import com.alraro.app.ui.nativeservices.rbc.RBCModifyFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.rbc.RBCQuestionsFragment;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment_MembersInjector;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCTransactionsViewModel_Factory;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel_Factory;
import com.alraro.app.ui.nativeservices.rbc.RBCViewModel_MembersInjector;
import com.alraro.app.ui.nativeservices.refrainPayment.RefrainPaymentQuestionsFragment;
import com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment;
import com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment_MembersInjector;
import com.alraro.app.ui.profile.ActivityFeedFragment;
import com.alraro.app.ui.profile.ActivityFeedFragment_MembersInjector;
import com.alraro.app.ui.profile.FilterFragment;
import com.alraro.app.ui.profile.PaymentHistoryFilterFragment;
import com.alraro.app.ui.profile.PaymentHistoryFragment;
import com.alraro.app.ui.profile.PaymentHistoryFragment_MembersInjector;
import com.alraro.app.ui.profile.UserProfileCardFullSizeActivity;
import com.alraro.app.ui.profile.UserProfileCardFullSizeActivity_MembersInjector;
import com.alraro.app.ui.profile.aboutus.AboutActivity;
import com.alraro.app.ui.profile.aboutus.AboutActivity_MembersInjector;
import com.alraro.app.ui.profile.aboutus.AboutUsAdapter;
import com.alraro.app.ui.profile.aboutus.AboutUsModule_ProvideAboutAdapterFactory;
import com.alraro.app.ui.profile.aboutus.AboutUsModule_ProvideLinearLayoutManagerFactory;
import com.alraro.app.ui.profile.aboutus.AboutUsViewModel;
import com.alraro.app.ui.profile.aboutus.AboutUsViewModel_Factory;
import com.alraro.app.ui.profile.whatsnew.InfoPoliceAdapter;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity_MembersInjector;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureModule_ProvideInfoPoliceAdapterFactory;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureModule_ProvideInfoTrafficAdapterFactory;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureModule_ProvideLinearLayoutManagerFactory;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel;
import com.alraro.app.ui.profile.whatsnew.InfoProcedureViewModel_Factory;
import com.alraro.app.ui.profile.whatsnew.InfoTrafficAdapter;
import com.alraro.app.ui.profile.whatsnew.WhatsNewActivity;
import com.alraro.app.ui.profile.whatsnew.WhatsNewActivity_MembersInjector;
import com.alraro.app.ui.profile.whatsnew.WhatsNewAdapter;
import com.alraro.app.ui.profile.whatsnew.WhatsNewDialog;
import com.alraro.app.ui.profile.whatsnew.WhatsNewDialog_MembersInjector;
import com.alraro.app.ui.profile.whatsnew.WhatsNewModule_ProvideAboutAdapterFactory;
import com.alraro.app.ui.profile.whatsnew.WhatsNewModule_ProvideLinearLayoutManagerFactory;
import com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel;
import com.alraro.app.ui.profile.whatsnew.WhatsNewViewModel_Factory;
import com.alraro.app.ui.psmode.PSGetTicketFragment;
import com.alraro.app.ui.psmode.PSGetTicketFragment_MembersInjector;
import com.alraro.app.ui.psmode.PSListFragment;
import com.alraro.app.ui.psmode.PSListFragment_MembersInjector;
import com.alraro.app.ui.psmode.PSModeActivity;
import com.alraro.app.ui.psmode.PSModeActivity_MembersInjector;
import com.alraro.app.ui.psmode.PSModeViewModel;
import com.alraro.app.ui.psmode.PSModeViewModel_Factory;
import com.alraro.app.ui.psmode.PSMyTicketFragment;
import com.alraro.app.ui.psmode.PSMyTicketFragment_MembersInjector;
import com.alraro.app.ui.psmode.PSServiceSelectionFragment;
import com.alraro.app.ui.psmode.PSServiceSelectionFragment_MembersInjector;
import com.alraro.app.ui.psmode.PSTicketMonitor;
import com.alraro.app.ui.psmode.PSTicketMonitor_MembersInjector;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundActivity;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundActivity_MembersInjector;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement;
import com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement_MembersInjector;
import com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment;
import com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment_MembersInjector;
import com.alraro.app.ui.report.ReportMenuActivity;
import com.alraro.app.ui.report.ReportMenuActivity_MembersInjector;
import com.alraro.app.ui.report.ReportServiceActivity;
import com.alraro.app.ui.report.ReportServiceActivity_MembersInjector;
import com.alraro.app.ui.report.ReportSuccessDialog;
import com.alraro.app.ui.report.ReportTrafficViolationActivity;
import com.alraro.app.ui.report.ReportTrafficViolationActivity_MembersInjector;
import com.alraro.app.ui.reportaccident.AccidentNotificationActivity;
import com.alraro.app.ui.reportaccident.AccidentNotificationActivity_MembersInjector;
import com.alraro.app.ui.reportaccident.AddVehicleFragment;
import com.alraro.app.ui.reportaccident.AddVehicleFragment_MembersInjector;
import com.alraro.app.ui.reportaccident.AddVehiclesActivity;
import com.alraro.app.ui.reportaccident.AddVehiclesActivity_MembersInjector;
import com.alraro.app.ui.reportaccident.DamagePicsDialog;
import com.alraro.app.ui.reportaccident.DamagePicsDialog_MembersInjector;
import com.alraro.app.ui.reportaccident.LiableDialog;
import com.alraro.app.ui.reportaccident.RAActivity;
import com.alraro.app.ui.reportaccident.RAActivity_MembersInjector;
import com.alraro.app.ui.reportaccident.RAModule_ProvideLayoutManagerFactory;
import com.alraro.app.ui.reportaccident.RAModule_ProvideProgressListenerFactory;
import com.alraro.app.ui.reportaccident.RAModule_ProvideReportAdapterFactory;
import com.alraro.app.ui.reportaccident.RAViewModel;
import com.alraro.app.ui.reportaccident.RAViewModel_Factory;
import com.alraro.app.ui.reportaccident.RAViewModel_MembersInjector;
import com.alraro.app.ui.reportaccident.REPaymentFragment;
import com.alraro.app.ui.reportaccident.REPaymentFragment_MembersInjector;
import com.alraro.app.ui.reportaccident.ReportFragment;
import com.alraro.app.ui.reportaccident.ReportFragment_MembersInjector;
import com.alraro.app.ui.reportaccident.SuccessDialog;
import com.alraro.app.ui.safetrx.SafetrxActivity;
import com.alraro.app.ui.safetrx.SafetrxActivity_MembersInjector;
import com.alraro.app.ui.safetrx.SafetrxIdReceiver;
import com.alraro.app.ui.safetrx.SafetrxIdReceiver_MembersInjector;
import com.alraro.app.ui.settings.SettingsActivity;
import com.alraro.app.ui.settings.SettingsActivity_MembersInjector;
import com.alraro.app.ui.smartcamera.PictureFullViewDialog;
import com.alraro.app.ui.smartcamera.PictureFullViewDialog_MembersInjector;
import com.alraro.app.ui.smartcamera.SCConfirmationDialog;
import com.alraro.app.ui.smartcamera.SCSuccessDialog;
import com.alraro.app.ui.smartcamera.SCWelcomeDialog;
import com.alraro.app.ui.smartcamera.SmartCameraActivity;
import com.alraro.app.ui.smartcamera.SmartCameraActivity_MembersInjector;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel_Factory;
import com.alraro.app.ui.smartcamera.SmartCameraViewModel_MembersInjector;
import com.alraro.app.ui.smartcamera.VideoFullViewActivity;
import com.alraro.app.ui.smartcamera.VideoFullViewActivity_MembersInjector;
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment;
import com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.vehicleobstruction.VOIntroductionDialog;
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment;
import com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment;
import com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment_MembersInjector;
import com.alraro.app.ui.smartcamera.weareallpolice.WAPIntroductionDialog;
import com.alraro.app.ui.sos.SOSActivity;
import com.alraro.app.ui.sos.SOSActivity_MembersInjector;
import com.alraro.app.ui.sos.SOSTermsDialog;
import com.alraro.app.ui.sos.SOSViewModel;
import com.alraro.app.ui.sos.SOSViewModel_Factory;
import com.alraro.app.ui.specialneed.SpecialNeedsActivity;
import com.alraro.app.ui.specialneed.SpecialNeedsActivity_MembersInjector;
import com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment;
import com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment_MembersInjector;
import com.alraro.app.ui.specialneed.fragments.SmartCameraFragment;
import com.alraro.app.ui.specialneed.fragments.SmartCameraFragment_MembersInjector;
import com.alraro.app.ui.specialneed.fragments.SpecailNeedViewModel;
import com.alraro.app.ui.specialneed.fragments.SpecailNeedViewModel_Factory;
import com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment;
import com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment_MembersInjector;
import com.alraro.app.ui.splash.SplashActivity;
import com.alraro.app.ui.splash.SplashActivity_MembersInjector;
import com.alraro.app.ui.splash.SplashViewModel;
import com.alraro.app.ui.splash.SplashViewModel_Factory;
import com.alraro.app.ui.sps.SPSDetailActivity;
import com.alraro.app.ui.sps.SPSDetailActivity_MembersInjector;
import com.alraro.app.ui.spsattachment.PlayVideoActivity;
import com.alraro.app.ui.spsattachment.PlayVideoActivity_MembersInjector;
import com.alraro.app.ui.spsattachment.SPSAttachmentActivity;
import com.alraro.app.ui.spsattachment.SPSAttachmentActivity_MembersInjector;
import com.alraro.app.ui.spsattachment.SPSAttachmentViewModel;
import com.alraro.app.ui.spsattachment.SPSAttachmentViewModel_Factory;
import com.alraro.app.ui.spsattachment.SPSScanActivity;
import com.alraro.app.ui.spsattachment.SPSScanActivity_MembersInjector;
import com.alraro.app.ui.volunteerservice.VolunteerAlertDialog;
import com.alraro.app.ui.volunteerservice.VolunteerAlertDialog_MembersInjector;
import com.alraro.app.ui.volunteerservice.VolunteerAlertFragment;
import com.alraro.app.ui.volunteerservice.VolunteerAlertFragment_MembersInjector;
import com.alraro.app.ui.volunteerservice.VolunteerAvailabilityUpdateFragment;
import com.alraro.app.ui.volunteerservice.VolunteerRouteActivity;
import com.alraro.app.ui.volunteerservice.VolunteerRouteActivity_MembersInjector;
import com.alraro.app.ui.volunteerservice.VolunteerTermsFragment;
import com.alraro.app.ui.walkthrough.WalkthroughActivity;
import com.alraro.app.ui.walkthrough.WalkthroughActivity_MembersInjector;
import com.alraro.app.ui.widget.AlraRoSearchTrafficWidget;
import com.alraro.app.ui.widget.AlraRoSearchTrafficWidget_MembersInjector;
import com.alraro.app.ui.widget.AlraRoWidget;
import com.alraro.app.ui.widget.AlraRoWidget_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.LocationUtils;
import com.alraro.app.utils.NatNavUtils;
import com.alraro.app.utils.ResourceUtils;
import com.alraro.app.utils.SuggestionsManager;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.CertificatePinner;
import retrofit2.Retrofit;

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
  /**
   * All fields are public and not final, so any code holding the component can read or replace a
   * provider. A replacement changes what every later get() on that field returns, including
   * lookups made by objects wired through it.
   */
  public Provider<Context> provideContextProvider;

  public Provider<DbHelper> provideDbHelperProvider;

  /**
   * get() on these view-model providers only constructs the object. Keeping one view model per
   * owner across configuration changes is the job of the androidx ViewModelProvider, so an
   * instance taken straight from here is not retained.
   */
  public Provider<MainViewModel> mainViewModelProvider;

  public Provider<IMViewModel> iMViewModelProvider;

  public Provider<HomeViewModel> homeViewModelProvider;

  public Provider<RBCViewModel> rBCViewModelProvider;

  public Provider<RAViewModel> rAViewModelProvider;

  public Provider<ProfileViewModel> profileViewModelProvider;

  public Provider<MyMapViewModel> myMapViewModelProvider;

  public Provider<RBCTransactionsViewModel> rBCTransactionsViewModelProvider;

  public Provider<SOSViewModel> sOSViewModelProvider;

  public Provider<InfoProcedureViewModel> infoProcedureViewModelProvider;

  public Provider<SPSAttachmentViewModel> sPSAttachmentViewModelProvider;

  public Provider<HTMLViewModel> hTMLViewModelProvider;

  public Provider<PSModeViewModel> pSModeViewModelProvider;

  public Provider<MyMapSearchViewModel> myMapSearchViewModelProvider;

  /**
   * Utility providers are declared by type only. Any class asking for ResourceUtils,
   * LanguageUtils, LocationUtils or NatNavUtils is served from the matching field.
   */
  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<LocationUtils> locationUtilsProvider;

  public Provider<NatNavUtils> natNavUtilsProvider;

  /**
   * AppCommonDatabase and AppDatabase are separate types with separate providers, so asking for
   * one never yields the other.
   */
  public Provider<AppCommonDatabase> provideCommonDatabaseProvider;

  /**
   * Typed only as String, so the field name is the only sign that this is the database name. A
   * second plain String binding would need a qualifier to tell the two apart.
   */
  public Provider<String> provideDatabaseNameProvider;

  public Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Every Gson request resolves through this one field, so changes to how it is configured reach
   * all consumers at once.
   */
  public Provider<Gson> provideGsonProvider;

  public Provider<PreferencesHelper> providePreferencesHelperProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  /**
   * A single Retrofit binding, so every API interface built from it shares the same client
   * configuration.
   */
  public Provider<Retrofit> retrofitClientProvider;

  /**
   * From here on, each provider yields a Factory for one subcomponent tied to a single activity,
   * fragment, dialog or receiver type. Adding a screen needs a matching builder type and a field
   * of this shape.
   */
  public Provider<ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_HomeFragment.HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ReportServiceActivity.ReportServiceActivitySubcomponent.Factory> reportServiceActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportFragment.ReportFragmentSubcomponent.Factory> reportFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PCCFragment.PCCFragmentSubcomponent.Factory> pCCFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent.Factory> policeEyeFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent.Factory> pCCSearchActivitySubcomponentFactoryProvider;

  /**
   * The builder is ActivityBuilder_HtmlActivity but the nested type is HTMLActivitySubcomponent.
   * Search by the nested name when tracing this binding.
   */
  public Provider<ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent.Factory> hTMLActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent.Factory> mostUsedServiceActivitySubcomponentFactoryProvider;

  /**
   * The builder name says Fragment while the nested type says Dialog. The nested name is the one
   * referenced here.
   */
  public Provider<FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent.Factory> locationPickerDialogSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ReportTrafficViolationActivity.ReportTrafficViolationActivitySubcomponent.Factory> reportTrafficViolationActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent.Factory> releaseImpoundActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent.Factory> iMessagesActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent.Factory> playVideoActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_HelpCenterActivity.HelpCenterActivitySubcomponent.Factory> helpCenterActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ReportMenuActivity.ReportMenuActivitySubcomponent.Factory> reportMenuActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent.Factory> reportCommentsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent.Factory> homeSecurityContactDialogActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent.Factory> nWPAddWorkerActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_SOSActivity.SOSActivitySubcomponent.Factory> sOSActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent.Factory> inputFormFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent.Factory> infoProcedureActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent.Factory> sPSDetailActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent.Factory> paymentHistoryFilterFragmentSubcomponentFactoryProvider;

  /**
   * PsTicketFragment maps to PSGetTicketFragmentSubcomponent, not a PsTicket-named type. Rename
   * both together or this reference breaks.
   */
  public Provider<FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent.Factory> pSGetTicketFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent.Factory> pSMyTicketFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent.Factory> permissionsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent.Factory> mediaFiltersDialogSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent.Factory> myMapActivitySubcomponentFactoryProvider;

  /**
   * The nested type adds "Fragment" to the builder's name. The next field's builder,
   * GetLostFoundSuccessFragment, likewise maps to LostFoundSuccessFragmentSubcomponent.
   */
  public Provider<FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent.Factory> lostFoundCertificateReqFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent.Factory> lostFoundSuccessFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent.Factory> sCConfirmationDialogSubcomponentFactoryProvider;

  /**
   * The nested type is spelled ReleaseImpoundPlateFragementSubcomponent. The reference must match
   * that spelling exactly, since Java resolves names literally.
   */
  public Provider<FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent.Factory> releaseImpoundPlateFragementSubcomponentFactoryProvider;

  /**
   * MyMapArActivity maps to MyMapARActivitySubcomponent. Case differs between the builder and the
   * nested type.
   */
  public Provider<ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent.Factory> myMapARActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_PsModeActivity.PSModeActivitySubcomponent.Factory> pSModeActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent.Factory> pSServiceSelectionFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent.Factory> pictureFullViewDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NWPFragment.NWPFragmentSubcomponent.Factory> nWPFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent.Factory> sCSuccessDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent.Factory> paymentHistoryFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_PsListFragment.PSListFragmentSubcomponent.Factory> pSListFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_LiveChatActivity.LiveChatActivitySubcomponent.Factory> liveChatActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_RaActivity.RAActivitySubcomponent.Factory> rAActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent.Factory> sPSAttachmentActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent.Factory> nWPAddSubsidiaryActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent.Factory> galleryFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent.Factory> refrainPaymentQuestionsFragmentSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent.Factory> nWPStoreLocationActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NWPConditions.NWPConditionsSubcomponent.Factory> nWPConditionsSubcomponentFactoryProvider;

  /**
   * The only broadcast-receiver subcomponent factory in this component. All other factories here
   * serve activities, fragments or dialogs.
   */
  public Provider<BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent.Factory> pSTicketMonitorSubcomponentFactoryProvider;

  /**
   * GamnaFragment maps to GamnaDialogFragmentSubcomponent. The nested type name is the one to
   * search for.
   */
  public Provider<FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent.Factory> gamnaDialogFragmentSubcomponentFactoryProvider;

  /**
   * HashTagFragment maps to HashtagsFragmentsSubcomponent, with different casing and plural forms
   * than the builder name.
   */
  public Provider<FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent.Factory> hashtagsFragmentsSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_LiableDialog.LiableDialogSubcomponent.Factory> liableDialogSubcomponentFactoryProvider;

  public Provider<ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent.Factory> happinessRatingActivitySubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent.Factory> nativeMoreDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent.Factory> reportAudioDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent.Factory> reportAttachmentsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent.Factory> nativeHTMLServiceInfoDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent.Factory> nativeServiceInfoDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent.Factory> reportSuccessDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent.Factory> rEPaymentFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent.Factory> rBCTransactionsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent.Factory> myMapFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent.Factory> myMapSearchFragmentSubcomponentFactoryProvider;

  /**
   * SmWelcomeDialog maps to SCWelcomeDialogSubcomponent. The prefixes differ, so a search on the
   * builder prefix alone will miss this type.
   */
  public Provider<FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent.Factory> sCWelcomeDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent.Factory> rBCFormFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent.Factory> rBCQuestionsFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent.Factory> sOSTermsDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent.Factory> rBCFiltersDialogSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent.Factory> rBCModifyFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent.Factory> reportServiceInfoDialogSubcomponentFactoryProvider;

  public Provider<SplashViewModel> splashViewModelProvider;

  public Provider<ServiceViewModel> serviceViewModelProvider;

  public Provider<SocialMediaViewModel> socialMediaViewModelProvider;

  public Provider<WhatsNewViewModel> whatsNewViewModelProvider;

  public Provider<SpecailNeedViewModel> specailNeedViewModelProvider;

  public Provider<SmartCameraViewModel> smartCameraViewModelProvider;

  public Provider<BelmeTraViewModel> belmeTraViewModelProvider;

  /**
   * Each Provider<X> is cast to raw Provider because Provider is invariant:
   * Provider<SplashViewModel> is not a Provider<ViewModel>. The raw casts trigger unchecked and
   * rawtypes warnings, which are suppressed here.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    // The capacity of 30 matches the 30 put calls below, so keep it in step when adding or
    // removing a view model. The map copies whatever each provider field holds at the time of the
    // call. A field reassigned later does not change a map that was already returned.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(30)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(MyMapViewModel.class, (Provider) myMapViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(MyMapSearchViewModel.class, (Provider) myMapSearchViewModelProvider)
        .put(ARMapViewModel.class, (Provider) aRMapViewModelProvider)
        .put(ServiceViewModel.class, (Provider) serviceViewModelProvider)
        .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
        .put(FinePaymentViewModel.class, (Provider) finePaymentViewModelProvider)
        .put(SocialMediaViewModel.class, (Provider) socialMediaViewModelProvider)
        .put(HTMLViewModel.class, (Provider) hTMLViewModelProvider)
        .put(RAViewModel.class, (Provider) rAViewModelProvider)
        .put(PSModeViewModel.class, (Provider) pSModeViewModelProvider)
        .put(DriveModeViewModel.class, (Provider) driveModeViewModelProvider)
        .put(WhatsNewViewModel.class, (Provider) whatsNewViewModelProvider)
        .put(AboutUsViewModel.class, (Provider) aboutUsViewModelProvider)
        .put(InfoProcedureViewModel.class, (Provider) infoProcedureViewModelProvider)
        .put(SPSAttachmentViewModel.class, (Provider) sPSAttachmentViewModelProvider)
        .put(SpecailNeedViewModel.class, (Provider) specailNeedViewModelProvider)
        .put(SOSViewModel.class, (Provider) sOSViewModelProvider)
        .put(FeedbackViewModel.class, (Provider) feedbackViewModelProvider)
        .put(SmartCameraViewModel.class, (Provider) smartCameraViewModelProvider)
        .put(CameraViewModel.class, (Provider) cameraViewModelProvider)
        .put(IMViewModel.class, (Provider) iMViewModelProvider)
        .put(DiplomaticServiceViewModel.class, (Provider) diplomaticServiceViewModelProvider)
        .put(DiplomaticExchangeServiceViewModel.class, (Provider) diplomaticExchangeServiceViewModelProvider)
        .put(BelmeTraViewModel.class, (Provider) belmeTraViewModelProvider)
        .put(RBCViewModel.class, (Provider) rBCViewModelProvider)
        .put(RBCTransactionsViewModel.class, (Provider) rBCTransactionsViewModelProvider)
        .put(AMNAViewModel.class, (Provider) aMNAViewModelProvider)
        .build();
  }

  private RAViewModel getRAViewModel() {
    // Builds a new RAViewModel on every call, then runs member injection on it. It calls
    // appDataManagerProvider.get() each time. Whether every instance shares one AppDataManager
    // depends on that provider.
    return injectRAViewModel(RAViewModel_Factory.newInstance(appDataManagerProvider.get()));
  }

  private RBCViewModel getRBCViewModel() {
    // Same pattern as getRAViewModel: a fresh RBCViewModel per call, with its AppDataManager taken
    // from the provider and members injected afterwards.
    return injectRBCViewModel(RBCViewModel_Factory.newInstance(appDataManagerProvider.get()));
  }

  private Retrofit getRetrofit() {
    // Builds a new Retrofit per call from three inputs: device utils, the preferences helper and
    // the certificate pinner, in that order. The pinner is passed to the factory on every call.
    return AppModule_RetrofitClientFactory.retrofitClient(deviceUtilsProvider.get(), getAppPreferencesHelper(), getCertificatePinner());
  }

  private SmartCameraViewModel getSmartCameraViewModel() {
    // A fresh instance per call, injected after construction. Callers that need one shared view
    // model must keep the result themselves.
    return injectSmartCameraViewModel(SmartCameraViewModel_Factory.newInstance(appDataManagerProvider.get()));
  }

  private SuggestionsManager getSuggestionsManager() {
    // Each call creates a new SuggestionsManager over the AppDataManager that the provider
    // currently returns.
    return AppModule_SuggestionsManagerFactory.suggestionsManager(appDataManagerProvider.get());
  }

  private UploadAttachmentTask getUploadAttachmentTask() {
    // A new upload task per call, wrapping the request object returned by getDPRequest.
    return AppModule_ProvidesUploadAttachmentTaskFactory.providesUploadAttachmentTask(getDPRequest());
  }

  // Static accessor giving outside code access to the private getter.
  public static SuggestionsManager suggestionsManagerOf(DaggerMainApplicationComponent component) {
    return component.getSuggestionsManager();
  }

  // Static accessor giving outside code access to the private getter.
  public static SmartCameraViewModel smartCameraViewModelOf(DaggerMainApplicationComponent component) {
    // Returns a newly constructed and injected view model on each call, not a cached one.
    return component.getSmartCameraViewModel();
  }

  // Sets up one provider per activity and fragment subcomponent factory.
  private void initialize(final Application applicationParam) {
    // Each provider is an anonymous class whose body runs only when get() is called. Running
    // initialize therefore builds no factories, only these small wrapper objects. No provider
    // reads another field here, so the order of these assignments has no effect on what any of
    // them returns.
    this.myMapActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent.Factory>() {
          // This get() keeps no reference to what it returns. Every call builds a new factory, so
          // two calls never return the same instance, and no state carries over from one call to
          // the next.
          @Override
          public ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent.Factory get() {
            // This call is the only place where the MyMap activity factory type is chosen.
            // Changing the type built here changes what every MyMap activity injection receives.
            return new MyMapActivitySubcomponentFactory();
          }
        };
    this.myMapARActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent.Factory get() {
            return new MyMapARActivitySubcomponentFactory();
          }
        };
    this.splashActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Factory get() {
            return new SplashActivitySubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.finePaymentActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent.Factory get() {
            return new FinePaymentActivitySubcomponentFactory();
          }
        };
    this.happinessRatingActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent.Factory get() {
            return new HappinessRatingActivitySubcomponentFactory();
          }
        };
    // The builder is HtmlActivity, but the subcomponent is HTMLActivitySubcomponent, so the field
    // starts with "hTML".
    this.hTMLActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent.Factory get() {
            return new HTMLActivitySubcomponentFactory();
          }
        };
    // BelmeTraActivitySubcomponent becomes belmeTraActivitySubcomponentFactoryProvider, because only
    // the first letter is lowered.
    this.belmeTraActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent.Factory get() {
            return new BelmeTraActivitySubcomponentFactory();
          }
        };
    this.belmeTraViewDocumentActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent.Factory get() {
            return new BelmeTraViewDocumentActivitySubcomponentFactory();
          }
        };
    this.serviceInfoActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent.Factory get() {
            return new ServiceInfoActivitySubcomponentFactory();
          }
        };
    this.serviceChildActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent.Factory get() {
            return new ServiceChildActivitySubcomponentFactory();
          }
        };
    // ActivityBuilder_FullSizeCardActivity declares UserProfileCardFullSizeActivitySubcomponent.
    // That is why this field has no "fullSizeCard" prefix.
    this.userProfileCardFullSizeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent.Factory get() {
            return new UserProfileCardFullSizeActivitySubcomponentFactory();
          }
        };
    // RaActivity pairs with RAActivitySubcomponent, so the field is
    // rAActivitySubcomponentFactoryProvider.
    this.rAActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_RaActivity.RAActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_RaActivity.RAActivitySubcomponent.Factory get() {
            return new RAActivitySubcomponentFactory();
          }
        };
    // This assignment fills the public addVehiclesActivitySubcomponentFactoryProvider declared
    // above. If the line is removed, that field stays null.
    this.addVehiclesActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent.Factory get() {
            return new AddVehiclesActivitySubcomponentFactory();
          }
        };
    this.driveModeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent.Factory get() {
            return new DriveModeActivitySubcomponentFactory();
          }
        };
    this.walkthroughActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent.Factory get() {
            return new WalkthroughActivitySubcomponentFactory();
          }
        };
    this.helpCenterActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_HelpCenterActivity.HelpCenterActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_HelpCenterActivity.HelpCenterActivitySubcomponent.Factory get() {
            return new HelpCenterActivitySubcomponentFactory();
          }
        };
    this.settingsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory();
          }
        };
    this.aboutActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Factory get() {
            return new AboutActivitySubcomponentFactory();
          }
        };
    // PsModeActivity pairs with PSModeActivitySubcomponent, so the field begins with "pS".
    this.pSModeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_PsModeActivity.PSModeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_PsModeActivity.PSModeActivitySubcomponent.Factory get() {
            return new PSModeActivitySubcomponentFactory();
          }
        };
    this.driveModeAddRouteActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DriveModeAddRouteActivity.DriveModeAddRouteActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DriveModeAddRouteActivity.DriveModeAddRouteActivitySubcomponent.Factory get() {
            return new DriveModeAddRouteActivitySubcomponentFactory();
          }
        };
    this.driveModeRoutesActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DriveModeRoutesActivity.DriveModeRoutesActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DriveModeRoutesActivity.DriveModeRoutesActivitySubcomponent.Factory get() {
            return new DriveModeRoutesActivitySubcomponentFactory();
          }
        };
    this.driveModeSelectedRouteActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DriveModeSelectedRouteActivity.DriveModeSelectedRouteActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DriveModeSelectedRouteActivity.DriveModeSelectedRouteActivitySubcomponent.Factory get() {
            return new DriveModeSelectedRouteActivitySubcomponentFactory();
          }
        };
    this.whatsNewActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_WhatsNewActivity.WhatsNewActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_WhatsNewActivity.WhatsNewActivitySubcomponent.Factory get() {
            return new WhatsNewActivitySubcomponentFactory();
          }
        };
    this.infoProcedureActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent.Factory get() {
            return new InfoProcedureActivitySubcomponentFactory();
          }
        };
    // The three Sps builders, SpsDetailActivity, SpsAttachmentActivity and SpsScanActivity, all
    // map to SPS-prefixed subcomponents. Their fields therefore begin with "sPS".
    this.sPSDetailActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent.Factory get() {
            return new SPSDetailActivitySubcomponentFactory();
          }
        };
    this.sPSAttachmentActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent.Factory get() {
            return new SPSAttachmentActivitySubcomponentFactory();
          }
        };
    this.sPSScanActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent.Factory get() {
            return new SPSScanActivitySubcomponentFactory();
          }
        };
    this.cameraActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_CameraActivity.CameraActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_CameraActivity.CameraActivitySubcomponent.Factory get() {
            return new CameraActivitySubcomponentFactory();
          }
        };
    this.audioRecordingActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent.Factory get() {
            return new AudioRecordingActivitySubcomponentFactory();
          }
        };
    this.playVideoActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent.Factory get() {
            return new PlayVideoActivitySubcomponentFactory();
          }
        };
    this.specialNeedsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent.Factory get() {
            return new SpecialNeedsActivitySubcomponentFactory();
          }
        };
    this.safetrxActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent.Factory get() {
            return new SafetrxActivitySubcomponentFactory();
          }
        };
    // SOSActivitySubcomponent becomes sOSActivitySubcomponentFactoryProvider.
    this.sOSActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SOSActivity.SOSActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SOSActivity.SOSActivitySubcomponent.Factory get() {
            return new SOSActivitySubcomponentFactory();
          }
        };
    this.chatWithDPActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent.Factory get() {
            return new ChatWithDPActivitySubcomponentFactory();
          }
        };
    this.feedbackActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.Factory get() {
            return new FeedbackActivitySubcomponentFactory();
          }
        };
    this.smartCameraActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent.Factory get() {
            return new SmartCameraActivitySubcomponentFactory();
          }
        };
    this.videoFullViewActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent.Factory get() {
            return new VideoFullViewActivitySubcomponentFactory();
          }
        };
    this.galleryActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.Factory get() {
            return new GalleryActivitySubcomponentFactory();
          }
        };
    // IMessagesActivitySubcomponent keeps its capital M after the lowered first letter, which
    // gives iMessagesActivitySubcomponentFactoryProvider.
    this.iMessagesActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent.Factory get() {
            return new IMessagesActivitySubcomponentFactory();
          }
        };
    this.applyForNativeServiceActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent.Factory get() {
            return new ApplyForNativeServiceActivitySubcomponentFactory();
          }
        };
    this.mostUsedServiceActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent.Factory get() {
            return new MostUsedServiceActivitySubcomponentFactory();
          }
        };
    this.askScientistActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent.Factory get() {
            return new AskScientistActivitySubcomponentFactory();
          }
        };
    this.volunteerRouteActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent.Factory get() {
            return new VolunteerRouteActivitySubcomponentFactory();
          }
        };
    this.finePaymentLocationActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent.Factory get() {
            return new FinePaymentLocationActivitySubcomponentFactory();
          }
        };
    this.releaseImpoundActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent.Factory get() {
            return new ReleaseImpoundActivitySubcomponentFactory();
          }
        };
    // ActivityBuilder_ImpoundViolationsActivity declares
    // FinePaymentImpoundViolationsActivitySubcomponent. Because of that, the field sits under the
    // FinePayment name and not under Impound.
    this.finePaymentImpoundViolationsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent.Factory get() {
            return new FinePaymentImpoundViolationsActivitySubcomponentFactory();
          }
        };
    // The six Diplomatic screens each have a separate provider and factory type. The Inquiries and
    // ExchangeInquiries screens, together with their Details screens, are distinct pairs even
    // though their names overlap.
    this.diplomaticLoginActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent.Factory get() {
            return new DiplomaticLoginActivitySubcomponentFactory();
          }
        };
    this.diplomaticInquiriesActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent.Factory get() {
            return new DiplomaticInquiriesActivitySubcomponentFactory();
          }
        };
    this.diplomaticInquiryDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent.Factory get() {
            return new DiplomaticInquiryDetailsActivitySubcomponentFactory();
          }
        };
    this.diplomaticNotificationsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent.Factory get() {
            return new DiplomaticNotificationsActivitySubcomponentFactory();
          }
        };
    this.diplomaticNotificationDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent.Factory get() {
            return new DiplomaticNotificationDetailsActivitySubcomponentFactory();
          }
        };
    this.diplomaticExchangeInquiriesActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DiplomaticExchangeInquiriesActivity.DiplomaticExchangeInquiriesActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DiplomaticExchangeInquiriesActivity.DiplomaticExchangeInquiriesActivitySubcomponent.Factory get() {
            return new DiplomaticExchangeInquiriesActivitySubcomponentFactory();
          }
        };
    this.diplomaticExchangeInquiryDetailsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity.DiplomaticExchangeInquiryDetailsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity.DiplomaticExchangeInquiryDetailsActivitySubcomponent.Factory get() {
            return new DiplomaticExchangeInquiryDetailsActivitySubcomponentFactory();
          }
        };
    this.scannerActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ScannerActivity.ScannerActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ScannerActivity.ScannerActivitySubcomponent.Factory get() {
            return new ScannerActivitySubcomponentFactory();
          }
        };
    this.liveChatActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_LiveChatActivity.LiveChatActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_LiveChatActivity.LiveChatActivitySubcomponent.Factory get() {
            return new LiveChatActivitySubcomponentFactory();
          }
        };
    this.reportMenuActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ReportMenuActivity.ReportMenuActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ReportMenuActivity.ReportMenuActivitySubcomponent.Factory get() {
            return new ReportMenuActivitySubcomponentFactory();
          }
        };
    this.reportTrafficViolationActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ReportTrafficViolationActivity.ReportTrafficViolationActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ReportTrafficViolationActivity.ReportTrafficViolationActivitySubcomponent.Factory get() {
            return new ReportTrafficViolationActivitySubcomponentFactory();
          }
        };
    this.reportServiceActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_ReportServiceActivity.ReportServiceActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_ReportServiceActivity.ReportServiceActivitySubcomponent.Factory get() {
            return new ReportServiceActivitySubcomponentFactory();
          }
        };
    // PCCSearchActivitySubcomponent becomes pCCSearchActivitySubcomponentFactoryProvider.
    this.pCCSearchActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent.Factory get() {
            return new PCCSearchActivitySubcomponentFactory();
          }
        };
    // The three NWP screens become fields prefixed "nWP" by the same first-letter rule.
    this.nWPAddWorkerActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent.Factory get() {
            return new NWPAddWorkerActivitySubcomponentFactory();
          }
        };
    this.nWPAddSubsidiaryActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent.Factory get() {
            return new NWPAddSubsidiaryActivitySubcomponentFactory();
          }
        };
    this.nWPStoreLocationActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent.Factory get() {
            return new NWPStoreLocationActivitySubcomponentFactory();
          }
        };
    this.amnaActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent.Factory get() {
            return new AmnaActivitySubcomponentFactory();
          }
        };
    this.aMNAPoliceEyeActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent.Factory get() {
            return new AMNAPoliceEyeActivitySubcomponentFactory();
          }
        };
    // This provider sits between the Amna assignments but belongs to its own screen. Moving it
    // elsewhere in the method changes nothing, because no provider depends on another.
    this.homeSecurityContactDialogActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent.Factory get() {
            return new HomeSecurityContactDialogActivitySubcomponentFactory();
          }
        };
    this.aMNAPaymentActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent.Factory get() {
            return new AMNAPaymentActivitySubcomponentFactory();
          }
        };
    this.accidentNotificationActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent.Factory get() {
            return new AccidentNotificationActivitySubcomponentFactory();
          }
        };
    // Fragment providers follow the same pattern as the activity providers above. Each fragment
    // factory is built fresh on every get() call.
    this.myMapFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent.Factory get() {
            return new MyMapFragmentSubcomponentFactory();
          }
        };
    this.myMapSearchFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent.Factory get() {
            return new MyMapSearchFragmentSubcomponentFactory();
          }
        };
    // This fills the public aRMapFragmentSubcomponentFactoryProvider. The builder name
    // AugmentedRelaityMapFragment does not appear in the field name.
    this.aRMapFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent.Factory get() {
            return new ARMapFragmentSubcomponentFactory();
          }
        };
    this.serviceFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ServiceFragment.ServiceFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_ServiceFragment.ServiceFragmentSubcomponent.Factory get() {
            return new ServiceFragmentSubcomponentFactory();
          }
        };
    this.homeFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_HomeFragment.HomeFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_HomeFragment.HomeFragmentSubcomponent.Factory get() {
            return new HomeFragmentSubcomponentFactory();
          }
        };
    this.profileFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent.Factory get() {
            return new ProfileFragmentSubcomponentFactory();
          }
        };
    this.socialMediaFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SocialMediaFragment.SocialMediaFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_SocialMediaFragment.SocialMediaFragmentSubcomponent.Factory get() {
            return new SocialMediaFragmentSubcomponentFactory();
          }
        };
    // FragmentBuilder_HashTagFragment declares HashtagsFragmentsSubcomponent, with a plural and a
    // lowercase t. The field follows that spelling.
    this.hashtagsFragmentsSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent.Factory get() {
            return new HashtagsFragmentsSubcomponentFactory();
          }
        };
    // The fine screens use a Fine prefix on the builder and an FP prefix on the subcomponent. For
    // example, FineInquiryFragment maps to FPInquiryFragmentSubcomponent, and so to
    // fPInquiryFragmentSubcomponentFactoryProvider.
    this.fPInquiryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent.Factory get() {
            return new FPInquiryFragmentSubcomponentFactory();
          }
        };
    // ExpendituresFragment has no Fine prefix on the builder, but its subcomponent still takes the
    // FP prefix, as FPExpendituresFragmentSubcomponent.
    this.fPExpendituresFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent.Factory get() {
            return new FPExpendituresFragmentSubcomponentFactory();
          }
        };
    this.fPListingFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent.Factory get() {
            return new FPListingFragmentSubcomponentFactory();
          }
        };
    // The builder uses "Fp" in mixed case while the subcomponent uses "FP". The field is therefore
    // fPLicenseDetailsDialogSubcomponentFactoryProvider, and the same holds for the plate and
    // favorites dialogs below.
    this.fPLicenseDetailsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent.Factory get() {
            return new FPLicenseDetailsDialogSubcomponentFactory();
          }
        };
    this.fPPlateDetailsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent.Factory get() {
            return new FPPlateDetailsDialogSubcomponentFactory();
          }
        };
    this.fPFavoritesDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent.Factory get() {
            return new FPFavoritesDialogSubcomponentFactory();
          }
        };
    this.fPOptionsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent.Factory get() {
            return new FPOptionsDialogSubcomponentFactory();
          }
        };
    // This fills the public fPFiltersDialogSubcomponentFactoryProvider declared above. It is the
    // only place where that field gets a value.
    this.fPFiltersDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent.Factory get() {
            return new FPFiltersDialogSubcomponentFactory();
          }
        };
    this.fPClearImpoundFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent.Factory get() {
            return new FPClearImpoundFragmentSubcomponentFactory();
          }
        };
    // FineOTPFragment maps to FPOTPFragmentSubcomponent, which gives the field
    // fPOTPFragmentSubcomponentFactoryProvider.
    this.fPOTPFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent.Factory get() {
            return new FPOTPFragmentSubcomponentFactory();
          }
        };
    this.fPSummaryFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent.Factory get() {
            return new FPSummaryFragmentSubcomponentFactory();
          }
        };
    this.fPPaymentFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent.Factory get() {
            return new FPPaymentFragmentSubcomponentFactory();
          }
        };
    this.fPSuccessFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent.Factory get() {
            return new FPSuccessFragmentSubcomponentFactory();
          }
        };
    // The two installment providers differ in plural form. FineInstallmentsFragment maps to
    // FPInstallmentsFragmentSubcomponent, while FineInstallmentsFormFragment maps to the singular
    // FPInstallmentFormFragmentSubcomponent.
    this.fPInstallmentsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent.Factory get() {
            return new FPInstallmentsFragmentSubcomponentFactory();
          }
        };
    this.fPInstallmentFormFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent.Factory get() {
            return new FPInstallmentFormFragmentSubcomponentFactory();
          }
        };
    // FineModifyInstructionsFragment, FineModifyFragment and FPModifySuccessFragment each get
    // their own provider. Only the success screen's builder already uses the FP prefix.
    this.fPModifyInstructionsFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent.Factory get() {
            return new FPModifyInstructionsFragmentSubcomponentFactory();
          }
        };
    this.fPModifyFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent.Factory get() {
            return new FPModifyFragmentSubcomponentFactory();
          }
        };
    this.fPModifySuccessFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent.Factory get() {
            return new FPModifySuccessFragmentSubcomponentFactory();
          }
        };
    this.liableDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_LiableDialog.LiableDialogSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_LiableDialog.LiableDialogSubcomponent.Factory get() {
            return new LiableDialogSubcomponentFactory();
          }
        };
    // This fills the public addVehicleFragmentSubcomponentFactoryProvider. It is separate from the
    // addVehiclesActivity provider assigned earlier in this method.
    this.addVehicleFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent.Factory get() {
            return new AddVehicleFragmentSubcomponentFactory();
          }
        };
    // This fills the public damagePicsDialogSubcomponentFactoryProvider declared above. Without
    // this line, that field stays null.
    this.damagePicsDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent.Factory get() {
            return new DamagePicsDialogSubcomponentFactory();
          }
        };
    this.reportFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_ReportFragment.ReportFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_ReportFragment.ReportFragmentSubcomponent.Factory get() {
            return new ReportFragmentSubcomponentFactory();
          }
        };
    this.successDialogSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_SuccessDialog.SuccessDialogSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_SuccessDialog.SuccessDialogSubcomponent.Factory get() {
            return new SuccessDialogSubcomponentFactory();
          }
        };
    // FragmentBuilder_GamnaFragment declares GamnaDialogFragmentSubcomponent, so the field carries
    // "Dialog" even though the builder name does not.
    this.gamnaDialogFragmentSubcomponentFactoryProvider =
        new Provider<FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent.Factory>() {
          @Override
          public FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent.Factory get() {
            return new GamnaDialogFragmentSubcomponentFactory();
          }
        };
  }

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

  /**
   * Every provider read here but not assigned here (data manager, request, preferences, resources,
   * device, language, app instance, Gson, location, context) must be assigned before this runs.
   * Java passes the field's current value, so an unassigned field reaches the factory as null. The
   * view model factories are not wrapped in DoubleCheck, so each get() on them builds a fresh view
   * model.
   */
  private void initialize3(final Application application) {
    this.splashViewModelProvider =
        SplashViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            appPreferencesHelperProvider,
            providesLanguageUtilsProvider,
            providesAppInstanceProvider,
            resourceUtilsProvider);

    this.mainViewModelProvider =
        MainViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            providesAppInstanceProvider,
            provideGsonProvider);

    this.myMapViewModelProvider =
        MyMapViewModel_Factory.create(
            appDataManagerProvider, dpRequestProvider, locationUtilsProvider);

    this.homeViewModelProvider =
        HomeViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            resourceUtilsProvider,
            deviceUtilsProvider,
            providesLanguageUtilsProvider);

    this.myMapSearchViewModelProvider =
        MyMapSearchViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider);

    this.aRMapViewModelProvider =
        ARMapViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider);

    this.serviceViewModelProvider =
        ServiceViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.profileViewModelProvider =
        ProfileViewModel_Factory.create(
            appDataManagerProvider, provideContextProvider, dpRequestProvider);

    this.finePaymentViewModelProvider =
        FinePaymentViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            deviceUtilsProvider,
            resourceUtilsProvider);

    this.socialMediaViewModelProvider =
        SocialMediaViewModel_Factory.create(
            appDataManagerProvider, providesLanguageUtilsProvider, dpRequestProvider);

    this.hTMLViewModelProvider =
        HTMLViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.rAViewModelProvider =
        RAViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.pSModeViewModelProvider =
        PSModeViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            providesAppInstanceProvider,
            appPreferencesHelperProvider);

    // Must stay above the DriveModeViewModel factory, which reads this field. If it moved below,
    // that factory would be created with a null helper provider. The helper is unscoped, so each
    // get() builds a new DriveModeAPIHelper.
    this.driveModeAPIHelperProvider =
        AppModule_DriveModeAPIHelperFactory.create(dpRequestProvider);

    this.driveModeViewModelProvider =
        DriveModeViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            driveModeAPIHelperProvider);

    this.rBCViewModelProvider =
        RBCViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.rBCTransactionsViewModelProvider =
        RBCTransactionsViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.whatsNewViewModelProvider =
        WhatsNewViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider);

    this.aboutUsViewModelProvider =
        AboutUsViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider);

    this.infoProcedureViewModelProvider =
        InfoProcedureViewModel_Factory.create(
            provideContextProvider,
            appDataManagerProvider,
            dpRequestProvider,
            locationUtilsProvider,
            resourceUtilsProvider,
            appPreferencesHelperProvider);

    this.sPSAttachmentViewModelProvider =
        SPSAttachmentViewModel_Factory.create(
            provideContextProvider, appDataManagerProvider, dpRequestProvider);

    this.specailNeedViewModelProvider =
        SpecailNeedViewModel_Factory.create(
            appDataManagerProvider, dpRequestProvider, locationUtilsProvider);

    this.aMNAViewModelProvider =
        AMNAViewModel_Factory.create(
            appDataManagerProvider, dpRequestProvider, locationUtilsProvider);

    this.sOSViewModelProvider =
        SOSViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.feedbackViewModelProvider =
        FeedbackViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            resourceUtilsProvider,
            appPreferencesHelperProvider);

    this.smartCameraViewModelProvider =
        SmartCameraViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            appPreferencesHelperProvider,
            resourceUtilsProvider);

    this.cameraViewModelProvider = CameraViewModel_Factory.create(appDataManagerProvider, dpRequestProvider);

    this.iMViewModelProvider =
        IMViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            appPreferencesHelperProvider,
            providesAppInstanceProvider);

    this.diplomaticServiceViewModelProvider =
        DiplomaticServiceViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            deviceUtilsProvider,
            resourceUtilsProvider,
            appPreferencesHelperProvider);

    // Wrapped in DoubleCheck so the first get() creates one BitmapUtils and later calls return
    // that same object for the life of this component. It must be assigned before the
    // DiplomaticExchangeServiceViewModel factory below, which takes this field.
    this.bitmapUtilsProvider =
        DoubleCheck.provider(
            AppModule_BitmapUtilsFactory.create(
                provideContextProvider, resourceUtilsProvider, deviceUtilsProvider));

    this.diplomaticExchangeServiceViewModelProvider =
        DiplomaticExchangeServiceViewModel_Factory.create(
            appDataManagerProvider,
            dpRequestProvider,
            deviceUtilsProvider,
            resourceUtilsProvider,
            bitmapUtilsProvider,
            appPreferencesHelperProvider);

    this.belmeTraViewModelProvider =
        BelmeTraViewModel_Factory.create(
            appDataManagerProvider, providesAppInstanceProvider, dpRequestProvider);

    // Scoped with DoubleCheck, so every ActivityDetectionIntentService injected through this
    // component receives the same ActivityDetectionUtils instance.
    this.activityDetectionUtilsProvider =
        DoubleCheck.provider(
            AppModule_ActivityDetectionUtilsFactory.create(
                provideContextProvider, appPreferencesHelperProvider));

    // Scoped with DoubleCheck. One NatNavUtils per component, built only from the context
    // provider.
    this.natNavUtilsProvider =
        DoubleCheck.provider(AppModule_NatNavUtilsFactory.create(provideContextProvider));
  }

  /**
   * Constructor injection has already run, so this sets fields on the finished object. The base
   * class field and the AMNAViewModel field are filled by two separate getDPRequest() calls.
   * Whether both hold the same object depends on what getDPRequest returns.
   */
  private AMNAViewModel injectAMNAViewModel(AMNAViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    AMNAViewModel_MembersInjector.injectDpRequest(instance, getDPRequest());
    AMNAViewModel_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
    return instance;
  }

  /**
   * Fills every injected field of the application object. The four dispatching injectors go in
   * first, so activities, fragments, receivers and services can be injected through the
   * application once it is set up. The instance is changed in place and returned unchanged.
   */
  private AlraRo injectAlraRo(AlraRo instance) {
    AlraRo_MembersInjector.injectDispatchingAndroidInjector(instance,
        getDispatchingAndroidInjectorOfActivity());
    AlraRo_MembersInjector.injectDispatchingFragmentInjector(instance,
        getDispatchingAndroidInjectorOfFragment());
    AlraRo_MembersInjector.injectDispatchingBroadcastInjector(instance,
        getDispatchingAndroidInjectorOfBroadcastReceiver());
    AlraRo_MembersInjector.injectDispatchingServiceInjector(instance,
        getDispatchingAndroidInjectorOfService());
    // The field set by injectDummy receives the dispatching injector for RelativeLayout.
    AlraRo_MembersInjector.injectDummy(instance,
        getDispatchingAndroidInjectorOfRelativeLayout());
    AlraRo_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
    AlraRo_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
    AlraRo_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper());
    AlraRo_MembersInjector.injectRetrofit(instance, getRetrofit());
    return instance;
  }

  /**
   * Only the base class request field is set. HTMLViewModel gets no members of its own here.
   */
  private HTMLViewModel injectHTMLViewModel(HTMLViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    return instance;
  }

  /**
   * As with AMNAViewModel, the base field and the subclass field are each set by their own
   * getDPRequest() call.
   */
  private RAViewModel injectRAViewModel(RAViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    RAViewModel_MembersInjector.injectDpRequest(instance, getDPRequest());
    return instance;
  }

  private RBCViewModel injectRBCViewModel(RBCViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    RBCViewModel_MembersInjector.injectDpRequest(instance, getDPRequest());
    return instance;
  }

  /**
   * Preferences and resources are set after both request fields. The base class field is always
   * written before the subclass fields.
   */
  private SmartCameraViewModel injectSmartCameraViewModel(SmartCameraViewModel instance) {
    BaseViewModel_MembersInjector.injectDpAPIRequest(instance, getDPRequest());
    SmartCameraViewModel_MembersInjector.injectDpRequest(instance, getDPRequest());
    SmartCameraViewModel_MembersInjector.injectAppPreferencesHelper(instance,
        getAppPreferencesHelper());
    SmartCameraViewModel_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
    return instance;
  }

  /**
   * Static accessor that takes the component explicitly, so code holding a component reference can
   * reach its getter.
   */
  public static AMNAViewModel amnaViewModelOf(DaggerMainApplicationComponent component) {
    return component.getAMNAViewModel();
  }

  /**
   * Same pattern as amnaViewModelOf, for the drive mode helper.
   */
  public static DriveModeAPIHelper driveModeAPIHelperOf(DaggerMainApplicationComponent component) {
    return component.getDriveModeAPIHelper();
  }

  /**
   * Entry point used by the application object. The returned instance is ignored because injection
   * changes the passed object directly.
   */
  @Override
  public void inject(AlraRo police) {
    injectAlraRo(police);
  }

  /**
   * Builds one subcomponent per service instance. A null service fails at checkNotNull with a
   * NullPointerException before any subcomponent is made.
   */
  public final class VolunteerLogServiceSubcomponentFactory implements ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent create(
        VolunteerLogService instance) {
      Preconditions.checkNotNull(instance);
      return new VolunteerLogServiceSubcomponentImpl(instance);
    }
  }

  public final class VolunteerLogServiceSubcomponentImpl implements ServiceBuilder_VolunteerLogService.VolunteerLogServiceSubcomponent {
    /**
     * The service passed in is not stored. Injection works only on the object given to inject().
     */
    public VolunteerLogServiceSubcomponentImpl(VolunteerLogService instance) {

    }

    @Override
    public void inject(VolunteerLogService volunteerLogService) {
      injectVolunteerLogService(volunteerLogService);
    }

    /**
     * Reaches the outer component through DaggerMainApplicationComponent.this. The request
     * therefore comes from the application-wide graph, not from anything held by this
     * subcomponent.
     */
    private VolunteerLogService injectVolunteerLogService(VolunteerLogService instance) {
      VolunteerLogService_MembersInjector.injectDpRequest(instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  /**
   * Same contract as the volunteer log factory: the service must be non-null, or checkNotNull
   * throws before construction.
   */
  public final class ActivityDetectionIntentServiceSubcomponentFactory implements ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent create(
        ActivityDetectionIntentService activityDetectionIntentService) {
      Preconditions.checkNotNull(activityDetectionIntentService);
      return new ActivityDetectionIntentServiceSubcomponentImpl(activityDetectionIntentService);
    }
  }

  public final class ActivityDetectionIntentServiceSubcomponentImpl implements ServiceBuilder_ActivityDetectionIntentService.ActivityDetectionIntentServiceSubcomponent {
    /**
     * The constructor argument is discarded, the same as in the volunteer log subcomponent.
     */
    public ActivityDetectionIntentServiceSubcomponentImpl(ActivityDetectionIntentService instance) {

    }

    @Override
    public void inject(ActivityDetectionIntentService activityDetectionIntentService) {
      injectActivityDetectionIntentService(activityDetectionIntentService);
    }

    /**
     * Uses the outer component's scoped ActivityDetectionUtils, so repeated service starts share
     * one instance. The context comes from the application-level context provider.
     */
    private ActivityDetectionIntentService injectActivityDetectionIntentService(
        ActivityDetectionIntentService instance) {
      ActivityDetectionIntentService_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      ActivityDetectionIntentService_MembersInjector.injectContext(instance, provideContextProvider.get());
      return instance;
    }
  }

  /**
   * The subcomponents hold no state of their own. Every dependency comes from the enclosing
   * component at the moment inject runs, not when the subcomponent is built.
   */
  public final class ActivityDetectionServiceSubcomponentImpl
      implements ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent {
    /**
     * The constructor keeps nothing from the instance it receives. The target is passed again to
     * inject, so that is the object that actually gets its members set.
     */
    public ActivityDetectionServiceSubcomponentImpl(ActivityDetectionService instance) {}

    /**
     * This sets only the preferences helper. Any other member of the service stays as the service
     * itself leaves it.
     */
    private ActivityDetectionService injectActivityDetectionService(
        ActivityDetectionService instance) {
      ActivityDetectionService_MembersInjector.injectPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    /**
     * Injection writes into the given instance rather than creating a new one. Calling it twice
     * sets the members again with fresh lookups.
     */
    @Override
    public void inject(ActivityDetectionService instance) {
      injectActivityDetectionService(instance);
    }
  }

  /**
   * Each factory is an inner class bound to this component, so the subcomponent it creates reads
   * the same provider fields as the outer instance.
   */
  public final class ActivityDetectionServiceSubcomponentFactory
      implements ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent
          .Factory {
    @Override
    public ServiceBuilder_ActivityDetectionService.ActivityDetectionServiceSubcomponent create(
        ActivityDetectionService instance) {
      // A null service, receiver or fragment fails here, before any subcomponent exists, so
      // injection never runs on a missing target.
      Preconditions.checkNotNull(instance);
      // A new subcomponent is built on every create call, and none is cached, so two calls with
      // the same instance yield two separate objects.
      return new ActivityDetectionServiceSubcomponentImpl(instance);
    }
  }

  public final class DriveModeServiceSubcomponentFactory
      implements ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent.Factory {
    @Override
    public ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent create(
        DriveModeService instance) {
      Preconditions.checkNotNull(instance);
      return new DriveModeServiceSubcomponentImpl(instance);
    }
  }

  public final class DPFirebaseMessagingServiceSubcomponentFactory
      implements ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent
          .Factory {
    @Override
    public ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent create(
        DPFirebaseMessagingService instance) {
      Preconditions.checkNotNull(instance);
      return new DPFirebaseMessagingServiceSubcomponentImpl(instance);
    }
  }

  public final class AlraRoSearchTrafficWidgetSubcomponentFactory
      implements BroadcastReceiverBuilder_AlraRoSearchTrafficWidget
          .AlraRoSearchTrafficWidgetSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_AlraRoSearchTrafficWidget
            .AlraRoSearchTrafficWidgetSubcomponent
        create(AlraRoSearchTrafficWidget instance) {
      Preconditions.checkNotNull(instance);
      return new AlraRoSearchTrafficWidgetSubcomponentImpl(instance);
    }
  }

  public final class AlraRoWidgetSubcomponentFactory
      implements BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent create(
        AlraRoWidget instance) {
      Preconditions.checkNotNull(instance);
      return new AlraRoWidgetSubcomponentImpl(instance);
    }
  }

  public final class SafetrxIdReceiverSubcomponentFactory
      implements BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent create(
        SafetrxIdReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new SafetrxIdReceiverSubcomponentImpl(instance);
    }
  }

  public final class PSTicketMonitorSubcomponentFactory
      implements BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent.Factory {
    @Override
    public BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent create(
        PSTicketMonitor instance) {
      Preconditions.checkNotNull(instance);
      return new PSTicketMonitorSubcomponentImpl(instance);
    }
  }

  public final class DriveModeRouteMonitorSubcomponentFactory
      implements BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent
          .Factory {
    @Override
    public BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent create(
        DriveModeRouteMonitor instance) {
      Preconditions.checkNotNull(instance);
      return new DriveModeRouteMonitorSubcomponentImpl(instance);
    }
  }

  public final class NWPFragmentSubcomponentFactory
      implements FragmentBuilder_NWPFragment.NWPFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_NWPFragment.NWPFragmentSubcomponent create(NWPFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NWPFragmentSubcomponentImpl(instance);
    }
  }

  public final class NWPConditionsSubcomponentFactory
      implements FragmentBuilder_NWPConditions.NWPConditionsSubcomponent.Factory {
    @Override
    public FragmentBuilder_NWPConditions.NWPConditionsSubcomponent create(NWPConditions instance) {
      Preconditions.checkNotNull(instance);
      return new NWPConditionsSubcomponentImpl(instance);
    }
  }

  public final class ReportServiceInfoDialogSubcomponentFactory
      implements FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent
          .Factory {
    @Override
    public FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent create(
        ReportServiceInfoDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportServiceInfoDialogSubcomponentImpl(instance);
    }
  }

  /**
   * This sets five members in a fixed order. If one lookup throws, the members set before it keep
   * their values and the ones after it stay unset.
   */
  public final class DriveModeServiceSubcomponentImpl
      implements ServiceBuilder_DriveModeService.DriveModeServiceSubcomponent {
    public DriveModeServiceSubcomponentImpl(DriveModeService instance) {}

    private DriveModeService injectDriveModeService(DriveModeService instance) {
      DriveModeService_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      DriveModeService_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      // The preferences helper and the drive mode API helper come from static helpers that take
      // this component, not from a provider field.
      DriveModeService_MembersInjector.injectPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      DriveModeService_MembersInjector.injectActivityDetectionUtils(
          instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      // The same API helper lookup is also used by the route monitor below, so changing how it is
      // built affects both.
      DriveModeService_MembersInjector.injectDriveModeAPIHelper(
          instance,
          DaggerMainApplicationComponent.getDriveModeAPIHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeService instance) {
      injectDriveModeService(instance);
    }
  }

  public final class DPFirebaseMessagingServiceSubcomponentImpl
      implements ServiceBuilder_DpFirebaseMessgingService.DPFirebaseMessagingServiceSubcomponent {
    public DPFirebaseMessagingServiceSubcomponentImpl(DPFirebaseMessagingService instance) {}

    private DPFirebaseMessagingService injectDPFirebaseMessagingService(
        DPFirebaseMessagingService instance) {
      // The preferences helper is set before the data manager. Code in the service that reads
      // either one must wait until inject has returned.
      DPFirebaseMessagingService_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      DPFirebaseMessagingService_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(DPFirebaseMessagingService instance) {
      injectDPFirebaseMessagingService(instance);
    }
  }

  public final class AlraRoSearchTrafficWidgetSubcomponentImpl
      implements BroadcastReceiverBuilder_AlraRoSearchTrafficWidget
          .AlraRoSearchTrafficWidgetSubcomponent {
    public AlraRoSearchTrafficWidgetSubcomponentImpl(AlraRoSearchTrafficWidget instance) {}

    private AlraRoSearchTrafficWidget injectAlraRoSearchTrafficWidget(
        AlraRoSearchTrafficWidget instance) {
      AlraRoSearchTrafficWidget_MembersInjector.injectPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(AlraRoSearchTrafficWidget instance) {
      injectAlraRoSearchTrafficWidget(instance);
    }
  }

  /**
   * The widget receives the most dependencies of any receiver here. Each is looked up separately
   * on every inject call, so a widget injected again may get new objects unless the provider
   * returns a shared one.
   */
  public final class AlraRoWidgetSubcomponentImpl
      implements BroadcastReceiverBuilder_AlraRoWidget.AlraRoWidgetSubcomponent {
    public AlraRoWidgetSubcomponentImpl(AlraRoWidget instance) {}

    private AlraRoWidget injectAlraRoWidget(AlraRoWidget instance) {
      AlraRoWidget_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      AlraRoWidget_MembersInjector.injectLocationUtils(
          instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      AlraRoWidget_MembersInjector.injectLanguageUtils(
          instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      AlraRoWidget_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      // The request object comes from a static helper rather than a provider field. It is injected
      // into the widget, the receivers and the fragments alike.
      AlraRoWidget_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(AlraRoWidget instance) {
      injectAlraRoWidget(instance);
    }
  }

  public final class SafetrxIdReceiverSubcomponentImpl
      implements BroadcastReceiverBuilder_SafetrxIdReceiver.SafetrxIdReceiverSubcomponent {
    public SafetrxIdReceiverSubcomponentImpl(SafetrxIdReceiver instance) {}

    private SafetrxIdReceiver injectSafetrxIdReceiver(SafetrxIdReceiver instance) {
      SafetrxIdReceiver_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // The app instance is the only member here read through providesAppInstanceProvider. No
      // other injector in this component uses it.
      SafetrxIdReceiver_MembersInjector.injectAppInstance(
          instance, DaggerMainApplicationComponent.this.providesAppInstanceProvider.get());
      return instance;
    }

    @Override
    public void inject(SafetrxIdReceiver instance) {
      injectSafetrxIdReceiver(instance);
    }
  }

  public final class PSTicketMonitorSubcomponentImpl
      implements BroadcastReceiverBuilder_PSTicketMonitor.PSTicketMonitorSubcomponent {
    public PSTicketMonitorSubcomponentImpl(PSTicketMonitor instance) {}

    private PSTicketMonitor injectPSTicketMonitor(PSTicketMonitor instance) {
      PSTicketMonitor_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      PSTicketMonitor_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PSTicketMonitor instance) {
      injectPSTicketMonitor(instance);
    }
  }

  /**
   * The API helper is set before the preferences helper. Both are in place once inject returns.
   */
  public final class DriveModeRouteMonitorSubcomponentImpl
      implements BroadcastReceiverBuilder_DriveModeRouteMonitor.DriveModeRouteMonitorSubcomponent {
    public DriveModeRouteMonitorSubcomponentImpl(DriveModeRouteMonitor instance) {}

    private DriveModeRouteMonitor injectDriveModeRouteMonitor(DriveModeRouteMonitor instance) {
      DriveModeRouteMonitor_MembersInjector.injectDriveModeAPIHelper(
          instance,
          DaggerMainApplicationComponent.getDriveModeAPIHelperOf(DaggerMainApplicationComponent.this));
      DriveModeRouteMonitor_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeRouteMonitor instance) {
      injectDriveModeRouteMonitor(instance);
    }
  }

  /**
   * The members set here are the same as those for NWPConditions and PCCFragment. A change to one
   * list usually belongs in all three.
   */
  public final class NWPFragmentSubcomponentImpl
      implements FragmentBuilder_NWPFragment.NWPFragmentSubcomponent {
    public NWPFragmentSubcomponentImpl(NWPFragment instance) {}

    private NWPFragment injectNWPFragment(NWPFragment instance) {
      // Members of the base fragment are set first, then those declared on the fragment itself.
      // That way base-class code sees its device utils before any subclass member is set.
      BaseFragment_MembersInjector.injectMDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      // A view-model factory is built through a static helper that takes this component. It is set
      // before the other fragment members.
      NWPFragment_MembersInjector.injectViewModelProviderFactory(
          instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      NWPFragment_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPFragment_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      NWPFragment_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      // Device utils are fetched a second time for the fragment's own field. Whether this matches
      // the base-class field depends on how deviceUtilsProvider is scoped, not on this code.
      NWPFragment_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPFragment_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      NWPFragment_MembersInjector.injectLanguageUtils(
          instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(NWPFragment instance) {
      injectNWPFragment(instance);
    }
  }

  public final class NWPConditionsSubcomponentImpl
      implements FragmentBuilder_NWPConditions.NWPConditionsSubcomponent {
    public NWPConditionsSubcomponentImpl(NWPConditions instance) {}

    /**
     * This follows the same order as NWPFragment: the base-class device utils come first, then the
     * view-model factory, and the remaining members last.
     */
    private NWPConditions injectNWPConditions(NWPConditions instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPConditions_MembersInjector.injectViewModelProviderFactory(
          instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      NWPConditions_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPConditions_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      NWPConditions_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      NWPConditions_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPConditions_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      NWPConditions_MembersInjector.injectLanguageUtils(
          instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(NWPConditions instance) {
      injectNWPConditions(instance);
    }
  }

  /**
   * A dialog needs only two members: device utils on its base dialog class and resource utils on
   * the dialog itself.
   */
  public final class ReportServiceInfoDialogSubcomponentImpl
      implements FragmentBuilder_ReportServiceInfoDialog.ReportServiceInfoDialogSubcomponent {
    public ReportServiceInfoDialogSubcomponentImpl(ReportServiceInfoDialog instance) {}

    private ReportServiceInfoDialog injectReportServiceInfoDialog(ReportServiceInfoDialog instance) {
      // The base dialog member is set before the subclass member, following the same base-first
      // order the fragments use.
      BaseDialog_MembersInjector.injectMDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      ReportServiceInfoDialog_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportServiceInfoDialog instance) {
      injectReportServiceInfoDialog(instance);
    }
  }

  /**
   * Injection matches the other native-service fragments, with the base-fragment member first and
   * then seven fragment members.
   */
  public final class PCCFragmentSubcomponentImpl
      implements FragmentBuilder_PCCFragment.PCCFragmentSubcomponent {
    public PCCFragmentSubcomponentImpl(PCCFragment instance) {}

    /**
     * Each get() here runs when inject is called, so a fragment injected after being recreated
     * receives whatever the providers return at that time.
     */
    private PCCFragment injectPCCFragment(PCCFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      PCCFragment_MembersInjector.injectViewModelProviderFactory(
          instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      PCCFragment_MembersInjector.injectDpRequest(
          instance,
          DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      PCCFragment_MembersInjector.injectAppPreferencesHelper(
          instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      PCCFragment_MembersInjector.injectResourceUtils(
          instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      PCCFragment_MembersInjector.injectDeviceUtils(
          instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      PCCFragment_MembersInjector.injectDataManager(
          instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      PCCFragment_MembersInjector.injectLanguageUtils(
          instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PCCFragment instance) {
      injectPCCFragment(instance);
    }
  }

  public final class PCCFragmentSubcomponentFactory implements FragmentBuilder_PCCFragment.PCCFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PCCFragment.PCCFragmentSubcomponent create(PCCFragment instance) {
      // The subcomponent constructor ignores the instance, so this is the only place a null is
      // rejected. It throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new PCCFragmentSubcomponentImpl(instance);
    }
  }

  public final class ReportSuccessDialogSubcomponentImpl implements FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent {
    public ReportSuccessDialogSubcomponentImpl(ReportSuccessDialog reportSuccessDialog) {
    }

    /**
     * Nothing is injected into this dialog; the call accepts the instance and leaves it unchanged.
     */
    @Override
    public void inject(ReportSuccessDialog reportSuccessDialog) {
    }
  }

  public final class ReportSuccessDialogSubcomponentFactory implements FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReportSuccessDialog.ReportSuccessDialogSubcomponent create(
        ReportSuccessDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportSuccessDialogSubcomponentImpl(instance);
    }
  }

  public final class ReportCommentsDialogSubcomponentImpl implements FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent {
    public ReportCommentsDialogSubcomponentImpl(ReportCommentsDialog reportCommentsDialog) {
    }

    /**
     * The base dialog field is filled first, then the dialog's own field. The audio and
     * attachments dialogs follow the same two steps, so a field added to the base dialog has to be
     * added to all of them.
     */
    private ReportCommentsDialog injectReportCommentsDialog(ReportCommentsDialog instance) {
      // Each get() is a separate request to the provider. Whether two dialogs receive the same
      // DeviceUtils depends on how that provider is scoped.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ReportCommentsDialog_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      // The helper returns the instance so it can be chained; inject discards the result.
      return instance;
    }

    @Override
    public void inject(ReportCommentsDialog reportCommentsDialog) {
      injectReportCommentsDialog(reportCommentsDialog);
    }
  }

  public final class ReportCommentsDialogSubcomponentFactory implements FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReportCommentsDialog.ReportCommentsDialogSubcomponent create(
        ReportCommentsDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportCommentsDialogSubcomponentImpl(instance);
    }
  }

  public final class ReportAudioDialogSubcomponentImpl implements FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent {
    public ReportAudioDialogSubcomponentImpl(ReportAudioDialog reportAudioDialog) {
    }

    private ReportAudioDialog injectReportAudioDialog(ReportAudioDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ReportAudioDialog_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportAudioDialog reportAudioDialog) {
      injectReportAudioDialog(reportAudioDialog);
    }
  }

  public final class ReportAudioDialogSubcomponentFactory implements FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReportAudioDialog.ReportAudioDialogSubcomponent create(
        ReportAudioDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportAudioDialogSubcomponentImpl(instance);
    }
  }

  public final class ReportAttachmentsDialogSubcomponentImpl implements FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent {
    public ReportAttachmentsDialogSubcomponentImpl(ReportAttachmentsDialog reportAttachmentsDialog) {
    }

    private ReportAttachmentsDialog injectReportAttachmentsDialog(ReportAttachmentsDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ReportAttachmentsDialog_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportAttachmentsDialog reportAttachmentsDialog) {
      injectReportAttachmentsDialog(reportAttachmentsDialog);
    }
  }

  public final class ReportAttachmentsDialogSubcomponentFactory implements FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReportAttachmentsDialog.ReportAttachmentsDialogSubcomponent create(
        ReportAttachmentsDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ReportAttachmentsDialogSubcomponentImpl(instance);
    }
  }

  public final class MediaFiltersDialogSubcomponentImpl implements FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent {
    public MediaFiltersDialogSubcomponentImpl(MediaFiltersDialog mediaFiltersDialog) {
    }

    private MediaFiltersDialog injectMediaFiltersDialog(MediaFiltersDialog instance) {
      // Only the base dialog field is set here, because this dialog receives no members of its
      // own.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(MediaFiltersDialog mediaFiltersDialog) {
      injectMediaFiltersDialog(mediaFiltersDialog);
    }
  }

  public final class MediaFiltersDialogSubcomponentFactory implements FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_MediaFiltersDialog.MediaFiltersDialogSubcomponent create(
        MediaFiltersDialog instance) {
      Preconditions.checkNotNull(instance);
      return new MediaFiltersDialogSubcomponentImpl(instance);
    }
  }

  public final class RBCTransactionsFragmentSubcomponentImpl implements FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent {
    public RBCTransactionsFragmentSubcomponentImpl(RBCTransactionsFragment rBCTransactionsFragment) {
    }

    private RBCTransactionsFragment injectRBCTransactionsFragment(RBCTransactionsFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // dpViewModelFactoryOf is called again for every injection rather than held in a field, so
      // each fragment gets whatever that helper returns at that moment. It is static, so it takes
      // the outer component explicitly.
      RBCTransactionsFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(RBCTransactionsFragment rBCTransactionsFragment) {
      injectRBCTransactionsFragment(rBCTransactionsFragment);
    }
  }

  public final class RBCTransactionsFragmentSubcomponentFactory implements FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCTransactionsFragment.RBCTransactionsFragmentSubcomponent create(
        RBCTransactionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RBCTransactionsFragmentSubcomponentImpl(instance);
    }
  }

  public final class RBCFiltersDialogSubcomponentImpl implements FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent {
    public RBCFiltersDialogSubcomponentImpl(RBCFiltersDialog rBCFiltersDialog) {
    }

    private RBCFiltersDialog injectRBCFiltersDialog(RBCFiltersDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(RBCFiltersDialog rBCFiltersDialog) {
      injectRBCFiltersDialog(rBCFiltersDialog);
    }
  }

  public final class RBCFiltersDialogSubcomponentFactory implements FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCFiltersDialog.RBCFiltersDialogSubcomponent create(
        RBCFiltersDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RBCFiltersDialogSubcomponentImpl(instance);
    }
  }

  public final class RBCModifyFragmentSubcomponentImpl implements FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent {
    public RBCModifyFragmentSubcomponentImpl(RBCModifyFragment rBCModifyFragment) {
    }

    private RBCModifyFragment injectRBCModifyFragment(RBCModifyFragment instance) {
      // DeviceUtils is injected twice into this fragment, once into the base fragment field and
      // once into its own field.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      RBCModifyFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This is a second get() call, separate from the one two lines up. The two fields hold the
      // same object only if the provider hands out a shared instance.
      RBCModifyFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(RBCModifyFragment rBCModifyFragment) {
      injectRBCModifyFragment(rBCModifyFragment);
    }
  }

  public final class RBCModifyFragmentSubcomponentFactory implements FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCModifyFragment.RBCModifyFragmentSubcomponent create(
        RBCModifyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RBCModifyFragmentSubcomponentImpl(instance);
    }
  }

  public final class RBCQuestionsFragmentSubcomponentImpl implements FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent {
    public RBCQuestionsFragmentSubcomponentImpl(RBCQuestionsFragment rBCQuestionsFragment) {
    }

    /**
     * This is the same seven-step sequence used for RBCFormFragment and
     * DiplomaticExchangeReplyFragment, all through InputFormFragment's injector. A member added to
     * InputFormFragment has to be added in all three places.
     */
    private RBCQuestionsFragment injectRBCQuestionsFragment(RBCQuestionsFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // dpRequestOf is called again for each fragment, like the view model factory, and also
      // receives the outer component because it is static.
      InputFormFragment_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      // The base fragment's DeviceUtils and InputFormFragment's DeviceUtils come from two separate
      // get() calls. They match only if the provider returns a shared instance.
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      // appPreferencesHelperOf is fetched again on every injection. No preferences helper is
      // stored on this component.
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // The data manager is injected last. Its provider is one of the three fields that must
      // already be assigned.
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RBCQuestionsFragment rBCQuestionsFragment) {
      injectRBCQuestionsFragment(rBCQuestionsFragment);
    }
  }

  public final class RBCQuestionsFragmentSubcomponentFactory implements FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCQuestionsFragment.RBCQuestionsFragmentSubcomponent create(
        RBCQuestionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RBCQuestionsFragmentSubcomponentImpl(instance);
    }
  }

  public final class RBCFormFragmentSubcomponentImpl implements FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent {
    public RBCFormFragmentSubcomponentImpl(RBCFormFragment rBCFormFragment) {
    }

    private RBCFormFragment injectRBCFormFragment(RBCFormFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RBCFormFragment rBCFormFragment) {
      injectRBCFormFragment(rBCFormFragment);
    }
  }

  public final class RBCFormFragmentSubcomponentFactory implements FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RBCFormFragment.RBCFormFragmentSubcomponent create(RBCFormFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RBCFormFragmentSubcomponentImpl(instance);
    }
  }

  public final class LostFoundSuccessFragmentSubcomponentImpl implements FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent {
    public LostFoundSuccessFragmentSubcomponentImpl(LostFoundSuccessFragment lostFoundSuccessFragment) {
    }

    /**
     * This fragment receives a view model factory and a request, but none of the resource,
     * preferences or data manager fields that the input form screens get.
     */
    private LostFoundSuccessFragment injectLostFoundSuccessFragment(LostFoundSuccessFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      LostFoundSuccessFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      LostFoundSuccessFragment_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(LostFoundSuccessFragment lostFoundSuccessFragment) {
      injectLostFoundSuccessFragment(lostFoundSuccessFragment);
    }
  }

  public final class LostFoundSuccessFragmentSubcomponentFactory implements FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GetLostFoundSuccessFragment.LostFoundSuccessFragmentSubcomponent create(
        LostFoundSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LostFoundSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The constructor discards the fragment, as in the other subcomponents. Injection relies only on
   * the outer component's providers and helpers.
   */
  public final class DiplomaticExchangeReplyFragmentSubcomponentImpl implements FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent {
    public DiplomaticExchangeReplyFragmentSubcomponentImpl(
        DiplomaticExchangeReplyFragment diplomaticExchangeReplyFragment) {
    }

    private DiplomaticExchangeReplyFragment injectDiplomaticExchangeReplyFragment(
        DiplomaticExchangeReplyFragment instance) {
      // The steps below match RBCQuestionsFragment exactly. Keep them in step when a member is
      // added to the shared form base.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(DiplomaticExchangeReplyFragment diplomaticExchangeReplyFragment) {
      injectDiplomaticExchangeReplyFragment(diplomaticExchangeReplyFragment);
    }
  }

  public final class DiplomaticExchangeReplyFragmentSubcomponentFactory implements FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_DiplomaticExchangeReplyFragment.DiplomaticExchangeReplyFragmentSubcomponent create(
        DiplomaticExchangeReplyFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DiplomaticExchangeReplyFragmentSubcomponentImpl(instance);
    }
  }

  public final class FinancialCasesListFragmentSubcomponentImpl implements FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent {
    public FinancialCasesListFragmentSubcomponentImpl(FinancialCasesListFragment fragment) {
    }

    private FinancialCasesListFragment injectFinancialCasesListFragment(
        FinancialCasesListFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The list screen gets only the factory and the request object on top of the base field. It
      // takes no resource utils, preferences or data manager, unlike the form screens.
      FinancialCasesListFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FinancialCasesListFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FinancialCasesListFragment fragment) {
      injectFinancialCasesListFragment(fragment);
    }
  }

  /**
   * This factory is the only path shown to the Impl below. It rejects a null fragment before
   * construction.
   */
  public final class LostFoundCertificateReqFragmentSubcomponentFactory implements FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent create(
        LostFoundCertificateReqFragment fragment) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException on a null fragment. A
      // null therefore fails at create time rather than later, during injection. The constructor
      // below keeps no reference to the fragment.
      Preconditions.checkNotNull(fragment);
      return new LostFoundCertificateReqFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This subcomponent holds no state of its own. All values come from the outer component at the
   * moment inject runs.
   */
  public final class LostFoundCertificateReqFragmentSubcomponentImpl implements FragmentBuilder_LostFoundCertificateReq.LostFoundCertificateReqFragmentSubcomponent {
    public LostFoundCertificateReqFragmentSubcomponentImpl(
        LostFoundCertificateReqFragment fragment) {
    }

    /**
     * This returns the same instance it was given, after setting its fields; inject below discards
     * the return value.
     */
    private LostFoundCertificateReqFragment injectLostFoundCertificateReqFragment(
        LostFoundCertificateReqFragment instance) {
      // Of the shown screens, only LostFoundCertificateReqFragment also receives
      // appPreferencesHelper without going through InputFormFragment's injector.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The qualified this passes the enclosing component, not this subcomponent. A bare "this"
      // here would refer to the inner class.
      LostFoundCertificateReqFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      LostFoundCertificateReqFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      LostFoundCertificateReqFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      LostFoundCertificateReqFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(LostFoundCertificateReqFragment fragment) {
      // Injection happens every time this is called. Calling it twice on one fragment overwrites
      // the earlier field values with fresh provider results.
      injectLostFoundCertificateReqFragment(fragment);
    }
  }

  /**
   * This has the same null check as the fragment factories. A dialog is treated like any other
   * fragment target.
   */
  public final class NativeMoreDialogSubcomponentFactory implements FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent create(
        NativeMoreDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new NativeMoreDialogSubcomponentImpl(dialog);
    }
  }

  public final class NativeMoreDialogSubcomponentImpl implements FragmentBuilder_NativeMoreDialog.NativeMoreDialogSubcomponent {
    public NativeMoreDialogSubcomponentImpl(NativeMoreDialog dialog) {
    }

    private NativeMoreDialog injectNativeMoreDialog(NativeMoreDialog instance) {
      // Only resourceUtils is set for this dialog. No BaseFragment field is filled here, unlike
      // the fragment screens.
      NativeMoreDialog_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(NativeMoreDialog dialog) {
      injectNativeMoreDialog(dialog);
    }
  }

  public final class LocationPickerDialogSubcomponentFactory implements FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent create(
        LocationPickerDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new LocationPickerDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * This subcomponent keeps no reference to the dialog passed in.
   */
  public final class LocationPickerDialogSubcomponentImpl implements FragmentBuilder_LocationPickerFragment.LocationPickerDialogSubcomponent {
    public LocationPickerDialogSubcomponentImpl(LocationPickerDialog dialog) {
    }

    @Override
    public void inject(LocationPickerDialog dialog) {
    }
  }

  public final class NativeServiceInfoDialogSubcomponentFactory implements FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent create(
        NativeServiceInfoDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new NativeServiceInfoDialogSubcomponentImpl(dialog);
    }
  }

  public final class NativeServiceInfoDialogSubcomponentImpl implements FragmentBuilder_NativeServiceInfoDialog.NativeServiceInfoDialogSubcomponent {
    public NativeServiceInfoDialogSubcomponentImpl(NativeServiceInfoDialog dialog) {
    }

    private NativeServiceInfoDialog injectNativeServiceInfoDialog(NativeServiceInfoDialog instance) {
      // This dialog receives only the request object. It gets no view-model factory and no device
      // utils from this component.
      NativeServiceInfoDialog_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(NativeServiceInfoDialog dialog) {
      injectNativeServiceInfoDialog(dialog);
    }
  }

  public final class WhatsNewDialogSubcomponentFactory implements FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent create(WhatsNewDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new WhatsNewDialogSubcomponentImpl(dialog);
    }
  }

  public final class WhatsNewDialogSubcomponentImpl implements FragmentBuilder_WhatsNewDialog.WhatsNewDialogSubcomponent {
    public WhatsNewDialogSubcomponentImpl(WhatsNewDialog dialog) {
    }

    private WhatsNewDialog injectWhatsNewDialog(WhatsNewDialog instance) {
      // The view-model factory is built from the outer component on each inject call. Two
      // WhatsNewDialog instances are each handed their own call's result.
      WhatsNewDialog_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(WhatsNewDialog dialog) {
      injectWhatsNewDialog(dialog);
    }
  }

  public final class NativeHTMLServiceInfoDialogSubcomponentFactory implements FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent create(
        NativeHTMLServiceInfoDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new NativeHTMLServiceInfoDialogSubcomponentImpl(dialog);
    }
  }

  public final class NativeHTMLServiceInfoDialogSubcomponentImpl implements FragmentBuilder_NativeHTMLServiceInfoDialog.NativeHTMLServiceInfoDialogSubcomponent {
    public NativeHTMLServiceInfoDialogSubcomponentImpl(NativeHTMLServiceInfoDialog dialog) {
    }

    private NativeHTMLServiceInfoDialog injectNativeHTMLServiceInfoDialog(
        NativeHTMLServiceInfoDialog instance) {
      NativeHTMLServiceInfoDialog_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(NativeHTMLServiceInfoDialog dialog) {
      injectNativeHTMLServiceInfoDialog(dialog);
    }
  }

  /**
   * Null input is rejected here, before any subcomponent state exists.
   */
  public final class REPaymentFragmentSubcomponentFactory implements FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent create(
        REPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new REPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  public final class REPaymentFragmentSubcomponentImpl implements FragmentBuilder_REPaymentFragment.REPaymentFragmentSubcomponent {
    public REPaymentFragmentSubcomponentImpl(REPaymentFragment fragment) {
    }

    private REPaymentFragment injectREPaymentFragment(REPaymentFragment instance) {
      // Base-class fields are filled before the subclass's own fields, so every later injector
      // call sees mDeviceUtils already set. The other fragment injections here keep the same
      // order.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      REPaymentFragment_MembersInjector.injectRaViewModel(instance, raViewModelOf(DaggerMainApplicationComponent.this));
      REPaymentFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      REPaymentFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // This fills REPaymentFragment's own device-utils field, separate from the base-class
      // mDeviceUtils set above. Each field gets its own deviceUtilsProvider.get() call, so the two
      // fields hold the same object only if that provider returns a shared instance.
      REPaymentFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(REPaymentFragment fragment) {
      injectREPaymentFragment(fragment);
    }
  }

  public final class FineInstallmentFormFragmentSubcomponentFactory implements FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent create(
        FineInstallmentFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FineInstallmentFormFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FineInstallmentFormFragmentSubcomponentImpl implements FragmentBuilder_FineInstallmentFormFragment.FineInstallmentFormFragmentSubcomponent {
    public FineInstallmentFormFragmentSubcomponentImpl(FineInstallmentFormFragment fragment) {
    }

    private FineInstallmentFormFragment injectFineInstallmentFormFragment(
        FineInstallmentFormFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The fields set from here on are declared in InputFormFragment, so this screen shares
      // InputFormFragment's injector. FineInstallmentDetails, FinancialCasesForm and
      // RefrainPaymentQuestions receive the same seven values in the same order.
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // The data manager is fetched from its provider on each injection, not cached in this
      // subcomponent.
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FineInstallmentFormFragment fragment) {
      injectFineInstallmentFormFragment(fragment);
    }
  }

  public final class FineInstallmentDetailsFragmentSubcomponentFactory implements FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent create(
        FineInstallmentDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FineInstallmentDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FineInstallmentDetailsFragmentSubcomponentImpl implements FragmentBuilder_FineInstallmentDetailsFragment.FineInstallmentDetailsFragmentSubcomponent {
    public FineInstallmentDetailsFragmentSubcomponentImpl(FineInstallmentDetailsFragment fragment) {
    }

    private FineInstallmentDetailsFragment injectFineInstallmentDetailsFragment(
        FineInstallmentDetailsFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FineInstallmentDetailsFragment fragment) {
      injectFineInstallmentDetailsFragment(fragment);
    }
  }

  /**
   * The factory and the Impl come in pairs. The factory validates the fragment and the Impl
   * performs injection.
   */
  public final class FinancialCasesFormFragmentSubcomponentFactory implements FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent create(
        FinancialCasesFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinancialCasesFormFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FinancialCasesFormFragmentSubcomponentImpl implements FragmentBuilder_GetFinancialCasesFormFragment.FinancialCasesFormFragmentSubcomponent {
    public FinancialCasesFormFragmentSubcomponentImpl(FinancialCasesFormFragment fragment) {
    }

    private FinancialCasesFormFragment injectFinancialCasesFormFragment(
        FinancialCasesFormFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(FinancialCasesFormFragment fragment) {
      injectFinancialCasesFormFragment(fragment);
    }
  }

  /**
   * The same null check applies here as for the other screens.
   */
  public final class FinancialCasesListFragmentSubcomponentFactory implements FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GetFinancialCasesListFragment.FinancialCasesListFragmentSubcomponent create(
        FinancialCasesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinancialCasesListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This constructor ignores its argument, so building one does not require the fragment to be
   * attached or initialised.
   */
  public final class RefrainPaymentQuestionsFragmentSubcomponentImpl implements FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent {
    public RefrainPaymentQuestionsFragmentSubcomponentImpl(RefrainPaymentQuestionsFragment fragment) {
    }

    private RefrainPaymentQuestionsFragment injectRefrainPaymentQuestionsFragment(
        RefrainPaymentQuestionsFragment instance) {
      // Here too the base-class field comes first, followed by the InputFormFragment fields.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RefrainPaymentQuestionsFragment fragment) {
      injectRefrainPaymentQuestionsFragment(fragment);
    }
  }

  /**
   * Inner, non-static factory. The subcomponent it creates reads providers from the enclosing
   * component, so it cannot outlive or run without that instance.
   */
  public final class RefrainPaymentQuestionsFragmentSubcomponentFactory implements FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_RefrainPaymentQuestionsFragment.RefrainPaymentQuestionsFragmentSubcomponent
        create(RefrainPaymentQuestionsFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      // Every factory in this class applies the same guard.
      Preconditions.checkNotNull(fragment);
      return new RefrainPaymentQuestionsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class InputFormFragmentSubcomponentFactory implements FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent create(
        InputFormFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InputFormFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Per-fragment subcomponent. It keeps no state of its own, and all values come from the
   * enclosing component at inject time.
   */
  public final class InputFormFragmentSubcomponentImpl implements FragmentBuilder_InputFormFragment.InputFormFragmentSubcomponent {


    /**
     * The fragment passed to the factory is not stored. The object actually filled is the one
     * handed to inject, which may be a different instance.
     */
    public InputFormFragmentSubcomponentImpl(
        InputFormFragment fragment) {


    }

    /**
     * Fills the fragment's fields in place and returns the same instance. The BaseFragment field
     * is set before InputFormFragment's own fields, so the supertype's members are filled first.
     * Seven values are injected here, the most of any screen in this component.
     */
    private InputFormFragment injectInputFormFragment(InputFormFragment instance) {
      // Each get() is a separate call, so this field and the one at the
      // InputFormFragment_MembersInjector.injectDeviceUtils line share one DeviceUtils only if the
      // provider returns the same object every time.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The outer instance is passed explicitly so the helper resolves against this component's
      // bindings, not against the subcomponent that is calling it.
      InputFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      InputFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      InputFormFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(InputFormFragment fragment) {
      injectInputFormFragment(fragment);
    }
  }

  public final class SurrogateCollectionFragmentSubcomponentFactory implements FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent
        create(SurrogateCollectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SurrogateCollectionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SurrogateCollectionFragmentSubcomponentImpl implements FragmentBuilder_SurrogateCollectionFragment.SurrogateCollectionFragmentSubcomponent {


    public SurrogateCollectionFragmentSubcomponentImpl(
        SurrogateCollectionFragment fragment) {


    }

    /**
     * Supertype field first, then the fragment's view-model factory and request. The device utils
     * set here is the only BaseFragment member this injector touches.
     */
    private SurrogateCollectionFragment injectSurrogateCollectionFragment(
        SurrogateCollectionFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      SurrogateCollectionFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SurrogateCollectionFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SurrogateCollectionFragment fragment) {
      injectSurrogateCollectionFragment(fragment);
    }
  }

  public final class ReleaseImpoundPlateFragementSubcomponentFactory implements FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent.Factory {
    @Override
    public FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent
        create(ReleaseImpoundPlateFragement fragement) {
      Preconditions.checkNotNull(fragement);
      return new ReleaseImpoundPlateFragementSubcomponentImpl(fragement);
    }
  }

  public final class ReleaseImpoundPlateFragementSubcomponentImpl implements FragmentBuilder_ReleaseImpoundPlateFragment.ReleaseImpoundPlateFragementSubcomponent {


    public ReleaseImpoundPlateFragementSubcomponentImpl(
        ReleaseImpoundPlateFragement fragement) {


    }

    /**
     * Same members as the surrogate-collection screen but in the opposite order, request before
     * factory. Each injector only assigns a field, so the order changes nothing unless an injector
     * method has side effects.
     */
    private ReleaseImpoundPlateFragement injectReleaseImpoundPlateFragement(
        ReleaseImpoundPlateFragement instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ReleaseImpoundPlateFragement_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ReleaseImpoundPlateFragement_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ReleaseImpoundPlateFragement fragement) {
      injectReleaseImpoundPlateFragement(fragement);
    }
  }

  public final class CustomPlateFragmentSubcomponentFactory implements FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent create(
        CustomPlateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CustomPlateFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CustomPlateFragmentSubcomponentImpl implements FragmentBuilder_CustomPlateFragment.CustomPlateFragmentSubcomponent {


    public CustomPlateFragmentSubcomponentImpl(
        CustomPlateFragment fragment) {


    }

    /**
     * CustomPlateFragment gets no BaseFragment device-utils call. Only its own three fields are
     * set.
     */
    private CustomPlateFragment injectCustomPlateFragment(CustomPlateFragment instance) {
      // The view-model factory is requested again on the injectViewModelProviderFactory line. Both
      // fields hold one object only if dpViewModelFactoryOf returns the same object each time.
      CustomPlateFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      CustomPlateFragment_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      CustomPlateFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(CustomPlateFragment fragment) {
      injectCustomPlateFragment(fragment);
    }
  }

  public final class FPLicenseOptionsDialogSubcomponentFactory implements FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent create(
        FPLicenseOptionsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPLicenseOptionsDialogSubcomponentImpl(dialog);
    }
  }

  public final class FPLicenseOptionsDialogSubcomponentImpl implements FragmentBuilder_FPLicenseOptionsDialog.FPLicenseOptionsDialogSubcomponent {


    public FPLicenseOptionsDialogSubcomponentImpl(
        FPLicenseOptionsDialog dialog) {


    }

    /**
     * This dialog receives only the BaseDialog device-utils field. It has no injector of its own
     * type, so any other field must be set by the dialog itself.
     */
    private FPLicenseOptionsDialog injectFPLicenseOptionsDialog(FPLicenseOptionsDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPLicenseOptionsDialog dialog) {
      injectFPLicenseOptionsDialog(dialog);
    }
  }

  public final class FilterFragmentSubcomponentFactory implements FragmentBuilder_FilterFragment.FilterFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FilterFragment.FilterFragmentSubcomponent create(FilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FilterFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FilterFragmentSubcomponentImpl implements FragmentBuilder_FilterFragment.FilterFragmentSubcomponent {


    public FilterFragmentSubcomponentImpl(
        FilterFragment fragment) {


    }

    /**
     * FilterFragment is filled through BaseDialog_MembersInjector, not
     * BaseFragment_MembersInjector, so it is typed as a BaseDialog subtype. Moving it to a
     * fragment base would need the injector changed to match.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }
  }

  public final class VolunteerAvailabilityUpdateFragmentSubcomponentFactory implements FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent
        create(VolunteerAvailabilityUpdateFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VolunteerAvailabilityUpdateFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VolunteerAvailabilityUpdateFragmentSubcomponentImpl implements FragmentBuilder_VolunteerAvailabilityUpdateFragment.VolunteerAvailabilityUpdateFragmentSubcomponent {


    public VolunteerAvailabilityUpdateFragmentSubcomponentImpl(
        VolunteerAvailabilityUpdateFragment fragment) {


    }

    private VolunteerAvailabilityUpdateFragment injectVolunteerAvailabilityUpdateFragment(
        VolunteerAvailabilityUpdateFragment instance) {
      // As with the filter screen, only the BaseDialog device-utils field is set. The
      // volunteer-availability screen gets no view model or data manager from here.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(VolunteerAvailabilityUpdateFragment fragment) {
      injectVolunteerAvailabilityUpdateFragment(fragment);
    }
  }

  public final class PaymentHistoryFilterFragmentSubcomponentFactory implements FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent
        create(PaymentHistoryFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentHistoryFilterFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PaymentHistoryFilterFragmentSubcomponentImpl implements FragmentBuilder_PaymentHistoryFilterFragment.PaymentHistoryFilterFragmentSubcomponent {


    public PaymentHistoryFilterFragmentSubcomponentImpl(
        PaymentHistoryFilterFragment fragment) {


    }

    private PaymentHistoryFilterFragment injectPaymentHistoryFilterFragment(
        PaymentHistoryFilterFragment instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentHistoryFilterFragment fragment) {
      injectPaymentHistoryFilterFragment(fragment);
    }
  }

  public final class VolunteerTermsFragmentSubcomponentFactory implements FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent create(
        VolunteerTermsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VolunteerTermsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VolunteerTermsFragmentSubcomponentImpl implements FragmentBuilder_VolunteerTermsFragment.VolunteerTermsFragmentSubcomponent {


    public VolunteerTermsFragmentSubcomponentImpl(
        VolunteerTermsFragment fragment) {


    }

    private VolunteerTermsFragment injectVolunteerTermsFragment(VolunteerTermsFragment instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(VolunteerTermsFragment fragment) {
      injectVolunteerTermsFragment(fragment);
    }
  }

  public final class FullScreenAdFragmentSubcomponentFactory implements FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent create(
        FullScreenAdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FullScreenAdFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FullScreenAdFragmentSubcomponentImpl implements FragmentBuilder_FullScreenAdFragment.FullScreenAdFragmentSubcomponent {


    public FullScreenAdFragmentSubcomponentImpl(
        FullScreenAdFragment fragment) {


    }

    /**
     * Uses FullScreenAdFragment's own device-utils injector rather than a base-class one, so that
     * is the only field filled for this screen.
     */
    private FullScreenAdFragment injectFullScreenAdFragment(FullScreenAdFragment instance) {
      FullScreenAdFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FullScreenAdFragment fragment) {
      injectFullScreenAdFragment(fragment);
    }
  }

  public final class FPSendTicketDetailsDialogSubcomponentFactory implements FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent create(
        FPSendTicketDetailsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPSendTicketDetailsDialogSubcomponentImpl(dialog);
    }
  }

  public final class FPSendTicketDetailsDialogSubcomponentImpl implements FragmentBuilder_FPSendTicketDetailsDialog.FPSendTicketDetailsDialogSubcomponent {


    public FPSendTicketDetailsDialogSubcomponentImpl(
        FPSendTicketDetailsDialog dialog) {


    }

    /**
     * Injects nothing, so every field of the dialog keeps the value it had when it was
     * constructed. Calling this has no effect on the dialog.
     */
    @Override
    public void inject(FPSendTicketDetailsDialog dialog) {
    }
  }

  public final class PermissionsDialogSubcomponentFactory implements FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent create(
        PermissionsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new PermissionsDialogSubcomponentImpl(dialog);
    }
  }

  public final class PermissionsDialogSubcomponentImpl implements FragmentBuilder_PermissionsDialog.PermissionsDialogSubcomponent {


    public PermissionsDialogSubcomponentImpl(
        PermissionsDialog dialog) {


    }

    /**
     * Only the BaseDialog device-utils field is set for the permissions dialog.
     */
    private PermissionsDialog injectPermissionsDialog(PermissionsDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PermissionsDialog dialog) {
      injectPermissionsDialog(dialog);
    }
  }

  public final class PSMyTicketFragmentSubcomponentFactory implements FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent create(
        PSMyTicketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PSMyTicketFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PSMyTicketFragmentSubcomponentImpl implements FragmentBuilder_PSMyTicketFragment.PSMyTicketFragmentSubcomponent {


    public PSMyTicketFragmentSubcomponentImpl(
        PSMyTicketFragment fragment) {


    }

    /**
     * Supertype device utils first, then the view-model factory and preferences helper. This
     * screen takes no request object and no data manager.
     */
    private PSMyTicketFragment injectPSMyTicketFragment(PSMyTicketFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      PSMyTicketFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      PSMyTicketFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(PSMyTicketFragment fragment) {
      injectPSMyTicketFragment(fragment);
    }
  }

  public final class WAPIntroductionDialogSubcomponentFactory implements FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent create(
        WAPIntroductionDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new WAPIntroductionDialogSubcomponentImpl(dialog);
    }
  }

  public final class WAPIntroductionDialogSubcomponentImpl implements FragmentBuilder_WapIntroductionDialog.WAPIntroductionDialogSubcomponent {


    public WAPIntroductionDialogSubcomponentImpl(
        WAPIntroductionDialog dialog) {


    }

    /**
     * Like the ticket-details dialog, this injects nothing, and the dialog must obtain its
     * dependencies itself.
     */
    @Override
    public void inject(WAPIntroductionDialog dialog) {
    }
  }

  public final class PoliceEyeFragmentSubcomponentFactory implements FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent create(
        PoliceEyeFragment policeEyeFragment) {
      // A null fragment is rejected with NullPointerException before any subcomponent exists.
      // Without this check, the failure would only show up later, when inject dereferences the
      // instance.
      Preconditions.checkNotNull(policeEyeFragment);
      return new PoliceEyeFragmentSubcomponentImpl(policeEyeFragment);
    }
  }

  public final class GalleryFragmentSubcomponentFactory implements FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent create(
        GalleryFragment galleryFragment) {
      Preconditions.checkNotNull(galleryFragment);
      return new GalleryFragmentSubcomponentImpl(galleryFragment);
    }
  }

  public final class PictureFullViewDialogSubcomponentFactory implements FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent create(
        PictureFullViewDialog pictureFullViewDialog) {
      Preconditions.checkNotNull(pictureFullViewDialog);
      return new PictureFullViewDialogSubcomponentImpl(pictureFullViewDialog);
    }
  }

  public final class SCConfirmationDialogSubcomponentFactory implements FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent create(
        SCConfirmationDialog scConfirmationDialog) {
      Preconditions.checkNotNull(scConfirmationDialog);
      return new SCConfirmationDialogSubcomponentImpl(scConfirmationDialog);
    }
  }

  public final class SCSuccessDialogSubcomponentFactory implements FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent create(
        SCSuccessDialog scSuccessDialog) {
      Preconditions.checkNotNull(scSuccessDialog);
      return new SCSuccessDialogSubcomponentImpl(scSuccessDialog);
    }
  }

  public final class VOIntroductionDialogSubcomponentFactory implements FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent create(
        VOIntroductionDialog voIntroductionDialog) {
      Preconditions.checkNotNull(voIntroductionDialog);
      return new VOIntroductionDialogSubcomponentImpl(voIntroductionDialog);
    }
  }

  public final class VolunteerAlertDialogSubcomponentFactory implements FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent create(
        VolunteerAlertDialog volunteerAlertDialog) {
      Preconditions.checkNotNull(volunteerAlertDialog);
      return new VolunteerAlertDialogSubcomponentImpl(volunteerAlertDialog);
    }
  }

  public final class GCCFragmentSubcomponentFactory implements FragmentBuilder_GccFragment.GCCFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_GccFragment.GCCFragmentSubcomponent create(GCCFragment gCCFragment) {
      Preconditions.checkNotNull(gCCFragment);
      return new GCCFragmentSubcomponentImpl(gCCFragment);
    }
  }

  public final class SuccessFragmentSubcomponentFactory implements FragmentBuilder_SuccessFragment.SuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SuccessFragment.SuccessFragmentSubcomponent create(
        SuccessFragment successFragment) {
      Preconditions.checkNotNull(successFragment);
      return new SuccessFragmentSubcomponentImpl(successFragment);
    }
  }

  public final class EPaymentFragmentSubcomponentFactory implements FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent create(
        EPaymentFragment ePaymentFragment) {
      Preconditions.checkNotNull(ePaymentFragment);
      return new EPaymentFragmentSubcomponentImpl(ePaymentFragment);
    }
  }

  public final class VerifyOTPFragmentSubcomponentFactory implements FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent create(
        VerifyOTPFragment verifyOTPFragment) {
      Preconditions.checkNotNull(verifyOTPFragment);
      return new VerifyOTPFragmentSubcomponentImpl(verifyOTPFragment);
    }
  }

  public final class VerifyMobileFragmentSubcomponentFactory implements FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent create(
        VerifyMobileFragment verifyMobileFragment) {
      Preconditions.checkNotNull(verifyMobileFragment);
      return new VerifyMobileFragmentSubcomponentImpl(verifyMobileFragment);
    }
  }

  public final class TWIMCFormFragmentSubcomponentFactory implements FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent create(
        TWIMCFormFragment twimcFormFragment) {
      Preconditions.checkNotNull(twimcFormFragment);
      return new TWIMCFormFragmentSubcomponentImpl(twimcFormFragment);
    }
  }

  public final class PoliceEyeFragmentSubcomponentImpl implements FragmentBuilder_PoliceEyeFragment.PoliceEyeFragmentSubcomponent {
    /**
     * The constructor ignores the fragment it receives. The members are only set when inject is
     * called, so building a subcomponent on its own changes nothing.
     */
    public PoliceEyeFragmentSubcomponentImpl(PoliceEyeFragment policeEyeFragment) {
    }

    /**
     * This returns the same instance it was given. The public inject discards the return value, so
     * all of the effect is in the fields it sets.
     */
    private PoliceEyeFragment injectPoliceEyeFragment(PoliceEyeFragment instance) {
      // Base class members are injected before this fragment's own members. This matches the order
      // Dagger uses for supertypes, so by the time the subclass fields are set, the base field is
      // already filled in.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The view model and factory helpers take the outer component explicitly, because these
      // values come from the application component rather than from this per-fragment
      // subcomponent.
      PoliceEyeFragment_MembersInjector.injectScViewModel(instance, smartCameraViewModelFrom(DaggerMainApplicationComponent.this));
      PoliceEyeFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This is the last member set. The fragment gets no callback here, so it should not rely on
      // this field until inject has returned.
      PoliceEyeFragment_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      return instance;
    }

    @Override
    public void inject(PoliceEyeFragment policeEyeFragment) {
      injectPoliceEyeFragment(policeEyeFragment);
    }
  }

  public final class GalleryFragmentSubcomponentImpl implements FragmentBuilder_GalleryFragment.GalleryFragmentSubcomponent {
    public GalleryFragmentSubcomponentImpl(GalleryFragment galleryFragment) {
    }

    /**
     * The gallery needs only the base device utilities and a view model factory. Nothing else is
     * set on it.
     */
    private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      GalleryFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(GalleryFragment galleryFragment) {
      injectGalleryFragment(galleryFragment);
    }
  }

  public final class PictureFullViewDialogSubcomponentImpl implements FragmentBuilder_PictureFullViewDialog.PictureFullViewDialogSubcomponent {
    public PictureFullViewDialogSubcomponentImpl(PictureFullViewDialog pictureFullViewDialog) {
    }

    private PictureFullViewDialog injectPictureFullViewDialog(PictureFullViewDialog instance) {
      // This dialog gets only the bitmap helper. It has no base dialog member injection, unlike
      // the welcome and volunteer dialogs.
      PictureFullViewDialog_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PictureFullViewDialog pictureFullViewDialog) {
      injectPictureFullViewDialog(pictureFullViewDialog);
    }
  }

  public final class SCWelcomeDialogSubcomponentImpl implements FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent {
    public SCWelcomeDialogSubcomponentImpl(SCWelcomeDialog scWelcomeDialog) {
    }

    /**
     * The only member set is the base dialog's device utilities field.
     */
    private SCWelcomeDialog injectSCWelcomeDialog(SCWelcomeDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(SCWelcomeDialog scWelcomeDialog) {
      injectSCWelcomeDialog(scWelcomeDialog);
    }
  }

  public final class SCConfirmationDialogSubcomponentImpl implements FragmentBuilder_ScconfirmationDialog.SCConfirmationDialogSubcomponent {
    public SCConfirmationDialogSubcomponentImpl(SCConfirmationDialog scConfirmationDialog) {
    }

    /**
     * No members are set here. The call only fulfils the subcomponent contract, and the dialog's
     * injectable fields are left at whatever they held before.
     */
    @Override
    public void inject(SCConfirmationDialog scConfirmationDialog) {
    }
  }

  public final class SCSuccessDialogSubcomponentImpl implements FragmentBuilder_ScSuccessDialog.SCSuccessDialogSubcomponent {
    public SCSuccessDialogSubcomponentImpl(SCSuccessDialog scSuccessDialog) {
    }

    /**
     * No members are set here. The call only fulfils the subcomponent contract and leaves the
     * dialog untouched.
     */
    @Override
    public void inject(SCSuccessDialog scSuccessDialog) {
    }
  }

  public final class VOIntroductionDialogSubcomponentImpl implements FragmentBuilder_VoIntroductionDialog.VOIntroductionDialogSubcomponent {
    public VOIntroductionDialogSubcomponentImpl(VOIntroductionDialog voIntroductionDialog) {
    }

    /**
     * No members are set here. The call only fulfils the subcomponent contract and leaves the
     * dialog untouched.
     */
    @Override
    public void inject(VOIntroductionDialog voIntroductionDialog) {
    }
  }

  public final class VolunteerAlertDialogSubcomponentImpl implements FragmentBuilder_VolunteerAlertDialog.VolunteerAlertDialogSubcomponent {
    public VolunteerAlertDialogSubcomponentImpl(VolunteerAlertDialog volunteerAlertDialog) {
    }

    private VolunteerAlertDialog injectVolunteerAlertDialog(VolunteerAlertDialog instance) {
      // The same provider is asked twice, once for the base dialog's field and once for this
      // dialog's own field. Both fields hold the same object only if that binding is scoped;
      // otherwise each get() may return a separate instance.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      VolunteerAlertDialog_MembersInjector.injectViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      VolunteerAlertDialog_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(VolunteerAlertDialog volunteerAlertDialog) {
      injectVolunteerAlertDialog(volunteerAlertDialog);
    }
  }

  public final class GCCFragmentSubcomponentImpl implements FragmentBuilder_GccFragment.GCCFragmentSubcomponent {
    public GCCFragmentSubcomponentImpl(GCCFragment gCCFragment) {
    }

    /**
     * The order follows the member list for this fragment: base field first, then view model
     * factory, request, preferences, resources, data manager and language. Each value is fetched
     * fresh from its provider or helper at the moment of injection.
     */
    private GCCFragment injectGCCFragment(GCCFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      GCCFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The request and preferences helpers are resolved through the outer component on every
      // inject call. Two fragments therefore share these objects only if the helpers return shared
      // ones.
      GCCFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      GCCFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      GCCFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      GCCFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      GCCFragment_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(GCCFragment gCCFragment) {
      injectGCCFragment(gCCFragment);
    }
  }

  public final class SuccessFragmentSubcomponentImpl implements FragmentBuilder_SuccessFragment.SuccessFragmentSubcomponent {
    public SuccessFragmentSubcomponentImpl(SuccessFragment successFragment) {
    }

    /**
     * Apart from the base field, this fragment receives only a view model factory and a request
     * object.
     */
    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      SuccessFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SuccessFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SuccessFragment successFragment) {
      injectSuccessFragment(successFragment);
    }
  }

  public final class EPaymentFragmentSubcomponentImpl implements FragmentBuilder_EPaymentFragment.EPaymentFragmentSubcomponent {
    public EPaymentFragmentSubcomponentImpl(EPaymentFragment ePaymentFragment) {
    }

    /**
     * The base field is injected first so that the later device utilities injection on this
     * fragment's own field never runs before the base one.
     */
    private EPaymentFragment injectEPaymentFragment(EPaymentFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      EPaymentFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      EPaymentFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // This is a second get() on the provider already used for the base fragment's field. As with
      // the volunteer dialog, the two fields share one instance only if the binding is scoped.
      EPaymentFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(EPaymentFragment ePaymentFragment) {
      injectEPaymentFragment(ePaymentFragment);
    }
  }

  public final class VerifyOTPFragmentSubcomponentImpl implements FragmentBuilder_VerifyOTPFragment.VerifyOTPFragmentSubcomponent {
    public VerifyOTPFragmentSubcomponentImpl(VerifyOTPFragment verifyOTPFragment) {
    }

    /**
     * This fragment receives the same set of members as the success fragment: base device
     * utilities, view model factory and request.
     */
    private VerifyOTPFragment injectVerifyOTPFragment(VerifyOTPFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      VerifyOTPFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      VerifyOTPFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(VerifyOTPFragment verifyOTPFragment) {
      injectVerifyOTPFragment(verifyOTPFragment);
    }
  }

  public final class VerifyMobileFragmentSubcomponentImpl implements FragmentBuilder_VerifyMobileFragment.VerifyMobileFragmentSubcomponent {
    public VerifyMobileFragmentSubcomponentImpl(VerifyMobileFragment verifyMobileFragment) {
    }

    /**
     * This adds preferences and resource helpers on top of the set the OTP fragment receives. It
     * is the same list as the form fragment below.
     */
    private VerifyMobileFragment injectVerifyMobileFragment(VerifyMobileFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      VerifyMobileFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      VerifyMobileFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      VerifyMobileFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      VerifyMobileFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(VerifyMobileFragment verifyMobileFragment) {
      injectVerifyMobileFragment(verifyMobileFragment);
    }
  }

  public final class TWIMCFormFragmentSubcomponentImpl implements FragmentBuilder_TWIMCFragment.TWIMCFormFragmentSubcomponent {
    public TWIMCFormFragmentSubcomponentImpl(TWIMCFormFragment twimcFormFragment) {
    }

    /**
     * The members are the same as for the mobile verification fragment and are set in the same
     * order.
     */
    private TWIMCFormFragment injectTWIMCFormFragment(TWIMCFormFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      TWIMCFormFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      TWIMCFormFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      TWIMCFormFragment_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      TWIMCFormFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(TWIMCFormFragment twimcFormFragment) {
      injectTWIMCFormFragment(twimcFormFragment);
    }
  }

  /**
   * Each create call builds a new subcomponent, so one is made per dialog instance rather than
   * shared between dialogs.
   */
  public final class SCWelcomeDialogSubcomponentFactory
      implements FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_SmWelcomeDialog.SCWelcomeDialogSubcomponent create(SCWelcomeDialog dialog) {
      // Dagger's Preconditions.checkNotNull throws a NullPointerException on a null argument, so a
      // null dialog fails here, before any subcomponent object exists.
      Preconditions.checkNotNull(dialog);
      return new SCWelcomeDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Same shape as the other factories: a null check, then a new subcomponent for the one fragment
   * passed in.
   */
  public final class ViolationPictureFragmentSubcomponentFactory
      implements FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent create(
        ViolationPictureFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ViolationPictureFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Inner rather than static, so the injection methods can reach the enclosing component's
   * provider fields directly. The constructor keeps nothing from the fragment; the instance to
   * fill arrives again through inject.
   */
  public final class ViolationPictureFragmentSubcomponentImpl implements
      FragmentBuilder_ViolationPictureFragment.ViolationPictureFragmentSubcomponent {
    public ViolationPictureFragmentSubcomponentImpl(ViolationPictureFragment fragment) {
    }

    /**
     * The base-class field goes in first, then the subclass fields, following the class hierarchy
     * from the top down.
     */
    private ViolationPictureFragment injectViolationPictureFragment(ViolationPictureFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // DaggerMainApplicationComponent.this is written out because a plain this here would be the
      // subcomponent, not the component the helper expects.
      ViolationPictureFragment_MembersInjector.injectScViewModel(instance, smartCameraViewModelFrom(DaggerMainApplicationComponent.this));
      ViolationPictureFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Returns the same instance it was given. inject ignores the result, so the work is done
      // entirely through side effects on the fragment.
      return instance;
    }

    @Override
    public void inject(ViolationPictureFragment fragment) {
      injectViolationPictureFragment(fragment);
    }
  }

  public final class VehicleObstructionFragmentSubcomponentFactory
      implements FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent create(
        VehicleObstructionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VehicleObstructionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VehicleObstructionFragmentSubcomponentImpl implements
      FragmentBuilder_VehicleObstructionFragment.VehicleObstructionFragmentSubcomponent {
    public VehicleObstructionFragmentSubcomponentImpl(VehicleObstructionFragment fragment) {
    }

    private VehicleObstructionFragment injectVehicleObstructionFragment(
        VehicleObstructionFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // Wired the same way as the violation picture injection: the same base field, view model
      // helper and factory helper, in the same order. A change to the smart camera view model
      // wiring likely belongs in both.
      VehicleObstructionFragment_MembersInjector.injectScViewModel(instance, smartCameraViewModelFrom(DaggerMainApplicationComponent.this));
      VehicleObstructionFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(VehicleObstructionFragment fragment) {
      injectVehicleObstructionFragment(fragment);
    }
  }

  public final class VolunteerAlertFragmentSubcomponentFactory
      implements FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent create(
        VolunteerAlertFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VolunteerAlertFragmentSubcomponentImpl(fragment);
    }
  }

  public final class VolunteerAlertFragmentSubcomponentImpl implements
      FragmentBuilder_VolunteerAlertFragment.VolunteerAlertFragmentSubcomponent {
    public VolunteerAlertFragmentSubcomponentImpl(VolunteerAlertFragment fragment) {
    }

    private VolunteerAlertFragment injectVolunteerAlertFragment(VolunteerAlertFragment instance) {
      // This fragment gets its device field through the dialog base injector, not the fragment
      // one, unlike the other fragment types here.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The request object comes from a helper on the enclosing component and is not taken from a
      // provider field. It is fetched anew on each injection.
      VolunteerAlertFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(VolunteerAlertFragment fragment) {
      injectVolunteerAlertFragment(fragment);
    }
  }

  public final class SOSTermsDialogSubcomponentFactory
      implements FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent create(SOSTermsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new SOSTermsDialogSubcomponentImpl(dialog);
    }
  }

  public final class SOSTermsDialogSubcomponentImpl implements
      FragmentBuilder_SOSTermsDialog.SOSTermsDialogSubcomponent {
    public SOSTermsDialogSubcomponentImpl(SOSTermsDialog dialog) {
    }

    private SOSTermsDialog injectSOSTermsDialog(SOSTermsDialog instance) {
      // Only the dialog base field is set. The terms dialog declares no members of its own to
      // fill.
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(SOSTermsDialog dialog) {
      injectSOSTermsDialog(dialog);
    }
  }

  public final class DriveModeInstructionsDialogSubcomponentFactory
      implements FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent create(
        DriveModeInstructionsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new DriveModeInstructionsDialogSubcomponentImpl(dialog);
    }
  }

  public final class DriveModeInstructionsDialogSubcomponentImpl implements
      FragmentBuilder_DriveModeInstructionsDialog.DriveModeInstructionsDialogSubcomponent {
    public DriveModeInstructionsDialogSubcomponentImpl(DriveModeInstructionsDialog dialog) {
    }

    /**
     * Injects nothing. The instructions dialog gets no members from this graph, not even the
     * device field every other dialog and fragment receives.
     */
    @Override
    public void inject(DriveModeInstructionsDialog dialog) {
    }
  }

  public final class SpecialNeedsServicesFragmentSubcomponentFactory
      implements FragmentBuilder_SpecialNeedsServicesFragment.SpecialNeedsServicesFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SpecialNeedsServicesFragment.SpecialNeedsServicesFragmentSubcomponent create(
        SpecialNeedsServicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpecialNeedsServicesFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SpecialNeedsServicesFragmentSubcomponentImpl implements
      FragmentBuilder_SpecialNeedsServicesFragment.SpecialNeedsServicesFragmentSubcomponent {
    public SpecialNeedsServicesFragmentSubcomponentImpl(SpecialNeedsServicesFragment fragment) {
    }

    private SpecialNeedsServicesFragment injectSpecialNeedsServicesFragment(
        SpecialNeedsServicesFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // Resource utils comes from its provider field, while the view model factory is built by a
      // helper on each injection.
      SpecialNeedsServicesFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      SpecialNeedsServicesFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SpecialNeedsServicesFragment fragment) {
      injectSpecialNeedsServicesFragment(fragment);
    }
  }

  public final class SmartCameraFragmentSubcomponentFactory
      implements FragmentBuilder_SmartCameraFragment.SmartCameraFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SmartCameraFragment.SmartCameraFragmentSubcomponent create(
        SmartCameraFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SmartCameraFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SmartCameraFragmentSubcomponentImpl implements
      FragmentBuilder_SmartCameraFragment.SmartCameraFragmentSubcomponent {
    public SmartCameraFragmentSubcomponentImpl(SmartCameraFragment fragment) {
    }

    private SmartCameraFragment injectSmartCameraFragment(SmartCameraFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The view model factory and the request are both obtained by helpers on the enclosing
      // component, called once per injection.
      SmartCameraFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SmartCameraFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SmartCameraFragment fragment) {
      injectSmartCameraFragment(fragment);
    }
  }

  public final class ComplaintOrSuggestionFragmentSubcomponentFactory
      implements FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent create(
        ComplaintOrSuggestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ComplaintOrSuggestionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ComplaintOrSuggestionFragmentSubcomponentImpl implements
      FragmentBuilder_CompOrSuggestionFragment.ComplaintOrSuggestionFragmentSubcomponent {
    public ComplaintOrSuggestionFragmentSubcomponentImpl(ComplaintOrSuggestionFragment fragment) {
    }

    private ComplaintOrSuggestionFragment injectComplaintOrSuggestionFragment(
        ComplaintOrSuggestionFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // Gets the most members of the special needs fragments: a request, resource utils, a second
      // device reference and the view model factory.
      ComplaintOrSuggestionFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ComplaintOrSuggestionFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      // deviceUtilsProvider.get() is called twice, once for the base-class field and once for this
      // fragment's own field. Whether both fields hold the same object depends on how that
      // provider is bound.
      ComplaintOrSuggestionFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      ComplaintOrSuggestionFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ComplaintOrSuggestionFragment fragment) {
      injectComplaintOrSuggestionFragment(fragment);
    }
  }

  public final class PSGetTicketFragmentSubcomponentFactory
      implements FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent create(
        PSGetTicketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PSGetTicketFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PSGetTicketFragmentSubcomponentImpl implements
      FragmentBuilder_PsTicketFragment.PSGetTicketFragmentSubcomponent {
    public PSGetTicketFragmentSubcomponentImpl(PSGetTicketFragment fragment) {
    }

    private PSGetTicketFragment injectPSGetTicketFragment(PSGetTicketFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The ticket, service selection and list fragments share this base-plus-factory wiring. Only
      // the list fragment adds more.
      PSGetTicketFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(PSGetTicketFragment fragment) {
      injectPSGetTicketFragment(fragment);
    }
  }

  public final class PSServiceSelectionFragmentSubcomponentFactory
      implements FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent create(
        PSServiceSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PSServiceSelectionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PSServiceSelectionFragmentSubcomponentImpl implements
      FragmentBuilder_PsServiceSelectionFragment.PSServiceSelectionFragmentSubcomponent {
    public PSServiceSelectionFragmentSubcomponentImpl(PSServiceSelectionFragment fragment) {
    }

    private PSServiceSelectionFragment injectPSServiceSelectionFragment(
        PSServiceSelectionFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      PSServiceSelectionFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(PSServiceSelectionFragment fragment) {
      injectPSServiceSelectionFragment(fragment);
    }
  }

  public final class PSListFragmentSubcomponentFactory
      implements FragmentBuilder_PsListFragment.PSListFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PsListFragment.PSListFragmentSubcomponent create(PSListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PSListFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PSListFragmentSubcomponentImpl implements
      FragmentBuilder_PsListFragment.PSListFragmentSubcomponent {
    public PSListFragmentSubcomponentImpl(PSListFragment fragment) {
    }

    private PSListFragment injectPSListFragment(PSListFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      PSListFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Location utils is the list fragment's only extra dependency beyond the shared wiring.
      PSListFragment_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(PSListFragment fragment) {
      injectPSListFragment(fragment);
    }
  }

  public final class PaymentHistoryFragmentSubcomponentFactory
      implements FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent create(
        PaymentHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PaymentHistoryFragmentSubcomponentImpl implements
      FragmentBuilder_PaymentHistory.PaymentHistoryFragmentSubcomponent {
    public PaymentHistoryFragmentSubcomponentImpl(PaymentHistoryFragment fragment) {
    }

    private PaymentHistoryFragment injectPaymentHistoryFragment(PaymentHistoryFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // Receives the most dependencies of any type here, including the data manager directly
      // alongside the view model factory.
      PaymentHistoryFragment_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      PaymentHistoryFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      PaymentHistoryFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      // The data manager is read from its provider field, so that field must be set before this
      // fragment is injected.
      PaymentHistoryFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentHistoryFragment fragment) {
      injectPaymentHistoryFragment(fragment);
    }
  }
    public final class ActivityFeedFragmentSubcomponentImpl implements FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent {

        public ActivityFeedFragmentSubcomponentImpl(ActivityFeedFragment fragment) {
        }

        /**
         * ActivityFeedFragment is the only fragment here that receives the language utils and the
         * app data manager. Both come from the component-wide providers.
         */
        private ActivityFeedFragment injectActivityFeedFragment(ActivityFeedFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            ActivityFeedFragment_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
            ActivityFeedFragment_MembersInjector.injectMViewModelFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            ActivityFeedFragment_MembersInjector.injectDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(ActivityFeedFragment fragment) {
            injectActivityFeedFragment(fragment);
        }
    }

    /**
     * Entry point for a GamnaDialogFragment. A new subcomponent is built for every fragment
     * instance passed in.
     */
    public final class GamnaDialogFragmentSubcomponentFactory implements FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent create(GamnaDialogFragment fragment) {
            // A null fragment throws NullPointerException here, before any subcomponent is built.
            Preconditions.checkNotNull(fragment);
            return new GamnaDialogFragmentSubcomponentImpl(fragment);
        }
    }
    public final class GamnaDialogFragmentSubcomponentImpl implements FragmentBuilder_GamnaFragment.GamnaDialogFragmentSubcomponent {

        /**
         * The fragment is not stored because no binding in this subcomponent needs it.
         * ReportFragmentSubcomponentImpl and AddVehicleFragmentSubcomponentImpl do keep theirs.
         */
        public GamnaDialogFragmentSubcomponentImpl(GamnaDialogFragment fragment) {
        }

        /**
         * The BaseDialog field is set first, then the fields declared on GamnaDialogFragment
         * itself. The instance is changed in place and returned only for chaining.
         */
        private GamnaDialogFragment injectGamnaDialogFragment(GamnaDialogFragment instance) {
            BaseDialog_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            // The view-model factory is fetched through dpViewModelFactoryOf on every injection
            // rather than held in a field of this subcomponent.
            GamnaDialogFragment_MembersInjector.injectMViewModelFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            GamnaDialogFragment_MembersInjector.injectAppInstance(instance, DaggerMainApplicationComponent.this.providesAppInstanceProvider.get());
            GamnaDialogFragment_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
            return instance;
        }

        /**
         * The returned instance is discarded, because the fields are already set on the same
         * object the caller passed in.
         */
        @Override
        public void inject(GamnaDialogFragment fragment) {
            injectGamnaDialogFragment(fragment);
        }
    }

    public final class SuccessDialogSubcomponentFactory implements FragmentBuilder_SuccessDialog.SuccessDialogSubcomponent.Factory {
        @Override
        public FragmentBuilder_SuccessDialog.SuccessDialogSubcomponent create(SuccessDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new SuccessDialogSubcomponentImpl(dialog);
        }
    }
    public final class SuccessDialogSubcomponentImpl implements FragmentBuilder_SuccessDialog.SuccessDialogSubcomponent {

        /**
         * The dialog argument is ignored, since nothing in this subcomponent depends on it.
         */
        public SuccessDialogSubcomponentImpl(SuccessDialog dialog) {
        }

        /**
         * SuccessDialog receives no members from this component, so inject leaves the dialog as it
         * was.
         */
        @Override
        public void inject(SuccessDialog dialog) {
        }
    }

    public final class ReportFragmentSubcomponentFactory implements FragmentBuilder_ReportFragment.ReportFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ReportFragment.ReportFragmentSubcomponent create(ReportFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ReportFragmentSubcomponentImpl(fragment);
        }
    }
    public final class ReportFragmentSubcomponentImpl implements FragmentBuilder_ReportFragment.ReportFragmentSubcomponent {
        /**
         * Kept for the life of the subcomponent because the layout manager binding is built from
         * this fragment.
         */
        public final ReportFragment fragment;

        public ReportFragmentSubcomponentImpl(ReportFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Called once per injection and not cached. Each injected ReportFragment gets the layout
         * manager built for its own fragment, which matters because a RecyclerView layout manager
         * can only be attached to one RecyclerView.
         */
        private LinearLayoutManager getLinearLayoutManager() {
            return RAModule_ProvideLayoutManagerFactory.provideLayoutManager(fragment);
        }

        /**
         * The BaseFragment field is set first, then ReportFragment's own fields. Each call only
         * passes a value in, so none of them depend on an earlier one here.
         */
        private ReportFragment injectReportFragment(ReportFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            // ReportFragment and AddVehicleFragment both take their RA view model from
            // raViewModelOf on this component.
            ReportFragment_MembersInjector.injectRaViewModel(instance, DaggerMainApplicationComponent.raViewModelOf(DaggerMainApplicationComponent.this));
            ReportFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            ReportFragment_MembersInjector.injectLinearLayoutManager(instance, getLinearLayoutManager());
            // provideReportAdapter takes no argument, so the adapter is not tied to the fragment
            // being injected.
            ReportFragment_MembersInjector.injectReportAdapter(instance, RAModule_ProvideReportAdapterFactory.provideReportAdapter());
            return instance;
        }

        @Override
        public void inject(ReportFragment fragment) {
            injectReportFragment(fragment);
        }
    }

    public final class DamagePicsDialogSubcomponentFactory implements FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent.Factory {
        @Override
        public FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent create(DamagePicsDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new DamagePicsDialogSubcomponentImpl(dialog);
        }
    }
    public final class DamagePicsDialogSubcomponentImpl implements FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent {

        /**
         * The dialog argument is ignored, since nothing in this subcomponent depends on it.
         */
        public DamagePicsDialogSubcomponentImpl(DamagePicsDialog dialog) {
        }

        /**
         * DamagePicsDialog only receives the view-model factory. Unlike GamnaDialogFragment, no
         * BaseDialog device utils are set here.
         */
        private DamagePicsDialog injectDamagePicsDialog(DamagePicsDialog instance) {
            DamagePicsDialog_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(DamagePicsDialog dialog) {
            injectDamagePicsDialog(dialog);
        }
    }

    public final class AddVehicleFragmentSubcomponentFactory implements FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent create(AddVehicleFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AddVehicleFragmentSubcomponentImpl(fragment);
        }
    }
    public final class AddVehicleFragmentSubcomponentImpl implements FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent {
        /**
         * Kept because the progress listener binding is built from this fragment.
         */
        public final AddVehicleFragment fragment;

        public AddVehicleFragmentSubcomponentImpl(AddVehicleFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Called once per injection and not cached. The listener is derived from the fragment held
         * by this subcomponent.
         */
        private ProgressListener getProgressListener() {
            return RAModule_ProvideProgressListenerFactory.provideProgressListener(fragment);
        }

        /**
         * The BaseFragment field is set first, then AddVehicleFragment's own fields. The bitmap
         * utils come from the shared component provider, while the progress listener is specific
         * to this fragment.
         */
        private AddVehicleFragment injectAddVehicleFragment(AddVehicleFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            AddVehicleFragment_MembersInjector.injectRaViewModel(instance, DaggerMainApplicationComponent.raViewModelOf(DaggerMainApplicationComponent.this));
            AddVehicleFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            AddVehicleFragment_MembersInjector.injectProgressListener(instance, getProgressListener());
            AddVehicleFragment_MembersInjector.injectBitmapUtils(instance, DaggerMainApplicationComponent.this.bitmapUtilsProvider.get());
            return instance;
        }

        @Override
        public void inject(AddVehicleFragment fragment) {
            injectAddVehicleFragment(fragment);
        }
    }

    public final class LiableDialogSubcomponentFactory implements FragmentBuilder_LiableDialog.LiableDialogSubcomponent.Factory {
        @Override
        public FragmentBuilder_LiableDialog.LiableDialogSubcomponent create(LiableDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new LiableDialogSubcomponentImpl(dialog);
        }
    }
    public final class LiableDialogSubcomponentImpl implements FragmentBuilder_LiableDialog.LiableDialogSubcomponent {

        /**
         * The dialog argument is ignored, since nothing in this subcomponent depends on it.
         */
        public LiableDialogSubcomponentImpl(LiableDialog dialog) {
        }

        /**
         * LiableDialog receives no members from this component, so inject leaves the dialog as it
         * was.
         */
        @Override
        public void inject(LiableDialog dialog) {
        }
    }

    public final class FPModifySuccessFragmentSubcomponentFactory implements FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent create(FPModifySuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPModifySuccessFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPModifySuccessFragmentSubcomponentImpl implements FragmentBuilder_FPModifySuccessFragment.FPModifySuccessFragmentSubcomponent {

        public FPModifySuccessFragmentSubcomponentImpl(FPModifySuccessFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPModifySuccessFragment injectFPModifySuccessFragment(FPModifySuccessFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPModifySuccessFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPModifySuccessFragment fragment) {
            injectFPModifySuccessFragment(fragment);
        }
    }

    public final class FPModifyFragmentSubcomponentFactory implements FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent create(FPModifyFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPModifyFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPModifyFragmentSubcomponentImpl implements FragmentBuilder_FineModifyFragment.FPModifyFragmentSubcomponent {

        public FPModifyFragmentSubcomponentImpl(FPModifyFragment fragment) {
        }

        /**
         * Besides the shared fields, this fragment gets a suggestions manager from
         * suggestionsManagerFrom on this component.
         */
        private FPModifyFragment injectFPModifyFragment(FPModifyFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPModifyFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            FPModifyFragment_MembersInjector.injectSuggestionsManager(instance, DaggerMainApplicationComponent.suggestionsManagerFrom(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPModifyFragment fragment) {
            injectFPModifyFragment(fragment);
        }
    }

    public final class FPModifyInstructionsFragmentSubcomponentFactory implements FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent create(FPModifyInstructionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPModifyInstructionsFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPModifyInstructionsFragmentSubcomponentImpl implements FragmentBuilder_FineModifyInstructionsFragment.FPModifyInstructionsFragmentSubcomponent {

        public FPModifyInstructionsFragmentSubcomponentImpl(FPModifyInstructionsFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPModifyInstructionsFragment injectFPModifyInstructionsFragment(FPModifyInstructionsFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPModifyInstructionsFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPModifyInstructionsFragment fragment) {
            injectFPModifyInstructionsFragment(fragment);
        }
    }

    public final class FPInstallmentFormFragmentSubcomponentFactory implements FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent create(FPInstallmentFormFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPInstallmentFormFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPInstallmentFormFragmentSubcomponentImpl implements FragmentBuilder_FineInstallmentsFormFragment.FPInstallmentFormFragmentSubcomponent {

        public FPInstallmentFormFragmentSubcomponentImpl(FPInstallmentFormFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPInstallmentFormFragment injectFPInstallmentFormFragment(FPInstallmentFormFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPInstallmentFormFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPInstallmentFormFragment fragment) {
            injectFPInstallmentFormFragment(fragment);
        }
    }

    public final class FPInstallmentsFragmentSubcomponentFactory implements FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent create(FPInstallmentsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPInstallmentsFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPInstallmentsFragmentSubcomponentImpl implements FragmentBuilder_FineInstallmentsFragment.FPInstallmentsFragmentSubcomponent {

        public FPInstallmentsFragmentSubcomponentImpl(FPInstallmentsFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPInstallmentsFragment injectFPInstallmentsFragment(FPInstallmentsFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPInstallmentsFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPInstallmentsFragment fragment) {
            injectFPInstallmentsFragment(fragment);
        }
    }

    public final class FPSuccessFragmentSubcomponentFactory implements FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent create(FPSuccessFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FPSuccessFragmentSubcomponentImpl(fragment);
        }
    }
    public final class FPSuccessFragmentSubcomponentImpl implements FragmentBuilder_FineSuccessFragment.FPSuccessFragmentSubcomponent {

        public FPSuccessFragmentSubcomponentImpl(FPSuccessFragment fragment) {
        }

        /**
         * Only the BaseFragment device utils and the view-model factory are set.
         */
        private FPSuccessFragment injectFPSuccessFragment(FPSuccessFragment instance) {
            BaseFragment_MembersInjector.injectMDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
            FPSuccessFragment_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
            return instance;
        }

        @Override
        public void inject(FPSuccessFragment fragment) {
            injectFPSuccessFragment(fragment);
        }
    }

    public final class ActivityFeedFragmentSubcomponentFactory implements FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent.Factory {
        @Override
        public FragmentBuilder_ActivityFeed.ActivityFeedFragmentSubcomponent create(ActivityFeedFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ActivityFeedFragmentSubcomponentImpl(fragment);
        }
    }

  /**
   * The constructor receives the fragment but never keeps it, so one instance holds no per-screen
   * state and the target is whatever object is later passed to inject.
   */
  public final class FPPaymentFragmentSubcomponentImpl implements FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent {
    public FPPaymentFragmentSubcomponentImpl(FPPaymentFragment fragment) {


    }

    /**
     * The base-class DeviceUtils member is set before the subclass's own members, following the
     * superclass-first order of member injection.
     */
    private FPPaymentFragment injectFPPaymentFragment(FPPaymentFragment instance) {
      // Provider.get() runs once per injection, so two screens receive the same DeviceUtils only
      // if its provider returns a shared instance.
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The view model factory comes from the enclosing component on each call rather than from a
      // field kept here.
      FPPaymentFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    /**
     * Returns nothing; the same object passed in is filled in place.
     */
    @Override
    public void inject(FPPaymentFragment fragment) {
      injectFPPaymentFragment(fragment);
    }
  }

  /**
   * Builds the injector for the fine payment screen. A null fragment is rejected here with
   * NullPointerException, before any subcomponent exists.
   */
  public final class FPPaymentFragmentSubcomponentFactory implements FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FinePaymentFragment.FPPaymentFragmentSubcomponent create(
        FPPaymentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPPaymentFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FPSummaryFragmentSubcomponentFactory implements FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent create(
        FPSummaryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPSummaryFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FPSummaryFragmentSubcomponentImpl implements FragmentBuilder_FineSummaryFragment.FPSummaryFragmentSubcomponent {
    public FPSummaryFragmentSubcomponentImpl(FPSummaryFragment fragment) {


    }

    private FPSummaryFragment injectFPSummaryFragment(FPSummaryFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPSummaryFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPSummaryFragment fragment) {
      injectFPSummaryFragment(fragment);
    }
  }

  public final class FPOTPFragmentSubcomponentFactory implements FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent create(FPOTPFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPOTPFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The OTP screen also needs the suggestions manager, on top of the members every fine payment
   * fragment gets.
   */
  public final class FPOTPFragmentSubcomponentImpl implements FragmentBuilder_FineOTPFragment.FPOTPFragmentSubcomponent {
    public FPOTPFragmentSubcomponentImpl(FPOTPFragment fragment) {


    }

    /**
     * Members are assigned one by one, so an exception from a later lookup leaves the earlier ones
     * already set on the fragment.
     */
    private FPOTPFragment injectFPOTPFragment(FPOTPFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPOTPFragment_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      FPOTPFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPOTPFragment fragment) {
      injectFPOTPFragment(fragment);
    }
  }

  public final class FPClearImpoundFragmentSubcomponentFactory implements FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent create(
        FPClearImpoundFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPClearImpoundFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * This screen takes the most members of any here: device utils, suggestions manager, view model
   * factory and a request object.
   */
  public final class FPClearImpoundFragmentSubcomponentImpl implements FragmentBuilder_FPClearImpoundFragment.FPClearImpoundFragmentSubcomponent {
    public FPClearImpoundFragmentSubcomponentImpl(FPClearImpoundFragment fragment) {


    }

    /**
     * The request object comes from the enclosing component at injection time, like the view model
     * factory.
     */
    private FPClearImpoundFragment injectFPClearImpoundFragment(FPClearImpoundFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPClearImpoundFragment_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      FPClearImpoundFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FPClearImpoundFragment_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPClearImpoundFragment fragment) {
      injectFPClearImpoundFragment(fragment);
    }
  }

  public final class FPFiltersDialogSubcomponentFactory implements FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent create(FPFiltersDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPFiltersDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Dialogs go through the BaseDialog injector instead of BaseFragment; DeviceUtils is their only
   * member.
   */
  public final class FPFiltersDialogSubcomponentImpl implements FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent {
    public FPFiltersDialogSubcomponentImpl(FPFiltersDialog dialog) {


    }

    /**
     * DeviceUtils is the only member set here; the dialog gets no view model factory.
     */
    private FPFiltersDialog injectFPFiltersDialog(FPFiltersDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPFiltersDialog dialog) {
      injectFPFiltersDialog(dialog);
    }
  }

  public final class FPOptionsDialogSubcomponentFactory implements FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent create(FPOptionsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPOptionsDialogSubcomponentImpl(dialog);
    }
  }

  public final class FPOptionsDialogSubcomponentImpl implements FragmentBuilder_FPOptionsDialog.FPOptionsDialogSubcomponent {
    public FPOptionsDialogSubcomponentImpl(FPOptionsDialog dialog) {


    }

    private FPOptionsDialog injectFPOptionsDialog(FPOptionsDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPOptionsDialog dialog) {
      injectFPOptionsDialog(dialog);
    }
  }

  public final class FPFavoritesDialogSubcomponentFactory implements FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent create(
        FPFavoritesDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPFavoritesDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Besides the base dialog's DeviceUtils, this dialog receives the AppInstance from its provider.
   */
  public final class FPFavoritesDialogSubcomponentImpl implements FragmentBuilder_FpFavoritesDialog.FPFavoritesDialogSubcomponent {
    public FPFavoritesDialogSubcomponentImpl(FPFavoritesDialog dialog) {


    }

    private FPFavoritesDialog injectFPFavoritesDialog(FPFavoritesDialog instance) {
      BaseDialog_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      // The AppInstance is fetched again on every injection, so whether instances are shared
      // depends on that provider.
      FPFavoritesDialog_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get() );
      return instance;
    }

    @Override
    public void inject(FPFavoritesDialog dialog) {
      injectFPFavoritesDialog(dialog);
    }
  }

  public final class FPPlateDetailsDialogSubcomponentFactory implements FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent create(
        FPPlateDetailsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPPlateDetailsDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Only the suggestions manager and the view model factory are set here; unlike the other
   * dialogs, no DeviceUtils is injected, so the dialog cannot count on that member being filled by
   * this subcomponent.
   */
  public final class FPPlateDetailsDialogSubcomponentImpl implements FragmentBuilder_FpPlateDetailsDialog.FPPlateDetailsDialogSubcomponent {
    public FPPlateDetailsDialogSubcomponentImpl(FPPlateDetailsDialog dialog) {


    }

    /**
     * Subclass members only; the BaseDialog member is not touched by this method.
     */
    private FPPlateDetailsDialog injectFPPlateDetailsDialog(FPPlateDetailsDialog instance) {
      FPPlateDetailsDialog_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      FPPlateDetailsDialog_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPPlateDetailsDialog dialog) {
      injectFPPlateDetailsDialog(dialog);
    }
  }

  public final class FPLicenseDetailsDialogSubcomponentFactory implements FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent.Factory {
    @Override
    public FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent create(
        FPLicenseDetailsDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new FPLicenseDetailsDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Injects the same pair of members as the plate details dialog, also without DeviceUtils.
   */
  public final class FPLicenseDetailsDialogSubcomponentImpl implements FragmentBuilder_FpLicenseDetailsDialog.FPLicenseDetailsDialogSubcomponent {
    public FPLicenseDetailsDialogSubcomponentImpl(FPLicenseDetailsDialog dialog) {


    }

    /**
     * Subclass members only; the BaseDialog member is not touched by this method.
     */
    private FPLicenseDetailsDialog injectFPLicenseDetailsDialog(FPLicenseDetailsDialog instance) {
      FPLicenseDetailsDialog_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      FPLicenseDetailsDialog_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPLicenseDetailsDialog dialog) {
      injectFPLicenseDetailsDialog(dialog);
    }
  }

  public final class FPListingFragmentSubcomponentFactory implements FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent create(
        FPListingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPListingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The listing screen also takes ResourceUtils, which is read from its provider after the view
   * model factory is set.
   */
  public final class FPListingFragmentSubcomponentImpl implements FragmentBuilder_FineListingFragment.FPListingFragmentSubcomponent {
    public FPListingFragmentSubcomponentImpl(FPListingFragment fragment) {


    }

    private FPListingFragment injectFPListingFragment(FPListingFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPListingFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FPListingFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPListingFragment fragment) {
      injectFPListingFragment(fragment);
    }
  }

  public final class FPExpendituresFragmentSubcomponentFactory implements FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent create(
        FPExpendituresFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPExpendituresFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FPExpendituresFragmentSubcomponentImpl implements FragmentBuilder_ExpendituresFragment.FPExpendituresFragmentSubcomponent {
    public FPExpendituresFragmentSubcomponentImpl(FPExpendituresFragment fragment) {


    }

    /**
     * Same member set as the listing screen: device utils, view model factory and ResourceUtils,
     * in that order.
     */
    private FPExpendituresFragment injectFPExpendituresFragment(FPExpendituresFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPExpendituresFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FPExpendituresFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FPExpendituresFragment fragment) {
      injectFPExpendituresFragment(fragment);
    }
  }

  public final class FPInquiryFragmentSubcomponentFactory implements FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent create(
        FPInquiryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FPInquiryFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FPInquiryFragmentSubcomponentImpl implements FragmentBuilder_FineInquiryFragment.FPInquiryFragmentSubcomponent {
    public FPInquiryFragmentSubcomponentImpl(FPInquiryFragment fragment) {


    }

    /**
     * Here the view model factory is set before the suggestions manager, the reverse of the OTP
     * screen; neither assignment reads the other.
     */
    private FPInquiryFragment injectFPInquiryFragment(FPInquiryFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      FPInquiryFragment_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FPInquiryFragment_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(FPInquiryFragment fragment) {
      injectFPInquiryFragment(fragment);
    }
  }

  public final class HashtagsFragmentsSubcomponentFactory implements FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent.Factory {
    @Override
    public FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent create(
        HashtagsFragments fragments) {
      Preconditions.checkNotNull(fragments);
      return new HashtagsFragmentsSubcomponentImpl(fragments);
    }
  }

  /**
   * Injects the hashtags screen of the social media tab. Its view model factory member goes
   * through a different setter name than the fine payment screens use.
   */
  public final class HashtagsFragmentsSubcomponentImpl implements FragmentBuilder_HashTagFragment.HashtagsFragmentsSubcomponent {
    public HashtagsFragmentsSubcomponentImpl(HashtagsFragments fragments) {


    }

    /**
     * Base-class DeviceUtils first, then the fragment's own view model factory.
     */
    private HashtagsFragments injectHashtagsFragments(HashtagsFragments instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      HashtagsFragments_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(HashtagsFragments fragments) {
      injectHashtagsFragments(fragments);
    }
  }

  /**
   * Social media screen injector; of all the screens here, it is the only one that also receives
   * LanguageUtils.
   */
  public final class SocialMediaFragmentSubcomponentImpl implements FragmentBuilder_SocialMediaFragment.SocialMediaFragmentSubcomponent {
    public SocialMediaFragmentSubcomponentImpl(SocialMediaFragment fragment) {


    }

    /**
     * LanguageUtils is fetched from its provider on each injection, after the base-class
     * DeviceUtils and before the view model factory.
     */
    private SocialMediaFragment injectSocialMediaFragment(SocialMediaFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      SocialMediaFragment_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      SocialMediaFragment_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SocialMediaFragment fragment) {
      injectSocialMediaFragment(fragment);
    }
  }

  /**
   * Each factory is a non-static inner class, so the subcomponents it creates reach the outer
   * component's providers through the enclosing instance.
   */
  public final class HomeFragmentSubcomponentFactory
      implements FragmentBuilder_HomeFragment.HomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_HomeFragment.HomeFragmentSubcomponent create(HomeFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, before any subcomponent
      // exists.
      Preconditions.checkNotNull(fragment);
      return new HomeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ProfileFragmentSubcomponentFactory
      implements FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ServiceFragmentSubcomponentFactory
      implements FragmentBuilder_ServiceFragment.ServiceFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_ServiceFragment.ServiceFragmentSubcomponent create(ServiceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ServiceFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SocialMediaFragmentSubcomponentFactory
      implements FragmentBuilder_SocialMediaFragment.SocialMediaFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_SocialMediaFragment.SocialMediaFragmentSubcomponent create(SocialMediaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SocialMediaFragmentSubcomponentImpl(fragment);
    }
  }

  public final class MyMapFragmentSubcomponentFactory
      implements FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent create(MyMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyMapFragmentSubcomponentImpl(fragment);
    }
  }

  public final class MyMapSearchFragmentSubcomponentFactory
      implements FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent create(MyMapSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyMapSearchFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ARMapFragmentSubcomponentFactory
      implements FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent create(ARMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ARMapFragmentSubcomponentImpl(fragment);
    }
  }

  public final class AccidentNotificationActivitySubcomponentFactory
      implements ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent create(AccidentNotificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AccidentNotificationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The fragment passed at creation is dropped. Only the instance later handed to inject receives
   * values.
   */
  public final class HomeFragmentSubcomponentImpl implements FragmentBuilder_HomeFragment.HomeFragmentSubcomponent {
    public HomeFragmentSubcomponentImpl(HomeFragment fragment) {
    }

    /**
     * The base class field is filled first, then the HomeFragment fields. The base mDeviceUtils
     * and the HomeFragment deviceUtils come from two separate get() calls on the same provider.
     * Whether they are the same object depends on that provider's scope.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      HomeFragment_MembersInjector.injectViewModelProviderFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      HomeFragment_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper(DaggerMainApplicationComponent.this));
      HomeFragment_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      HomeFragment_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      HomeFragment_MembersInjector.injectNatNavUtils(instance, natNavUtilsProvider.get());
      HomeFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      HomeFragment_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      HomeFragment_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      HomeFragment_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      // Each helper called with DaggerMainApplicationComponent.this builds its value from the
      // outer component on every call. Nothing in this class caches the result.
      HomeFragment_MembersInjector.injectDpRequest(instance, getDPRequest(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }
  }

  public final class ProfileFragmentSubcomponentImpl implements FragmentBuilder_ProfileFragment.ProfileFragmentSubcomponent {
    public ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ProfileFragment_MembersInjector.injectViewModelProviderFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      ProfileFragment_MembersInjector.injectDpRequest(instance, getDPRequest(DaggerMainApplicationComponent.this));
      ProfileFragment_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      ProfileFragment_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      ProfileFragment_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }
  }

  /**
   * Unlike the Home and Profile subcomponents, this one keeps the fragment from creation. The
   * module factories below receive that stored fragment, not the one later passed to inject. The
   * subcomponent should therefore only inject the same fragment it was created for. Otherwise the
   * layout managers and click handler are built from a different fragment than the one receiving
   * them.
   */
  public final class ServiceFragmentSubcomponentImpl implements FragmentBuilder_ServiceFragment.ServiceFragmentSubcomponent {
    public final ServiceFragment fragment;

    public ServiceFragmentSubcomponentImpl(ServiceFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(ServiceFragment fragment) {
      injectServiceFragment(fragment);
    }

    /**
     * Every call reaches the module factory again. The service adapter, the search adapter and the
     * serviceClicked field each trigger their own call.
     */
    private OnServiceClicked getOnServiceClicked() {
      return ServiceModule_ProvideOnServiceClickedFactory.provideOnServiceClicked(fragment);
    }

    private ServiceAdapter getServiceAdapter() {
      return ServiceModule_ProvideServiceAdapterFactory.provideServiceAdapter(getOnServiceClicked());
    }

    private ServiceSearchAdapter getServiceSearchAdapter() {
      return ServiceModule_ProvideServiceSearchAdapterFactory.provideServiceSearchAdapter(getOnServiceClicked());
    }

    /**
     * Both layout managers are built from the same fragment but by different module methods. One
     * goes to the main list and one to the search list. A LinearLayoutManager can be attached to
     * only one RecyclerView, so they must stay separate calls.
     */
    private LinearLayoutManager getNamedLinearLayoutManager() {
      return ServiceModule_ProvideLayoutManagerFactory.provideLayoutManager(fragment);
    }

    private LinearLayoutManager getNamedLinearLayoutManager2() {
      return ServiceModule_ProvideLayoutManagerForServiceAdapterFactory.provideLayoutManagerForServiceAdapter(fragment);
    }

    private ServiceFragment injectServiceFragment(ServiceFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ServiceFragment_MembersInjector.injectViewModelFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      ServiceFragment_MembersInjector.injectLinearLayoutManager(instance, getNamedLinearLayoutManager());
      ServiceFragment_MembersInjector.injectLinearLayoutManagerForSearch(instance, getNamedLinearLayoutManager2());
      ServiceFragment_MembersInjector.injectServiceAdapter(instance, getServiceAdapter());
      ServiceFragment_MembersInjector.injectServiceSearchAdapter(instance, getServiceSearchAdapter());
      // The parent/child list and the search list take no fragment. The module builds them without
      // screen state.
      ServiceFragment_MembersInjector.injectParentWithChildList(instance, ServiceModule_ProvideParentWithChildListFactory.provideParentWithChildList());
      ServiceFragment_MembersInjector.injectSearchItems(instance, ServiceModule_ProvideSearchListFactory.provideSearchList());
      ServiceFragment_MembersInjector.injectServiceClicked(instance, getOnServiceClicked());
      return instance;
    }
  }

  /**
   * Keeps the creation-time fragment for the module factories, so the same rule applies as for
   * ServiceFragment: inject the instance the subcomponent was created with.
   */
  public final class MyMapFragmentSubcomponentImpl implements FragmentBuilder_MyMapFragment.MyMapFragmentSubcomponent {
    public final MyMapFragment fragment;

    public MyMapFragmentSubcomponentImpl(MyMapFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(MyMapFragment fragment) {
      injectMyMapFragment(fragment);
    }

    /**
     * Called twice during injection, once for mLayoutManager and once for mLayoutManagerMarkerNav.
     * Each field gets its own factory call, because one LinearLayoutManager cannot serve two
     * RecyclerViews.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return MyMapModule_ProvideLinearLayoutManagerTypeFactory.provideLinearLayoutManagerType(fragment);
    }

    private MarkerNavAdapter getMarkerNavAdapter() {
      return MyMapModule_MarkerNavAdapterFactory.markerNavAdapter(fragment);
    }

    private MyMapBottomNavigatorAdapter getMyMapBottomNavigatorAdapter() {
      return MyMapModule_ProvideMarkerTypeAdapterFactory.provideMarkerTypeAdapter(fragment);
    }

    private MyMapFragment injectMyMapFragment(MyMapFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      MyMapFragment_MembersInjector.injectMViewModelFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      MyMapFragment_MembersInjector.injectMMyMapMarkerTypeAdapter(instance, getMyMapBottomNavigatorAdapter());
      MyMapFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
      // The snap helper takes no fragment and comes straight from the module.
      MyMapFragment_MembersInjector.injectMSnapHelper(instance, MyMapModule_ProvideSnapHelperFactory.provideSnapHelper());
      MyMapFragment_MembersInjector.injectMMarkerNavAdapter(instance, getMarkerNavAdapter());
      MyMapFragment_MembersInjector.injectMLayoutManagerMarkerNav(instance, getLinearLayoutManager());
      MyMapFragment_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Holds the creation-time fragment for the adapter and layout manager factories. Inject the same
   * instance the subcomponent was created with.
   */
  public final class MyMapSearchFragmentSubcomponentImpl implements FragmentBuilder_MyMapSearchFragment.MyMapSearchFragmentSubcomponent {
    public final MyMapSearchFragment fragment;

    public MyMapSearchFragmentSubcomponentImpl(MyMapSearchFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public void inject(MyMapSearchFragment fragment) {
      injectMyMapSearchFragment(fragment);
    }

    private MyMapSearchAdapter getMyMapSearchAdapter() {
      return MyMapSearchModule_ProvideAboutAdapterFactory.provideAboutAdapter(fragment);
    }

    private LinearLayoutManager getLinearLayoutManager() {
      return MyMapSearchModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(fragment);
    }

    private MyMapSearchFragment injectMyMapSearchFragment(MyMapSearchFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      MyMapSearchFragment_MembersInjector.injectMViewModelFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      MyMapSearchFragment_MembersInjector.injectMMyMapSearchAdapter(instance, getMyMapSearchAdapter());
      MyMapSearchFragment_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }
  }

  /**
   * The fragment argument is not kept. The sensor objects come from the application Context, not
   * the fragment.
   */
  public final class ARMapFragmentSubcomponentImpl implements FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent {
    public ARMapFragmentSubcomponentImpl(ARMapFragment fragment) {
    }

    /**
     * Each call obtains a SensorManager anew from the context provider. Injection calls this
     * twice: once for the sensorManager field and once inside getSensor.
     */
    private SensorManager getSensorManager() {
      return MyMapARModule_ProvideSensorManagerFactory.provideSensorManager(provideContextProvider.get());
    }

    /**
     * The rotation sensor is looked up from a separately obtained SensorManager, not from the one
     * injected into the fragment.
     */
    private Sensor getSensor() {
      return MyMapARModule_ProvideRotationSensorFactory.provideRotationSensor(getSensorManager());
    }

    /**
     * The sensor manager is assigned before the rotation sensor, but both are plain field
     * assignments. Neither is used during injection.
     */
    private ARMapFragment injectARMapFragment(ARMapFragment instance) {
      BaseFragment_MembersInjector.injectMDeviceUtils(instance, deviceUtilsProvider.get());
      ARMapFragment_MembersInjector.injectSensorManager(instance, getSensorManager());
      ARMapFragment_MembersInjector.injectRotationSensor(instance, getSensor());
      return instance;
    }

    @Override
    public void inject(ARMapFragment fragment) {
      injectARMapFragment(fragment);
    }
  }

  public final class AMNAPaymentActivitySubcomponentImpl
      implements ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent {
    public AMNAPaymentActivitySubcomponentImpl(AMNAPaymentActivity activity) {
    }

    @Override
    public void inject(AMNAPaymentActivity activity) {
      injectAMNAPaymentActivity(activity);
    }

    private AMNAPaymentActivity injectAMNAPaymentActivity(AMNAPaymentActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      AMNAPaymentActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      AMNAPaymentActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      AMNAPaymentActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      AMNAPaymentActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      return instance;
    }
  }

  /**
   * The activity passed at creation is not kept. Only the instance given to inject is filled.
   */
  public final class AccidentNotificationActivitySubcomponentImpl implements ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent {
    public AccidentNotificationActivitySubcomponentImpl(AccidentNotificationActivity activity) {
    }

    /**
     * BaseActivity fields are set first, then the AccidentNotificationActivity fields. The view
     * model factory and the preferences helper are each requested twice, once for the base field
     * and once for the subclass field. Each request calls its helper again.
     */
    private AccidentNotificationActivity injectAccidentNotificationActivity(AccidentNotificationActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, getAppPreferencesHelper(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, getDPRequest(DaggerMainApplicationComponent.this));
      // The RA view model is built directly by the component through getRAViewModel, in addition
      // to the factory injected on the next line.
      AccidentNotificationActivity_MembersInjector.injectRaViewModel(instance, getRAViewModel(DaggerMainApplicationComponent.this));
      AccidentNotificationActivity_MembersInjector.injectViewModelProviderFactory(instance, getDPViewModelFactory(DaggerMainApplicationComponent.this));
      AccidentNotificationActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      AccidentNotificationActivity_MembersInjector.injectAppPreferencesHelper(instance, getAppPreferencesHelper(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(AccidentNotificationActivity activity) {
      injectAccidentNotificationActivity(activity);
    }
  }

  /**
   * Each factory only checks its argument and builds the matching subcomponent. Calling `create`
   * twice gives two separate subcomponent objects.
   */
  public final class AmnaActivitySubcomponentFactory
      implements ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent create(AmnaActivity activity) {
      // A null activity fails here with a `NullPointerException`, before any subcomponent is
      // built.
      Preconditions.checkNotNull(activity);
      return new AmnaActivitySubcomponentImpl(activity);
    }
  }

  public final class AMNAPoliceEyeActivitySubcomponentFactory
      implements ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent create(
        AMNAPoliceEyeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AMNAPoliceEyeActivitySubcomponentImpl(activity);
    }
  }

  public final class AMNAPaymentActivitySubcomponentFactory
      implements ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent create(
        AMNAPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AMNAPaymentActivitySubcomponentImpl(activity);
    }
  }

  public final class HomeSecurityContactDialogActivitySubcomponentFactory
      implements ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent create(
        HomeSecurityContactDialogActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HomeSecurityContactDialogActivitySubcomponentImpl(activity);
    }
  }

  public final class NWPAddWorkerActivitySubcomponentFactory
      implements ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent create(
        NWPAddWorkerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NWPAddWorkerActivitySubcomponentImpl(activity);
    }
  }

  public final class NWPAddSubsidiaryActivitySubcomponentFactory
      implements ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent create(
        NWPAddSubsidiaryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NWPAddSubsidiaryActivitySubcomponentImpl(activity);
    }
  }

  public final class NWPStoreLocationActivitySubcomponentFactory
      implements ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent create(
        NWPStoreLocationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NWPStoreLocationActivitySubcomponentImpl(activity);
    }
  }

  public final class AmnaActivitySubcomponentImpl
      implements ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent {
    /**
     * The constructor reads nothing from the component. All dependency lookups are put off until
     * `inject`.
     */
    public AmnaActivitySubcomponentImpl(AmnaActivity activity) {
    }

    @Override
    public void inject(AmnaActivity activity) {
      // The helper returns the instance it filled. This override drops that value, so callers see
      // only the side effect on the activity passed in.
      injectAmnaActivity(activity);
    }

    private AmnaActivity injectAmnaActivity(AmnaActivity instance) {
      // Base-class fields are filled first, then the subclass's own fields, which matches the
      // class hierarchy. Every field is set only once this method returns, so the activity must
      // call `inject` before it touches any of them.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // Each provider's `get()` runs at inject time, not when the subcomponent is built. So the
      // value depends on the provider's state at the moment `inject` is called.
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // This is a second, separate call to `dpViewModelFactoryOf`, apart from the one for the base
      // field above. The two fields get whatever each call returns, and nothing here makes them
      // the same object.
      AmnaActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      AmnaActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      AmnaActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      // Of the activities in this component, only `AmnaActivity` takes a view model straight from
      // the component. The others get only the factory.
      AmnaActivity_MembersInjector.injectAmnaViewModel(instance, DaggerMainApplicationComponent.getAMNAViewModelOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class AMNAPoliceEyeActivitySubcomponentImpl
      implements ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent {
    public AMNAPoliceEyeActivitySubcomponentImpl(AMNAPoliceEyeActivity activity) {
    }

    @Override
    public void inject(AMNAPoliceEyeActivity activity) {
      injectAMNAPoliceEyeActivity(activity);
    }

    private AMNAPoliceEyeActivity injectAMNAPoliceEyeActivity(AMNAPoliceEyeActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // This screen takes the same four subclass dependencies as the payment, contact dialog and
      // store location screens: view model factory, resource utils, device utils and location
      // utils.
      AMNAPoliceEyeActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      AMNAPoliceEyeActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      AMNAPoliceEyeActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      AMNAPoliceEyeActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      return instance;
    }
  }

  public final class PCCSearchActivitySubcomponentImpl implements ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent {
    public PCCSearchActivitySubcomponentImpl(PCCSearchActivity activity) {

    }

    /**
     * This activity declares its own fields for several dependencies the base class also receives.
     * Each is looked up separately, so the two copies match only if the helpers or provider scopes
     * return the same object.
     */
    private PCCSearchActivity injectPCCSearchActivity(PCCSearchActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      PCCSearchActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This is a separate appPreferencesHelperOf call from the base-class one above.
      PCCSearchActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      PCCSearchActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      PCCSearchActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      // This draws from the same provider as the base-class appDataManager field. One instance
      // lands in both fields only if the provider returns the same object on every get().
      PCCSearchActivity_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
      // This is the only subcomponent here that reads providesLanguageUtilsProvider.
      PCCSearchActivity_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      // dpRequestOf is called again for this field rather than reusing the base-class value set a
      // few lines earlier.
      PCCSearchActivity_MembersInjector.injectPccDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(PCCSearchActivity activity) {
      injectPCCSearchActivity(activity);
    }
  }

  public final class HomeSecurityContactDialogActivitySubcomponentImpl
      implements ActivityBuilder_HomeSecurityContactDialogActivity.HomeSecurityContactDialogActivitySubcomponent {
    public HomeSecurityContactDialogActivitySubcomponentImpl(
        HomeSecurityContactDialogActivity activity) {
    }

    @Override
    public void inject(HomeSecurityContactDialogActivity activity) {
      injectHomeSecurityContactDialogActivity(activity);
    }

    private HomeSecurityContactDialogActivity injectHomeSecurityContactDialogActivity(
        HomeSecurityContactDialogActivity instance) {
      // The base-class fields are filled in the same order and from the same sources as for every
      // other activity in this component. A change to the base-class injection has to be made in
      // each subcomponent.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      HomeSecurityContactDialogActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      HomeSecurityContactDialogActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      HomeSecurityContactDialogActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      HomeSecurityContactDialogActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      return instance;
    }
  }

  public final class NWPAddWorkerActivitySubcomponentImpl
      implements ActivityBuilder_NWPAddWorkerActivity.NWPAddWorkerActivitySubcomponent {
    public NWPAddWorkerActivitySubcomponentImpl(NWPAddWorkerActivity activity) {
    }

    @Override
    public void inject(NWPAddWorkerActivity activity) {
      injectNWPAddWorkerActivity(activity);
    }

    private NWPAddWorkerActivity injectNWPAddWorkerActivity(NWPAddWorkerActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPAddWorkerActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This fills the subclass's preferences field with its own `appPreferencesHelperOf` call. It
      // is apart from the base-class preference field set above, so the two are not tied to one
      // instance by this code.
      NWPAddWorkerActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      NWPAddWorkerActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      NWPAddWorkerActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      // `appDataManagerProvider.get()` is called again here, once for the base field and once for
      // this one. Whether both hold one object depends on how that provider is set up, not on this
      // method.
      NWPAddWorkerActivity_MembersInjector.injectDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      NWPAddWorkerActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      // The PCC request field comes from the same `dpRequestOf` source as the base `DpRequest`
      // field, but through a separate call.
      NWPAddWorkerActivity_MembersInjector.injectPccDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class NWPAddSubsidiaryActivitySubcomponentImpl
      implements ActivityBuilder_NWPAddSubsidiaryActivity.NWPAddSubsidiaryActivitySubcomponent {
    public NWPAddSubsidiaryActivitySubcomponentImpl(NWPAddSubsidiaryActivity activity) {
    }

    @Override
    public void inject(NWPAddSubsidiaryActivity activity) {
      injectNWPAddSubsidiaryActivity(activity);
    }

    private NWPAddSubsidiaryActivity injectNWPAddSubsidiaryActivity(
        NWPAddSubsidiaryActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPAddSubsidiaryActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This follows the same pattern as the worker screen: preferences, data manager and request
      // each get a second lookup for the subclass fields, separate from the base-class lookups
      // above.
      NWPAddSubsidiaryActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      NWPAddSubsidiaryActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      NWPAddSubsidiaryActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPAddSubsidiaryActivity_MembersInjector.injectDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      NWPAddSubsidiaryActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      NWPAddSubsidiaryActivity_MembersInjector.injectPccDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class NWPStoreLocationActivitySubcomponentImpl
      implements ActivityBuilder_NWPStoreLocationActivity.NWPStoreLocationActivitySubcomponent {
    public NWPStoreLocationActivitySubcomponentImpl(NWPStoreLocationActivity activity) {
    }

    @Override
    public void inject(NWPStoreLocationActivity activity) {
      injectNWPStoreLocationActivity(activity);
    }

    private NWPStoreLocationActivity injectNWPStoreLocationActivity(
        NWPStoreLocationActivity instance) {
      // The store location screen gets no preferences or data manager field of its own, unlike the
      // other two night work permit screens. It relies on the base-class fields for those.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance,
          DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance,
          DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      NWPStoreLocationActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      NWPStoreLocationActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      NWPStoreLocationActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      NWPStoreLocationActivity_MembersInjector.injectLocationUtils(instance, DaggerMainApplicationComponent.this.locationUtilsProvider.get());
      return instance;
    }
  }

  /**
   * This is a non-static inner class, so each instance keeps a reference to the enclosing
   * component. It reaches the providers and the helper methods through that reference.
   */
  public final class DiplomaticNotificationDetailsActivitySubcomponentImpl implements ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent {
    /**
     * The activity argument is not stored. Only the instance later passed to inject gets its
     * fields set.
     */
    public DiplomaticNotificationDetailsActivitySubcomponentImpl(
        DiplomaticNotificationDetailsActivity activity) {

    }

    /**
     * Base-class fields are filled first, then the field declared on the activity itself. Each
     * call writes one field and returns nothing, so the method hands back the same instance it
     * received.
     */
    private DiplomaticNotificationDetailsActivity injectDiplomaticNotificationDetailsActivity(
        DiplomaticNotificationDetailsActivity instance) {
      // dpViewModelFactoryOf is called again for the activity's own factory field below. Both
      // fields hold one object only if that helper returns the same one each time.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // Each get() asks the provider anew. Whether activities share one instance depends on how
      // the provider is built, not on this code.
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticNotificationDetailsActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DiplomaticNotificationDetailsActivity activity) {
      // The returned instance is discarded because the activity is changed in place.
      injectDiplomaticNotificationDetailsActivity(activity);
    }
  }

  public final class DiplomaticExchangeInquiriesActivitySubcomponentFactory implements ActivityBuilder_DiplomaticExchangeInquiriesActivity.DiplomaticExchangeInquiriesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticExchangeInquiriesActivity.DiplomaticExchangeInquiriesActivitySubcomponent create(
        DiplomaticExchangeInquiriesActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // A new subcomponent is built on every create call, so nothing carries over between activity
      // instances.
      return new DiplomaticExchangeInquiriesActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticExchangeInquiriesActivitySubcomponentImpl implements ActivityBuilder_DiplomaticExchangeInquiriesActivity.DiplomaticExchangeInquiriesActivitySubcomponent {
    public DiplomaticExchangeInquiriesActivitySubcomponentImpl(
        DiplomaticExchangeInquiriesActivity activity) {

    }

    private DiplomaticExchangeInquiriesActivity injectDiplomaticExchangeInquiriesActivity(
        DiplomaticExchangeInquiriesActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticExchangeInquiriesActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DiplomaticExchangeInquiriesActivity activity) {
      injectDiplomaticExchangeInquiriesActivity(activity);
    }
  }

  public final class DiplomaticExchangeInquiryDetailsActivitySubcomponentFactory implements ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity.DiplomaticExchangeInquiryDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity.DiplomaticExchangeInquiryDetailsActivitySubcomponent create(
        DiplomaticExchangeInquiryDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticExchangeInquiryDetailsActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticExchangeInquiryDetailsActivitySubcomponentImpl implements ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity.DiplomaticExchangeInquiryDetailsActivitySubcomponent {
    public DiplomaticExchangeInquiryDetailsActivitySubcomponentImpl(
        DiplomaticExchangeInquiryDetailsActivity activity) {

    }

    private DiplomaticExchangeInquiryDetailsActivity injectDiplomaticExchangeInquiryDetailsActivity(
        DiplomaticExchangeInquiryDetailsActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticExchangeInquiryDetailsActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // This is the only subcomponent here that reads bitmapUtilsProvider.
      DiplomaticExchangeInquiryDetailsActivity_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      // The preferences helper is looked up a second time for the activity's own field, in
      // addition to the base-class field set above. Both hold one object only if the helper
      // returns the same one.
      DiplomaticExchangeInquiryDetailsActivity_MembersInjector.injectPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      DiplomaticExchangeInquiryDetailsActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(DiplomaticExchangeInquiryDetailsActivity activity) {
      injectDiplomaticExchangeInquiryDetailsActivity(activity);
    }
  }

  public final class ScannerActivitySubcomponentFactory implements ActivityBuilder_ScannerActivity.ScannerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ScannerActivity.ScannerActivitySubcomponent create(ScannerActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ScannerActivitySubcomponentImpl(activity);
    }
  }

  public final class ScannerActivitySubcomponentImpl implements ActivityBuilder_ScannerActivity.ScannerActivitySubcomponent {
    public ScannerActivitySubcomponentImpl(ScannerActivity activity) {

    }

    /**
     * This activity receives only the shared base-class set plus its own view model factory.
     */
    private ScannerActivity injectScannerActivity(ScannerActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ScannerActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ScannerActivity activity) {
      injectScannerActivity(activity);
    }
  }

  public final class LiveChatActivitySubcomponentFactory implements ActivityBuilder_LiveChatActivity.LiveChatActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_LiveChatActivity.LiveChatActivitySubcomponent create(LiveChatActivity activity) {
      Preconditions.checkNotNull(activity);
      return new LiveChatActivitySubcomponentImpl(activity);
    }
  }

  public final class LiveChatActivitySubcomponentImpl implements ActivityBuilder_LiveChatActivity.LiveChatActivitySubcomponent {
    public LiveChatActivitySubcomponentImpl(LiveChatActivity activity) {

    }

    private LiveChatActivity injectLiveChatActivity(LiveChatActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      LiveChatActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(LiveChatActivity activity) {
      injectLiveChatActivity(activity);
    }
  }

  public final class ReportMenuActivitySubcomponentFactory implements ActivityBuilder_ReportMenuActivity.ReportMenuActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ReportMenuActivity.ReportMenuActivitySubcomponent create(ReportMenuActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportMenuActivitySubcomponentImpl(activity);
    }
  }

  public final class ReportMenuActivitySubcomponentImpl implements ActivityBuilder_ReportMenuActivity.ReportMenuActivitySubcomponent {
    public ReportMenuActivitySubcomponentImpl(ReportMenuActivity activity) {

    }

    private ReportMenuActivity injectReportMenuActivity(ReportMenuActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ReportMenuActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ReportMenuActivity activity) {
      injectReportMenuActivity(activity);
    }
  }

  public final class ReportTrafficViolationActivitySubcomponentFactory implements ActivityBuilder_ReportTrafficViolationActivity.ReportTrafficViolationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ReportTrafficViolationActivity.ReportTrafficViolationActivitySubcomponent create(
        ReportTrafficViolationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportTrafficViolationActivitySubcomponentImpl(activity);
    }
  }

  public final class ReportTrafficViolationActivitySubcomponentImpl implements ActivityBuilder_ReportTrafficViolationActivity.ReportTrafficViolationActivitySubcomponent {
    public ReportTrafficViolationActivitySubcomponentImpl(ReportTrafficViolationActivity activity) {

    }

    private ReportTrafficViolationActivity injectReportTrafficViolationActivity(
        ReportTrafficViolationActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ReportTrafficViolationActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ReportTrafficViolationActivity activity) {
      injectReportTrafficViolationActivity(activity);
    }
  }

  public final class ReportServiceActivitySubcomponentFactory implements ActivityBuilder_ReportServiceActivity.ReportServiceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ReportServiceActivity.ReportServiceActivitySubcomponent create(ReportServiceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReportServiceActivitySubcomponentImpl(activity);
    }
  }

  public final class ReportServiceActivitySubcomponentImpl implements ActivityBuilder_ReportServiceActivity.ReportServiceActivitySubcomponent {
    public ReportServiceActivitySubcomponentImpl(ReportServiceActivity activity) {

    }

    private ReportServiceActivity injectReportServiceActivity(ReportServiceActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ReportServiceActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // ResourceUtils is the one dependency this activity takes beyond the base set and the view
      // model factory.
      ReportServiceActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportServiceActivity activity) {
      injectReportServiceActivity(activity);
    }
  }

  public final class PCCSearchActivitySubcomponentFactory implements ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_PCCSearchActivity.PCCSearchActivitySubcomponent create(PCCSearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PCCSearchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Each factory only checks its argument and builds a fresh subcomponent. Nothing is cached, so
   * every create call returns a new object.
   */
  public final class DiplomaticLoginActivitySubcomponentFactory implements ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent create(
        DiplomaticLoginActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent exists. The
      // constructors below never check again.
      Preconditions.checkNotNull(activity);
      return new DiplomaticLoginActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticNotificationDetailsActivitySubcomponentFactory implements ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticNotificationDetailsActivity.DiplomaticNotificationDetailsActivitySubcomponent create(
        DiplomaticNotificationDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticNotificationDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The constructor drops its argument and the class keeps no state. Members go only to the
   * instance later passed to inject, which need not be the one given to create.
   */
  public final class DiplomaticNotificationsActivitySubcomponentImpl implements ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent {
    public DiplomaticNotificationsActivitySubcomponentImpl(
        DiplomaticNotificationsActivity activity) {}

    @Override
    public void inject(DiplomaticNotificationsActivity activity) {
      injectDiplomaticNotificationsActivity(activity);
    }

    /**
     * Base-class members are set first, then the members declared on the activity type. A field
     * assigned in both places would end up with the later value.
     */
    private DiplomaticNotificationsActivity injectDiplomaticNotificationsActivity(
        DiplomaticNotificationsActivity instance) {
      // Each call reaches back into the enclosing component. dpViewModelFactoryOf is called again
      // for the subclass field, so the two fields hold the same object only if that helper returns
      // a shared one.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // Each injection asks the provider again. Whether activities share one instance depends on
      // how the provider is bound, not on this code.
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticNotificationsActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The return value is ignored by inject. It exists so the steps can be chained or reused.
      return instance;
    }
  }

  public final class DiplomaticNotificationsActivitySubcomponentFactory implements ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticNotificationsActivity.DiplomaticNotificationsActivitySubcomponent create(
        DiplomaticNotificationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticNotificationsActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticInquiryDetailsActivitySubcomponentImpl implements ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent {
    public DiplomaticInquiryDetailsActivitySubcomponentImpl(
        DiplomaticInquiryDetailsActivity activity) {}

    @Override
    public void inject(DiplomaticInquiryDetailsActivity activity) {
      injectDiplomaticInquiryDetailsActivity(activity);
    }

    /**
     * Injected like the other activity types, plus a BitmapUtils taken from its own provider after
     * the view model factory is set.
     */
    private DiplomaticInquiryDetailsActivity injectDiplomaticInquiryDetailsActivity(
        DiplomaticInquiryDetailsActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticInquiryDetailsActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // A null bitmapUtilsProvider fails only here, so the other Diplomatic types still inject
      // without it.
      DiplomaticInquiryDetailsActivity_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }
  }

  public final class DiplomaticInquiryDetailsActivitySubcomponentFactory implements ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticInquiryDetailsActivity.DiplomaticInquiryDetailsActivitySubcomponent create(
        DiplomaticInquiryDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticInquiryDetailsActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticInquiriesActivitySubcomponentImpl implements ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent {
    public DiplomaticInquiriesActivitySubcomponentImpl(DiplomaticInquiriesActivity activity) {}

    @Override
    public void inject(DiplomaticInquiriesActivity activity) {
      injectDiplomaticInquiriesActivity(activity);
    }

    private DiplomaticInquiriesActivity injectDiplomaticInquiriesActivity(
        DiplomaticInquiriesActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticInquiriesActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class DiplomaticInquiriesActivitySubcomponentFactory implements ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DiplomaticInquiriesActivity.DiplomaticInquiriesActivitySubcomponent create(
        DiplomaticInquiriesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DiplomaticInquiriesActivitySubcomponentImpl(activity);
    }
  }

  public final class DiplomaticLoginActivitySubcomponentImpl implements ActivityBuilder_DiplomaticLoginActivity.DiplomaticLoginActivitySubcomponent {
    public DiplomaticLoginActivitySubcomponentImpl(DiplomaticLoginActivity activity) {}

    @Override
    public void inject(DiplomaticLoginActivity activity) {
      injectDiplomaticLoginActivity(activity);
    }

    /**
     * This type also takes the preferences helper in a field of its own, alongside the base field
     * set above.
     */
    private DiplomaticLoginActivity injectDiplomaticLoginActivity(
        DiplomaticLoginActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      DiplomaticLoginActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // A second, separate appPreferencesHelperOf call. Both fields refer to one object only if
      // that helper returns a shared instance.
      DiplomaticLoginActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  /**
   * Implements the subcomponent declared by ActivityBuilder_ImpoundViolationsActivity. The builder
   * and activity names differ, so search by the activity type when tracing bindings.
   */
  public final class FinePaymentImpoundViolationsActivitySubcomponentImpl implements ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent {
    public FinePaymentImpoundViolationsActivitySubcomponentImpl(
        FinePaymentImpoundViolationsActivity activity) {}

    @Override
    public void inject(FinePaymentImpoundViolationsActivity activity) {
      injectFinePaymentImpoundViolationsActivity(activity);
    }

    private FinePaymentImpoundViolationsActivity injectFinePaymentImpoundViolationsActivity(
        FinePaymentImpoundViolationsActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      FinePaymentImpoundViolationsActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class FinePaymentImpoundViolationsActivitySubcomponentFactory implements ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ImpoundViolationsActivity.FinePaymentImpoundViolationsActivitySubcomponent create(
        FinePaymentImpoundViolationsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinePaymentImpoundViolationsActivitySubcomponentImpl(activity);
    }
  }

  public final class ReleaseImpoundActivitySubcomponentImpl implements ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent {
    public ReleaseImpoundActivitySubcomponentImpl(ReleaseImpoundActivity activity) {}

    @Override
    public void inject(ReleaseImpoundActivity activity) {
      injectReleaseImpoundActivity(activity);
    }

    /**
     * Sets only the view model factory and the request object. No BaseActivity_MembersInjector
     * call runs for this type, so any member not set here keeps whatever value the activity gives
     * it.
     */
    private ReleaseImpoundActivity injectReleaseImpoundActivity(ReleaseImpoundActivity instance) {
      // The view model factory is set before the request object. The two calls are independent, so
      // swapping them changes nothing seen here.
      ReleaseImpoundActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      ReleaseImpoundActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class ReleaseImpoundActivitySubcomponentFactory implements ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ReleaseImpoundActivity.ReleaseImpoundActivitySubcomponent create(
        ReleaseImpoundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ReleaseImpoundActivitySubcomponentImpl(activity);
    }
  }

  public final class FinePaymentLocationActivitySubcomponentImpl implements ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent {
    public FinePaymentLocationActivitySubcomponentImpl(FinePaymentLocationActivity activity) {}

    @Override
    public void inject(FinePaymentLocationActivity activity) {
      injectFinePaymentLocationActivity(activity);
    }

    /**
     * Same sequence as the other activity types: five base-class members, then this type's view
     * model factory.
     */
    private FinePaymentLocationActivity injectFinePaymentLocationActivity(
        FinePaymentLocationActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      FinePaymentLocationActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class FinePaymentLocationActivitySubcomponentFactory implements ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_FinePaymentLocationActivity.FinePaymentLocationActivitySubcomponent create(
        FinePaymentLocationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinePaymentLocationActivitySubcomponentImpl(activity);
    }
  }

  public final class VolunteerRouteActivitySubcomponentImpl implements ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent {
    public VolunteerRouteActivitySubcomponentImpl(VolunteerRouteActivity activity) {}

    @Override
    public void inject(VolunteerRouteActivity activity) {
      injectVolunteerRouteActivity(activity);
    }

    /**
     * Base-class members come first, then the view model factory and DeviceUtils. A null
     * deviceUtilsProvider fails only when this type is injected.
     */
    private VolunteerRouteActivity injectVolunteerRouteActivity(VolunteerRouteActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      VolunteerRouteActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      VolunteerRouteActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }
  }

  public final class VolunteerRouteActivitySubcomponentFactory implements ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_VolunteerRouteActivity.VolunteerRouteActivitySubcomponent create(
        VolunteerRouteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VolunteerRouteActivitySubcomponentImpl(activity);
    }
  }

  public final class AskScientistActivitySubcomponentImpl implements ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent {
    public AskScientistActivitySubcomponentImpl(AskScientistActivity activity) {}

    @Override
    public void inject(AskScientistActivity activity) {
      injectAskScientistActivity(activity);
    }

    /**
     * This type's view model factory setter is named injectViewModelFactory, not
     * injectViewModelProviderFactory. A rename on either side has to match.
     */
    private AskScientistActivity injectAskScientistActivity(AskScientistActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      AskScientistActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The LanguageUtils value comes from providesLanguageUtilsProvider. It is read on every
      // injection, so that field must be set before the first AskScientistActivity is injected.
      AskScientistActivity_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Every factory below follows the same pattern. create rejects a null activity, then builds a
   * subcomponent that does not keep the activity, because the subcomponent constructors ignore
   * their argument.
   */
  public final class MostUsedServiceActivitySubcomponentFactory implements ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent create(
        MostUsedServiceActivity activity) {
      // Dagger's checkNotNull throws NullPointerException on null, so a missing activity fails at
      // creation rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new MostUsedServiceActivitySubcomponentImpl(activity);
    }
  }

  public final class ApplyForNativeServiceActivitySubcomponentFactory implements ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent create(
        ApplyForNativeServiceActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ApplyForNativeServiceActivitySubcomponentImpl(activity);
    }
  }

  public final class AskScientistActivitySubcomponentFactory implements ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent create(
        AskScientistActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AskScientistActivitySubcomponentImpl(activity);
    }
  }

  public final class IMessagesActivitySubcomponentFactory implements ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent create(
        IMessagesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new IMessagesActivitySubcomponentImpl(activity);
    }
  }

  public final class GalleryActivitySubcomponentFactory implements ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent create(
        GalleryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new GalleryActivitySubcomponentImpl(activity);
    }
  }

  public final class VideoFullViewActivitySubcomponentFactory implements ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent create(
        VideoFullViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoFullViewActivitySubcomponentImpl(activity);
    }
  }

  public final class SmartCameraActivitySubcomponentFactory implements ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent create(
        SmartCameraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SmartCameraActivitySubcomponentImpl(activity);
    }
  }

  public final class FeedbackActivitySubcomponentFactory implements ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent create(
        FeedbackActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FeedbackActivitySubcomponentImpl(activity);
    }
  }

  public final class ChatWithDPActivitySubcomponentFactory implements ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent create(
        ChatWithDPActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ChatWithDPActivitySubcomponentImpl(activity);
    }
  }

  public final class SOSActivitySubcomponentFactory implements ActivityBuilder_SOSActivity.SOSActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SOSActivity.SOSActivitySubcomponent create(SOSActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SOSActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one MostUsedServiceActivity. Its constructor stores nothing, so the object
   * that gets filled is the one passed to inject, not the one given to the factory.
   */
  public final class MostUsedServiceActivitySubcomponentImpl implements ActivityBuilder_MostUsedServiceActivity.MostUsedServiceActivitySubcomponent {
    public MostUsedServiceActivitySubcomponentImpl(MostUsedServiceActivity activity) {    }

    /**
     * Base-class members are set first, then the subclass's own, so a subclass setter runs after
     * the base fields are already filled. The same instance is returned unchanged.
     */
    private MostUsedServiceActivity injectMostUsedServiceActivity(MostUsedServiceActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // This is a separate call to dpViewModelFactoryOf from the base-class one above. Whether
      // both fields get the same factory is decided by that method.
      MostUsedServiceActivity_MembersInjector.injectViewModelFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(MostUsedServiceActivity activity) {
      // The returned instance is dropped. Callers keep using the activity they passed in.
      injectMostUsedServiceActivity(activity);
    }
  }

  /**
   * Same base-class injection as the other activities. It also adds its own view-model factory and
   * preferences helper.
   */
  public final class ApplyForNativeServiceActivitySubcomponentImpl implements ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent {
    public ApplyForNativeServiceActivitySubcomponentImpl(ApplyForNativeServiceActivity activity) {    }

    private ApplyForNativeServiceActivity injectApplyForNativeServiceActivity(ApplyForNativeServiceActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      ApplyForNativeServiceActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The preferences helper is set twice, once in the base field and once here. Each value
      // comes from its own call to appPreferencesHelperOf.
      ApplyForNativeServiceActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ApplyForNativeServiceActivity activity) {
      injectApplyForNativeServiceActivity(activity);
    }
  }

  /**
   * Besides the base-class members, this activity gets a view-model factory, a preferences helper
   * and BitmapUtils.
   */
  public final class IMessagesActivitySubcomponentImpl implements ActivityBuilder_IMessagesActivity.IMessagesActivitySubcomponent {
    public IMessagesActivitySubcomponentImpl(IMessagesActivity activity) {    }

    private IMessagesActivity injectIMessagesActivity(IMessagesActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      IMessagesActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      IMessagesActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // This is the only injection that reads bitmapUtilsProvider.
      IMessagesActivity_MembersInjector.injectBitmapUtils(instance, bitmapUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(IMessagesActivity activity) {
      injectIMessagesActivity(activity);
    }
  }

  /**
   * Only one member beyond the base class: its own view-model provider factory.
   */
  public final class GalleryActivitySubcomponentImpl implements ActivityBuilder_GalleryActivity.GalleryActivitySubcomponent {
    public GalleryActivitySubcomponentImpl(GalleryActivity activity) {    }

    private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      GalleryActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }
  }

  /**
   * Same shape as the gallery subcomponent: the base members plus one view-model provider factory.
   */
  public final class VideoFullViewActivitySubcomponentImpl implements ActivityBuilder_VideoFullViewActivity.VideoFullViewActivitySubcomponent {
    public VideoFullViewActivitySubcomponentImpl(VideoFullViewActivity activity) {    }

    private VideoFullViewActivity injectVideoFullViewActivity(VideoFullViewActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      VideoFullViewActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(VideoFullViewActivity activity) {
      injectVideoFullViewActivity(activity);
    }
  }

  /**
   * This subcomponent injects the most members: a ready-made view model as well as the factory,
   * and three utility providers.
   */
  public final class SmartCameraActivitySubcomponentImpl implements ActivityBuilder_SmartCameraActivity.SmartCameraActivitySubcomponent {
    public SmartCameraActivitySubcomponentImpl(SmartCameraActivity activity) {    }

    private SmartCameraActivity injectSmartCameraActivity(SmartCameraActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // The view model comes directly from smartCameraViewModelFrom rather than through the
      // factory injected on the next line. The activity therefore holds one model it did not
      // create itself.
      SmartCameraActivity_MembersInjector.injectScViewModel(instance, DaggerMainApplicationComponent.smartCameraViewModelFrom(DaggerMainApplicationComponent.this));
      SmartCameraActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Each utility comes from a fresh get() call on its provider at injection time, not from a
      // value captured when the subcomponent was created.
      SmartCameraActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      SmartCameraActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      SmartCameraActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      // As in the other subcomponents, the preferences helper is fetched again here for the
      // subclass field, separately from the base-class one.
      SmartCameraActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SmartCameraActivity activity) {
      injectSmartCameraActivity(activity);
    }
  }

  /**
   * Feedback adds ResourceUtils and DeviceUtils on top of the view-model factory.
   */
  public final class FeedbackActivitySubcomponentImpl implements ActivityBuilder_FeedbackActivity.FeedbackActivitySubcomponent {
    public FeedbackActivitySubcomponentImpl(FeedbackActivity activity) {    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      FeedbackActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FeedbackActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      FeedbackActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }
  }

  /**
   * Only one member beyond the base class: its own view-model provider factory.
   */
  public final class ChatWithDPActivitySubcomponentImpl implements ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent {
    public ChatWithDPActivitySubcomponentImpl(ChatWithDPActivity activity) {    }

    private ChatWithDPActivity injectChatWithDPActivity(ChatWithDPActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      ChatWithDPActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(ChatWithDPActivity activity) {
      injectChatWithDPActivity(activity);
    }
  }

  /**
   * SOS sets its subclass members in a different order from the other activities: preferences,
   * device, resources, then the factory.
   */
  public final class SOSActivitySubcomponentImpl implements ActivityBuilder_SOSActivity.SOSActivitySubcomponent {
    public SOSActivitySubcomponentImpl(SOSActivity activity) {    }

    private SOSActivity injectSOSActivity(SOSActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, DaggerMainApplicationComponent.dpRequestOf(DaggerMainApplicationComponent.this));
      // These four calls are independent of one another. Any reordering must still keep them after
      // the base-class calls above.
      SOSActivity_MembersInjector.injectAppPreferencesHelper(instance, DaggerMainApplicationComponent.appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      SOSActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      SOSActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      SOSActivity_MembersInjector.injectViewModelProviderFactory(instance, DaggerMainApplicationComponent.dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(SOSActivity activity) {
      injectSOSActivity(activity);
    }
  }

  /**
   * Entry point for building a CameraActivity injector. The same create/checkNotNull/new pattern
   * repeats for every activity below.
   */
  public final class CameraActivitySubcomponentFactory implements ActivityBuilder_CameraActivity.CameraActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_CameraActivity.CameraActivitySubcomponent create(CameraActivity activity) {
      // A null activity fails here with NullPointerException, before any subcomponent object
      // exists.
      Preconditions.checkNotNull(activity);
      return new CameraActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps no state. The activity passed to the constructor is ignored, because nothing
   * CameraActivity needs is built from the activity itself.
   */
  public final class CameraActivitySubcomponentImpl implements ActivityBuilder_CameraActivity.CameraActivitySubcomponent {
    public CameraActivitySubcomponentImpl(CameraActivity activity) {
    }

    @Override
    public void inject(CameraActivity activity) {
      injectCameraActivity(activity);
    }

    /**
     * The five BaseActivity fields are set first and in the same order in every injector below. A
     * new activity injector must repeat all five, or the base class is left with unset fields.
     */
    private CameraActivity injectCameraActivity(CameraActivity instance) {
      // dpViewModelFactoryOf is called again for the subclass field below, so the base field and
      // the subclass field are two separate results, not one shared object.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      // Values from the Provider fields follow whatever scoping those providers have. Repeated
      // get() calls return a shared instance only if the provider caches one.
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      CameraActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      CameraActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class SPSScanActivitySubcomponentFactory implements ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent create(
        SPSScanActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SPSScanActivitySubcomponentImpl(activity);
    }
  }

  public final class SPSScanActivitySubcomponentImpl implements ActivityBuilder_SpsScanActivity.SPSScanActivitySubcomponent {
    public SPSScanActivitySubcomponentImpl(SPSScanActivity activity) {
    }

    @Override
    public void inject(SPSScanActivity activity) {
      injectSPSScanActivity(activity);
    }

    private SPSScanActivity injectSPSScanActivity(SPSScanActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SPSScanActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Only the scan activity receives Gson, so it is the only injector that needs
      // provideGsonProvider to be set.
      SPSScanActivity_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  public final class SPSAttachmentActivitySubcomponentFactory implements ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent create(
        SPSAttachmentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SPSAttachmentActivitySubcomponentImpl(activity);
    }
  }

  public final class SPSAttachmentActivitySubcomponentImpl implements ActivityBuilder_SpsAttachmentActivity.SPSAttachmentActivitySubcomponent {
    public SPSAttachmentActivitySubcomponentImpl(SPSAttachmentActivity activity) {
    }

    @Override
    public void inject(SPSAttachmentActivity activity) {
      injectSPSAttachmentActivity(activity);
    }

    private SPSAttachmentActivity injectSPSAttachmentActivity(SPSAttachmentActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SPSAttachmentActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class SPSDetailActivitySubcomponentFactory implements ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent create(
        SPSDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SPSDetailActivitySubcomponentImpl(activity);
    }
  }

  public final class SPSDetailActivitySubcomponentImpl implements ActivityBuilder_SpsDetailActivity.SPSDetailActivitySubcomponent {
    public SPSDetailActivitySubcomponentImpl(SPSDetailActivity activity) {
    }

    @Override
    public void inject(SPSDetailActivity activity) {
      injectSPSDetailActivity(activity);
    }

    private SPSDetailActivity injectSPSDetailActivity(SPSDetailActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SPSDetailActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Location access is injected only into the detail and special-needs activities. Both read
      // locationUtilsProvider, so it must be set before either opens.
      SPSDetailActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      return instance;
    }
  }

  public final class SpecialNeedsActivitySubcomponentFactory implements ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent create(
        SpecialNeedsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SpecialNeedsActivitySubcomponentImpl(activity);
    }
  }

  public final class SpecialNeedsActivitySubcomponentImpl implements ActivityBuilder_SpecialNeedsActivity.SpecialNeedsActivitySubcomponent {
    public SpecialNeedsActivitySubcomponentImpl(SpecialNeedsActivity activity) {
    }

    @Override
    public void inject(SpecialNeedsActivity activity) {
      injectSpecialNeedsActivity(activity);
    }

    private SpecialNeedsActivity injectSpecialNeedsActivity(SpecialNeedsActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // For this activity, LocationUtils is set before the subclass view-model factory, which is
      // the reverse of the detail activity's order. Neither call reads the other's field.
      SpecialNeedsActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      SpecialNeedsActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class SafetrxActivitySubcomponentFactory implements ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent create(SafetrxActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SafetrxActivitySubcomponentImpl(activity);
    }
  }

  public final class SafetrxActivitySubcomponentImpl implements ActivityBuilder_SafetrxActivity.SafetrxActivitySubcomponent {
    public SafetrxActivitySubcomponentImpl(SafetrxActivity activity) {
    }

    @Override
    public void inject(SafetrxActivity activity) {
      injectSafetrxActivity(activity);
    }

    private SafetrxActivity injectSafetrxActivity(SafetrxActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SafetrxActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Only this activity receives the AppInstance, so providesAppInstanceProvider must be set
      // before it opens.
      SafetrxActivity_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      return instance;
    }
  }

  public final class PlayVideoActivitySubcomponentFactory implements ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent create(
        PlayVideoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PlayVideoActivitySubcomponentImpl(activity);
    }
  }

  public final class PlayVideoActivitySubcomponentImpl implements ActivityBuilder_PlayVideoActivity.PlayVideoActivitySubcomponent {
    public PlayVideoActivitySubcomponentImpl(PlayVideoActivity activity) {
    }

    @Override
    public void inject(PlayVideoActivity activity) {
      injectPlayVideoActivity(activity);
    }

    private PlayVideoActivity injectPlayVideoActivity(PlayVideoActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      PlayVideoActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class AudioRecordingActivitySubcomponentFactory implements ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent create(
        AudioRecordingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AudioRecordingActivitySubcomponentImpl(activity);
    }
  }

  public final class AudioRecordingActivitySubcomponentImpl implements ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent {
    public AudioRecordingActivitySubcomponentImpl(AudioRecordingActivity activity) {
    }

    @Override
    public void inject(AudioRecordingActivity activity) {
      injectAudioRecordingActivity(activity);
    }

    private AudioRecordingActivity injectAudioRecordingActivity(AudioRecordingActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      AudioRecordingActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class InfoProcedureActivitySubcomponentFactory implements ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent create(
        InfoProcedureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InfoProcedureActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps the activity. The module's adapter and
   * layout-manager providers are built from it.
   */
  public final class InfoProcedureActivitySubcomponentImpl implements ActivityBuilder_InfoProcedureActivity.InfoProcedureActivitySubcomponent {
    /**
     * This is the instance given to create, not the one given to inject. Callers must pass the
     * same activity to both. Otherwise the adapters and layout managers are bound to a different
     * activity than the one receiving them.
     */
    public final InfoProcedureActivity activity;

    public InfoProcedureActivitySubcomponentImpl(InfoProcedureActivity activity) {
      // Preconditions.checkNotNull in the factory has already run, so this field is never null
      // when the providers below use it.
      this.activity = activity;
    }

    @Override
    public void inject(InfoProcedureActivity activity) {
      injectInfoProcedureActivity(activity);
    }

    /**
     * The base fields come first, then the view-model factory, then the list adapters and layout
     * managers built from the stored activity.
     */
    private InfoProcedureActivity injectInfoProcedureActivity(InfoProcedureActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      InfoProcedureActivity_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // Each getter makes a fresh call into the module on every inject. Nothing is cached in this
      // subcomponent, so injecting twice rebuilds the adapters.
      InfoProcedureActivity_MembersInjector.injectMInfoTrafficAdapter(instance, getInfoTrafficAdapter());
      InfoProcedureActivity_MembersInjector.injectMInfoPoliceAdapter(instance, getInfoPoliceAdapter());
      // The police and traffic lists each get their own getLinearLayoutManager call rather than
      // one shared result. A LinearLayoutManager already attached to one RecyclerView cannot be
      // set on a second, so these two calls must stay separate.
      InfoProcedureActivity_MembersInjector.injectMPoliceLayoutManager(instance, getLinearLayoutManager());
      InfoProcedureActivity_MembersInjector.injectMTrafficLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }

    private InfoTrafficAdapter getInfoTrafficAdapter() {
      return InfoProcedureModule_ProvideInfoTrafficAdapterFactory.provideInfoTrafficAdapter(activity);
    }

    private InfoPoliceAdapter getInfoPoliceAdapter() {
      return InfoProcedureModule_ProvideInfoPoliceAdapterFactory.provideInfoPoliceAdapter(activity);
    }

    /**
     * Called once per list. See the two calls in injectInfoProcedureActivity.
     */
    private LinearLayoutManager getLinearLayoutManager() {
      return InfoProcedureModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(activity);
    }
  }

  public final class HelpCenterActivitySubcomponentImpl implements ActivityBuilder_HelpCenterActivity.HelpCenterActivitySubcomponent {
    /**
     * The activity is not kept, because none of this screen's members are built from it. Only the
     * factory's null check ever looks at it.
     */
    public HelpCenterActivitySubcomponentImpl(HelpCenterActivity instance) {
    }

    /**
     * Sets the five base-activity members first, then the Help Center ones, and returns the same
     * instance. dpViewModelFactoryOf is called twice, once for the base field and once for the
     * subclass field. Whether both fields end up sharing one object depends on that method.
     */
    private HelpCenterActivity injectHelpCenterActivity(HelpCenterActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      HelpCenterActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      HelpCenterActivity_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      return instance;
    }

    @Override
    public void inject(HelpCenterActivity activity) {
      injectHelpCenterActivity(activity);
    }
  }

  /**
   * Makes a new subcomponent on every create call. Nothing is shared between activities except
   * what the root providers hand out.
   */
  public final class HelpCenterActivitySubcomponentFactory implements ActivityBuilder_HelpCenterActivity.HelpCenterActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HelpCenterActivity.HelpCenterActivitySubcomponent create(
        HelpCenterActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException here. A null activity
      // therefore fails before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new HelpCenterActivitySubcomponentImpl(activity);
    }
  }

  public final class WalkthroughActivitySubcomponentImpl implements ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent {
    /**
     * The constructor is private, yet the factory above can still call it, because Java lets
     * classes nested in the same top-level class reach each other's private members.
     */
    private WalkthroughActivitySubcomponentImpl(WalkthroughActivity instance) {
    }

    /**
     * Sets resource and device utilities from the shared providers after the base fields.
     */
    private WalkthroughActivity injectWalkthroughActivity(WalkthroughActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      WalkthroughActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      WalkthroughActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      WalkthroughActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(WalkthroughActivity activity) {
      injectWalkthroughActivity(activity);
    }
  }

  /**
   * Unlike most subcomponents here, this one keeps the activity passed to create, because the
   * adapter and layout manager are built from it. Pass that same activity to inject. The setters
   * write into the inject argument, but the adapter and layout manager stay bound to the stored
   * one.
   */
  public final class AboutActivitySubcomponentImpl implements ActivityBuilder_AboutActivity.AboutActivitySubcomponent {
    public final AboutActivity aboutActivity;

    public AboutActivitySubcomponentImpl(AboutActivity aboutActivity) {
      this.aboutActivity = aboutActivity;
    }

    /**
     * Base-activity members first, then the About ones. Nothing is cached on this subcomponent.
     * Every value is requested again on each call, so injecting twice repeats every lookup.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      AboutActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      AboutActivity_MembersInjector.injectMAboutUsAdapter(instance, getAboutUsAdapter());
      AboutActivity_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }

    private AboutUsAdapter getAboutUsAdapter() {
      // Both arguments are the activity stored at create time. The adapter is therefore tied to
      // that instance even if inject is later called with a different one.
      return AboutUsModule_ProvideAboutAdapterFactory.provideAboutAdapter(AboutActivitySubcomponentImpl.this.aboutActivity, aboutActivity);
    }

    private LinearLayoutManager getLinearLayoutManager() {
      // Built from the stored activity, not from the inject argument. Each call makes a fresh
      // provideLinearLayoutManager call, and this subcomponent caches nothing.
      return AboutUsModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(AboutActivitySubcomponentImpl.this.aboutActivity);
    }

    @Override
    public void inject(AboutActivity activity) {
      injectAboutActivity(activity);
    }
  }

  public final class AboutActivitySubcomponentFactory implements ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_AboutActivity.AboutActivitySubcomponent create(AboutActivity activity) {
      // A null activity throws here. Without this check the About subcomponent would store null
      // and fail later, when the adapter or layout manager is built.
      Preconditions.checkNotNull(activity);
      return new AboutActivitySubcomponentImpl(activity);
    }
  }

  public final class SettingsActivitySubcomponentImpl implements ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent {
    public SettingsActivitySubcomponentImpl(SettingsActivity instance) {
    }

    /**
     * The preferences helper is requested twice, once for the base field and once for the Settings
     * field. Both requests go through separate appPreferencesHelperOf calls.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SettingsActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SettingsActivity_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      SettingsActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      SettingsActivity_MembersInjector.injectLanguageUtils(instance, providesLanguageUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
  }

  public final class SettingsActivitySubcomponentFactory implements ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  public final class PSModeActivitySubcomponentImpl implements ActivityBuilder_PsModeActivity.PSModeActivitySubcomponent {
    public PSModeActivitySubcomponentImpl(PSModeActivity instance) {
    }

    /**
     * PS mode requests its own preferences helper in addition to the base one. It sets that helper
     * before its view-model factory, the reverse of the other screens.
     */
    private PSModeActivity injectPSModeActivity(PSModeActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      PSModeActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      PSModeActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(PSModeActivity activity) {
      injectPSModeActivity(activity);
    }
  }

  public final class PSModeActivitySubcomponentFactory implements ActivityBuilder_PsModeActivity.PSModeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_PsModeActivity.PSModeActivitySubcomponent create(PSModeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PSModeActivitySubcomponentImpl(activity);
    }
  }

  public final class DriveModeAddRouteActivitySubcomponentImpl implements ActivityBuilder_DriveModeAddRouteActivity.DriveModeAddRouteActivitySubcomponent {
    public DriveModeAddRouteActivitySubcomponentImpl(DriveModeAddRouteActivity instance) {
    }

    /**
     * This screen has the most members beyond the base five: device utils, a suggestions manager,
     * the app instance, resource utils and a view-model factory. suggestionsManagerFrom runs once
     * per injection.
     */
    private DriveModeAddRouteActivity injectDriveModeAddRouteActivity(
        DriveModeAddRouteActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      DriveModeAddRouteActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      DriveModeAddRouteActivity_MembersInjector.injectSuggestionsManager(instance, suggestionsManagerFrom(DaggerMainApplicationComponent.this));
      DriveModeAddRouteActivity_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      DriveModeAddRouteActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      DriveModeAddRouteActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeAddRouteActivity activity) {
      injectDriveModeAddRouteActivity(activity);
    }
  }

  public final class DriveModeAddRouteActivitySubcomponentFactory implements ActivityBuilder_DriveModeAddRouteActivity.DriveModeAddRouteActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DriveModeAddRouteActivity.DriveModeAddRouteActivitySubcomponent create(
        DriveModeAddRouteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DriveModeAddRouteActivitySubcomponentImpl(activity);
    }
  }

  public final class DriveModeRoutesActivitySubcomponentImpl implements ActivityBuilder_DriveModeRoutesActivity.DriveModeRoutesActivitySubcomponent {
    public DriveModeRoutesActivitySubcomponentImpl(DriveModeRoutesActivity instance) {
    }

    /**
     * Base members first, then the app instance and view-model factory. The activity passed to
     * create plays no part here.
     */
    private DriveModeRoutesActivity injectDriveModeRoutesActivity(DriveModeRoutesActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      DriveModeRoutesActivity_MembersInjector.injectAppInstance(instance, providesAppInstanceProvider.get());
      DriveModeRoutesActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeRoutesActivity activity) {
      injectDriveModeRoutesActivity(activity);
    }
  }

  public final class DriveModeRoutesActivitySubcomponentFactory implements ActivityBuilder_DriveModeRoutesActivity.DriveModeRoutesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DriveModeRoutesActivity.DriveModeRoutesActivitySubcomponent create(
        DriveModeRoutesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DriveModeRoutesActivitySubcomponentImpl(activity);
    }
  }

  public final class DriveModeSelectedRouteActivitySubcomponentImpl implements ActivityBuilder_DriveModeSelectedRouteActivity.DriveModeSelectedRouteActivitySubcomponent {
    public DriveModeSelectedRouteActivitySubcomponentImpl(DriveModeSelectedRouteActivity instance) {
    }

    /**
     * Base members first, then device utils and the view-model factory.
     */
    private DriveModeSelectedRouteActivity injectDriveModeSelectedRouteActivity(
        DriveModeSelectedRouteActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      DriveModeSelectedRouteActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      DriveModeSelectedRouteActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeSelectedRouteActivity activity) {
      injectDriveModeSelectedRouteActivity(activity);
    }
  }

  public final class DriveModeSelectedRouteActivitySubcomponentFactory implements ActivityBuilder_DriveModeSelectedRouteActivity.DriveModeSelectedRouteActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DriveModeSelectedRouteActivity.DriveModeSelectedRouteActivitySubcomponent create(
        DriveModeSelectedRouteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DriveModeSelectedRouteActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps the activity from create for the same reason as the About subcomponent. The adapter and
   * layout manager use it, so inject must receive that same activity.
   */
  public final class WhatsNewActivitySubcomponentImpl implements ActivityBuilder_WhatsNewActivity.WhatsNewActivitySubcomponent {
    public final WhatsNewActivity whatsNewActivity;

    public WhatsNewActivitySubcomponentImpl(WhatsNewActivity whatsNewActivity) {
      this.whatsNewActivity = whatsNewActivity;
    }

    /**
     * Base members first, then the What's New factory, adapter and layout manager. The adapter and
     * layout manager come from the activity stored at create time, not from this argument.
     */
    private WhatsNewActivity injectWhatsNewActivity(WhatsNewActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      WhatsNewActivity_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      WhatsNewActivity_MembersInjector.injectMWhatsNewAdapter(instance, getWhatsNewAdapter());
      WhatsNewActivity_MembersInjector.injectMLayoutManager(instance, getLinearLayoutManager());
      return instance;
    }

    private WhatsNewAdapter getWhatsNewAdapter() {
      // The first adapter argument comes from the component-wide Context provider, not from this
      // activity. The About adapter, by contrast, gets the activity in both positions. The second
      // argument is the activity captured at create time.
      return WhatsNewModule_ProvideAboutAdapterFactory.provideAboutAdapter(provideContextProvider.get(), whatsNewActivity);
    }

    private LinearLayoutManager getLinearLayoutManager() {
      return WhatsNewModule_ProvideLinearLayoutManagerFactory.provideLinearLayoutManager(WhatsNewActivitySubcomponentImpl.this.whatsNewActivity);
    }

    @Override
    public void inject(WhatsNewActivity activity) {
      injectWhatsNewActivity(activity);
    }
  }

  public final class WhatsNewActivitySubcomponentFactory implements ActivityBuilder_WhatsNewActivity.WhatsNewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_WhatsNewActivity.WhatsNewActivitySubcomponent create(
        WhatsNewActivity activity) {
      // Same null rule as the About factory. The stored activity feeds the adapter and layout
      // manager, so it must not be null.
      Preconditions.checkNotNull(activity);
      return new WhatsNewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Creates the subcomponent for one UserProfileCardFullSizeActivity instance; the pattern is the
   * same for every factory below.
   */
  public final class UserProfileCardFullSizeActivitySubcomponentFactory implements ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent create(
        UserProfileCardFullSizeActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent exists, so a
      // half-built subcomponent is never returned.
      Preconditions.checkNotNull(instance);
      return new UserProfileCardFullSizeActivitySubcomponentImpl(instance);
    }
  }

  /**
   * The activity passed in is not stored, because no binding in this subcomponent depends on it;
   * only shared providers from the enclosing component are used.
   */
  public final class UserProfileCardFullSizeActivitySubcomponentImpl implements ActivityBuilder_FullSizeCardActivity.UserProfileCardFullSizeActivitySubcomponent {
    public UserProfileCardFullSizeActivitySubcomponentImpl(
        UserProfileCardFullSizeActivity instance) {
    }

    /**
     * Sets fields on the activity that is passed in and returns that same object. It does not go
     * through the base-activity injector, so none of the BaseActivity fields are set here.
     */
    private UserProfileCardFullSizeActivity injectUserProfileCardFullSizeActivity(
        UserProfileCardFullSizeActivity instance) {
      UserProfileCardFullSizeActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      UserProfileCardFullSizeActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(UserProfileCardFullSizeActivity activity) {
      injectUserProfileCardFullSizeActivity(activity);
    }
  }

  public final class AddVehiclesActivitySubcomponentFactory implements ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent create(
        AddVehiclesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddVehiclesActivitySubcomponentImpl(instance);
    }
  }

  public final class AddVehiclesActivitySubcomponentImpl implements ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent {
    public AddVehiclesActivitySubcomponentImpl(AddVehiclesActivity instance) {
    }

    /**
     * Fields declared on the base activity are set first and the subclass fields after, the same
     * order used by every subcomponent below.
     */
    private AddVehiclesActivity injectAddVehiclesActivity(AddVehiclesActivity instance) {
      // dpViewModelFactoryOf is called again for the subclass field further down. The two fields
      // hold the same object only if that method returns the same one on each call.
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // The two lines after the base block set fields declared on AddVehiclesActivity itself.
      AddVehiclesActivity_MembersInjector.injectRaViewModel(instance, raViewModelOf(DaggerMainApplicationComponent.this));
      AddVehiclesActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(AddVehiclesActivity activity) {
      injectAddVehiclesActivity(activity);
    }
  }

  public final class DriveModeActivitySubcomponentFactory implements ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent create(
        DriveModeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DriveModeActivitySubcomponentImpl(instance);
    }
  }

  public final class DriveModeActivitySubcomponentImpl implements ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent {
    public DriveModeActivitySubcomponentImpl(DriveModeActivity instance) {
    }

    /**
     * On top of the base fields this sets device and resource utilities, a view model factory and
     * a preferences helper. The last two come from the same helper methods already used for the
     * matching base fields.
     */
    private DriveModeActivity injectDriveModeActivity(DriveModeActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      DriveModeActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      DriveModeActivity_MembersInjector.injectResourceUtils(instance, resourceUtilsProvider.get());
      DriveModeActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      DriveModeActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(DriveModeActivity activity) {
      injectDriveModeActivity(activity);
    }
  }

  public final class RAActivitySubcomponentFactory implements ActivityBuilder_RaActivity.RAActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_RaActivity.RAActivitySubcomponent create(RAActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RAActivitySubcomponentImpl(instance);
    }
  }

  public final class RAActivitySubcomponentImpl implements ActivityBuilder_RaActivity.RAActivitySubcomponent {
    public RAActivitySubcomponentImpl(RAActivity instance) {
    }

    /**
     * Same layout as the other activity injectors, plus location utilities taken from the shared
     * provider.
     */
    private RAActivity injectRAActivity(RAActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      RAActivity_MembersInjector.injectRaViewModel(instance, raViewModelOf(DaggerMainApplicationComponent.this));
      RAActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      RAActivity_MembersInjector.injectLocationUtils(instance, locationUtilsProvider.get());
      RAActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(RAActivity activity) {
      injectRAActivity(activity);
    }
  }

  public final class ServiceChildActivitySubcomponentFactory implements ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent create(
        ServiceChildActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceChildActivitySubcomponentImpl(instance);
    }
  }

  public final class ServiceChildActivitySubcomponentImpl implements ActivityBuilder_ServiceChildActivity.ServiceChildActivitySubcomponent {
    /**
     * This is the only subcomponent that keeps its activity, because the service module methods
     * below are built from it.
     */
    public final ServiceChildActivity serviceChildActivity;

    public ServiceChildActivitySubcomponentImpl(ServiceChildActivity instance) {
      this.serviceChildActivity = instance;
    }

    /**
     * Each call asks the module for a new result; nothing is cached in this subcomponent.
     */
    private OnServiceChildClicked getOnServiceChildClicked() {
      return ServiceModule_ProvideOnServiceChildClickedFactory.provideOnServiceChildClicked(serviceChildActivity);
    }

    /**
     * The adapter gets its click listener from its own call to getOnServiceChildClicked.
     */
    private ServiceChildAdapter getServiceChildAdapter() {
      return ServiceModule_ProvideServiceChildAdapterFactory.provideServiceChildAdapter(getOnServiceChildClicked());
    }

    /**
     * The layout manager is built from this subcomponent's activity, so it must not be shared with
     * another activity.
     */
    private LinearLayoutManager getNamedLinearLayoutManager() {
      return ServiceModule_ProvideLayoutManagerForChildServiceFactory.provideLayoutManagerForChildService(serviceChildActivity);
    }

    /**
     * The listener given to the adapter and the listener set on the activity come from two
     * separate calls. They are the same object only if the module returns the same listener for
     * the same activity.
     */
    private ServiceChildActivity injectServiceChildActivity(ServiceChildActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ServiceChildActivity_MembersInjector.injectViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      // The adapter is built before the listener field is set, so it must not depend on that field
      // having a value.
      ServiceChildActivity_MembersInjector.injectServiceChildAdapter(instance, getServiceChildAdapter());
      ServiceChildActivity_MembersInjector.injectOnServiceChildClicked(instance, getOnServiceChildClicked());
      ServiceChildActivity_MembersInjector.injectLinearLayoutManager(instance, getNamedLinearLayoutManager());
      return instance;
    }

    @Override
    public void inject(ServiceChildActivity activity) {
      injectServiceChildActivity(activity);
    }
  }

  public final class ServiceInfoActivitySubcomponentFactory implements ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent create(
        ServiceInfoActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ServiceInfoActivitySubcomponentImpl(instance);
    }
  }

  public final class ServiceInfoActivitySubcomponentImpl implements ActivityBuilder_ServiceInfoActivity.ServiceInfoActivitySubcomponent {
    public ServiceInfoActivitySubcomponentImpl(ServiceInfoActivity instance) {
    }

    /**
     * Sets an HTML view model and device utilities after the base fields.
     */
    private ServiceInfoActivity injectServiceInfoActivity(ServiceInfoActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      ServiceInfoActivity_MembersInjector.injectHtmlViewModel(instance, htmlViewModelOf(DaggerMainApplicationComponent.this));
      ServiceInfoActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      ServiceInfoActivity_MembersInjector.injectDeviceUtils(instance, deviceUtilsProvider.get());
      return instance;
    }

    @Override
    public void inject(ServiceInfoActivity activity) {
      injectServiceInfoActivity(activity);
    }
  }

  public final class BelmeTraActivitySubcomponentImpl implements ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent {
    public BelmeTraActivitySubcomponentImpl(BelmeTraActivity activity) {}

    @Override
    public void inject(BelmeTraActivity activity) {
      injectBelmeTraActivity(activity);
    }

    /**
     * The UAE Pass activity receives device, language and resource utilities from the same
     * component-level providers that HTMLActivity uses.
     */
    private BelmeTraActivity injectBelmeTraActivity(BelmeTraActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      BelmeTraActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BelmeTraActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      BelmeTraActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      BelmeTraActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      return instance;
    }
  }

  public final class BelmeTraViewDocumentActivitySubcomponentFactory implements ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent create(
        BelmeTraViewDocumentActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BelmeTraViewDocumentActivitySubcomponentImpl(instance);
    }
  }

  public final class BelmeTraViewDocumentActivitySubcomponentImpl implements ActivityBuilder_BelmeTraViewDocumentActivity.BelmeTraViewDocumentActivitySubcomponent {
    public BelmeTraViewDocumentActivitySubcomponentImpl(BelmeTraViewDocumentActivity instance) {
    }

    /**
     * Sets a view model from rbcViewModelOf and a view model factory after the base fields.
     */
    private BelmeTraViewDocumentActivity injectBelmeTraViewDocumentActivity(
        BelmeTraViewDocumentActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      BelmeTraViewDocumentActivity_MembersInjector.injectRbcViewModel(instance, rbcViewModelOf(DaggerMainApplicationComponent.this));
      BelmeTraViewDocumentActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }

    @Override
    public void inject(BelmeTraViewDocumentActivity activity) {
      injectBelmeTraViewDocumentActivity(activity);
    }
  }

  public final class WalkthroughActivitySubcomponentFactory implements ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_WalkthroughActivity.WalkthroughActivitySubcomponent create(
        WalkthroughActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WalkthroughActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Collects the Application before the component is built. Builder is static and creates exactly
   * one component per build() call.
   */
  public static final class Builder implements MainApplicationComponent.Builder {
    public Application app;

    @Override
    public DaggerMainApplicationComponent.Builder app(Application application) {
      // A null application is rejected at once with a NullPointerException, so app is never null
      // after this call returns.
      this.app = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MainApplicationComponent build() {
      // Throws IllegalStateException if app(...) was never called. This keeps a component from
      // being built without its Application.
      Preconditions.checkBuilderRequirement(app, Application.class);
      return new DaggerMainApplicationComponent(app);
    }
  }

  /**
   * Each factory is an inner class, so the subcomponents it creates share this component's
   * providers. A null activity is rejected with a NullPointerException before any subcomponent
   * exists.
   */
  public final class FinePaymentActivitySubcomponentFactory implements ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent create(FinePaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinePaymentActivitySubcomponentImpl(activity);
    }
  }

  public final class HTMLActivitySubcomponentFactory implements ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent create(HTMLActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HTMLActivitySubcomponentImpl(activity);
    }
  }

  public final class HappinessRatingActivitySubcomponentFactory implements ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent create(HappinessRatingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HappinessRatingActivitySubcomponentImpl(activity);
    }
  }

  public final class MainActivitySubcomponentFactory implements ActivityBuilder_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  public final class MyMapARActivitySubcomponentFactory implements ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent create(MyMapARActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyMapARActivitySubcomponentImpl(activity);
    }
  }

  public final class MyMapActivitySubcomponentFactory implements ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent create(MyMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MyMapActivitySubcomponentImpl(activity);
    }
  }

  public final class SplashActivitySubcomponentFactory implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_SplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  public final class BelmeTraActivitySubcomponentFactory implements ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BelmeTraActivity.BelmeTraActivitySubcomponent create(BelmeTraActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BelmeTraActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The activity given to the constructor is not kept. Members go only into the instance passed to
   * inject, so one subcomponent could inject a different activity than the one it was created for.
   */
  public final class FinePaymentActivitySubcomponentImpl implements ActivityBuilder_FinePayment.FinePaymentActivitySubcomponent {
    public FinePaymentActivitySubcomponentImpl(FinePaymentActivity activity) {}

    @Override
    public void inject(FinePaymentActivity activity) {
      injectFinePaymentActivity(activity);
    }

    /**
     * Base-activity members are set first, then this activity's own. The view-model factory is
     * requested twice, once for the base field and once for the activity's field. Every provider
     * is asked again for each injection, so injecting twice sets the fields again.
     */
    private FinePaymentActivity injectFinePaymentActivity(FinePaymentActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      FinePaymentActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      FinePaymentActivity_MembersInjector.injectAppInstance(instance, DaggerMainApplicationComponent.this.providesAppInstanceProvider.get());
      return instance;
    }
  }

  public final class HTMLActivitySubcomponentImpl implements ActivityBuilder_HtmlActivity.HTMLActivitySubcomponent {
    public HTMLActivitySubcomponentImpl(HTMLActivity activity) {}

    @Override
    public void inject(HTMLActivity activity) {
      injectHTMLActivity(activity);
    }

    /**
     * HTMLActivity needs the largest set: the five base members, then six of its own. Adding a
     * dependency here means adding one more injector call after the base block.
     */
    private HTMLActivity injectHTMLActivity(HTMLActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      // The HTML view model is injected directly, alongside the view-model factory injected on the
      // next line.
      HTMLActivity_MembersInjector.injectHtmlViewModel(instance, htmlViewModelOf(DaggerMainApplicationComponent.this));
      HTMLActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      HTMLActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      HTMLActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      HTMLActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      // uploadAttachmentTaskOf is called on every injection, like the other ...Of helpers used
      // here.
      HTMLActivity_MembersInjector.injectUploadAttachmentTask(instance, uploadAttachmentTaskOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class HappinessRatingActivitySubcomponentImpl implements ActivityBuilder_HappinessRatingActivity.HappinessRatingActivitySubcomponent {
    public HappinessRatingActivitySubcomponentImpl(HappinessRatingActivity activity) {}

    @Override
    public void inject(HappinessRatingActivity activity) {
      injectHappinessRatingActivity(activity);
    }

    /**
     * Only these two members are set here. None of the BaseActivity_MembersInjector calls run for
     * this activity, so base-activity fields are left untouched by this injection.
     */
    private HappinessRatingActivity injectHappinessRatingActivity(HappinessRatingActivity instance) {
      HappinessRatingActivity_MembersInjector.injectLanguageUtils(instance, DaggerMainApplicationComponent.this.providesLanguageUtilsProvider.get());
      // The preferences helper comes from appPreferencesHelperOf, the same source the other
      // activities use for their base preference field.
      HappinessRatingActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class MainActivitySubcomponentImpl implements ActivityBuilder_MainActivity.MainActivitySubcomponent {
    public MainActivitySubcomponentImpl(MainActivity activity) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * After the five base members, MainActivity also receives the app instance, its own
     * preferences helper and BitmapUtils. appPreferencesHelperOf is therefore called twice per
     * injection: once for the base field and once for MainActivity's own field.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      MainActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      MainActivity_MembersInjector.injectAppInstance(instance, DaggerMainApplicationComponent.this.providesAppInstanceProvider.get());
      MainActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      MainActivity_MembersInjector.injectBitmapUtils(instance, DaggerMainApplicationComponent.this.bitmapUtilsProvider.get());
      return instance;
    }
  }

  public final class MyMapARActivitySubcomponentImpl implements ActivityBuilder_MyMapArActivity.MyMapARActivitySubcomponent {
    public MyMapARActivitySubcomponentImpl(MyMapARActivity activity) {}

    @Override
    public void inject(MyMapARActivity myMapARActivity) {
      injectMyMapARActivity(myMapARActivity);
    }

    /**
     * Both map activities get the same five base members plus one extra view-model factory field,
     * named injectMViewModelFactory on their injectors.
     */
    private MyMapARActivity injectMyMapARActivity(MyMapARActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      MyMapARActivity_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class MyMapActivitySubcomponentImpl implements ActivityBuilder_MyMapActivity.MyMapActivitySubcomponent {
    public MyMapActivitySubcomponentImpl(MyMapActivity activity) {}

    @Override
    public void inject(MyMapActivity myMapActivity) {
      injectMyMapActivity(myMapActivity);
    }

    private MyMapActivity injectMyMapActivity(MyMapActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      MyMapActivity_MembersInjector.injectMViewModelFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }

  public final class SplashActivitySubcomponentImpl implements ActivityBuilder_SplashActivity.SplashActivitySubcomponent {
    public SplashActivitySubcomponentImpl(SplashActivity activity) {}

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * The splash activity receives its own resource, device and preference members after the base
     * block. Its preferences helper is requested separately from the base one.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, DaggerMainApplicationComponent.this.activityDetectionUtilsProvider.get());
      BaseActivity_MembersInjector.injectAppDataManager(instance, DaggerMainApplicationComponent.this.appDataManagerProvider.get());
      BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestOf(DaggerMainApplicationComponent.this));
      SplashActivity_MembersInjector.injectResourceUtils(instance, DaggerMainApplicationComponent.this.resourceUtilsProvider.get());
      SplashActivity_MembersInjector.injectDeviceUtils(instance, DaggerMainApplicationComponent.this.deviceUtilsProvider.get());
      SplashActivity_MembersInjector.injectViewModelProviderFactory(instance, dpViewModelFactoryOf(DaggerMainApplicationComponent.this));
      SplashActivity_MembersInjector.injectAppPreferencesHelper(instance, appPreferencesHelperOf(DaggerMainApplicationComponent.this));
      return instance;
    }
  }
}
