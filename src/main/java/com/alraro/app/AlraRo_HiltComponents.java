/*
 * Declares the eight component classes of the app's Hilt graph, and through the interfaces each
 * one implements, which classes it can inject and which internal entry points it offers.
 * SingletonC is the root; ServiceC and ActivityRetainedC hang under it, ActivityC and ViewModelC
 * under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under
 * FragmentC. Each nested Builder is the type a parent hands out to create that child for one
 * Android object. All eight are abstract, so a concrete subclass must supply every injection
 * method and builder these interfaces declare.
 */
package com.alraro.app;

import com.alraro.app.ui.smartcamera.PictureFullViewDialog_GeneratedInjector;
import ae.telvetro.happiness.HappinessRatingActivity_GeneratedInjector;
import ae.telvetro.happiness.HappinessRatingDialog_GeneratedInjector;
import com.alraro.app.ui.ads.AppreciationCertificateFragment_GeneratedInjector;
import com.alraro.app.ui.ads.FullScreenAdFragment_GeneratedInjector;
import com.alraro.app.ui.audiorecording.AudioRecordingActivity_GeneratedInjector;
import com.alraro.app.ui.camera.CameraActivity_GeneratedInjector;
import com.alraro.app.ui.camera.GalleryActivity_GeneratedInjector;
import com.alraro.app.ui.camera.ScannerActivity_GeneratedInjector;
import com.alraro.app.ui.belmetra.activities.BelmeTraActivity_GeneratedInjector;
import com.alraro.app.ui.spsattachment.PlayVideoActivity_GeneratedInjector;
import com.alraro.app.ui.camera.GalleryFragment_GeneratedInjector;
import com.alraro.app.ui.dialogs.CustomDialog_GeneratedInjector;
import com.alraro.app.ui.dialogs.CustomListDialog_GeneratedInjector;
import com.alraro.app.ui.dialogs.EmiratesIdVerificationDialog_GeneratedInjector;
import com.alraro.app.ui.dialogs.PermissionsDialog_GeneratedInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeActivity_GeneratedInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity_GeneratedInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity_GeneratedInjector;
import com.alraro.app.ui.drivemode.services.ActivityDetectionIntentService_GeneratedInjector;
import com.alraro.app.ui.drivemode.services.ActivityDetectionService_GeneratedInjector;
import com.alraro.app.ui.drivemode.services.DriveModeService_GeneratedInjector;
import com.alraro.app.ui.drivemode.utils.DriveModeRouteMonitor_GeneratedInjector;
import com.alraro.app.ui.help.ChatWithDPActivity_GeneratedInjector;
import com.alraro.app.ui.help.feedback.FeedbackActivity_GeneratedInjector;
import com.alraro.app.ui.help.interactivemessaging.IMessagesActivity_GeneratedInjector;
import com.alraro.app.ui.help.livechat.LiveChatActivity_GeneratedInjector;
import com.alraro.app.ui.main.MainActivity_GeneratedInjector;
import com.alraro.app.ui.main.tabs.home.HomeFragment_GeneratedInjector;
import com.alraro.app.ui.profile.LanguageSelectionDialog_GeneratedInjector;
import com.alraro.app.ui.settings.SettingsActivity_GeneratedInjector;
import com.alraro.app.ui.splash.SplashActivity_GeneratedInjector;
import com.alraro.app.ui.main.tabs.contact.Fragment901_GeneratedInjector;
import com.alraro.app.ui.main.tabs.more.MoreFragment_GeneratedInjector;
import com.alraro.app.ui.main.tabs.services.ServiceFragment_GeneratedInjector;
import com.alraro.camera.presentation.camera_fragment.CameraScreenFragment_GeneratedInjector;
import com.alraro.app.activities.FPFiltersDialog_GeneratedInjector;
import com.alraro.app.activities.FPLicenseOptionsDialog_GeneratedInjector;
import com.alraro.app.ui.finepayment.FinePaymentImpoundViolationsActivity_GeneratedInjector;
import com.alraro.app.ui.finepayment.FinePaymentLocationActivity_GeneratedInjector;
import com.alraro.app.ui.finepayment.dialogs.FPFavoritesDialog_GeneratedInjector;
import com.alraro.app.ui.finepayment.dialogs.FPHomeImpoundTermsDialog_GeneratedInjector;
import com.alraro.app.ui.finepayment.dialogs.FPImpoundTypeSelectDialog_GeneratedInjector;
import com.alraro.app.ui.finepayment.dialogs.FPInstallmentInstructionsDialog_GeneratedInjector;
import com.alraro.app.ui.finepayment.dialogs.FPLicenseDetailsDialog_GeneratedInjector;
import com.alraro.app.ui.finepayment.dialogs.FPOptionsDialog_GeneratedInjector;
import com.alraro.app.ui.finepayment.dialogs.FPPlateDetailsDialog_GeneratedInjector;
import com.alraro.app.ui.finepayment.dialogs.FPSendTicketDetailsDialog_GeneratedInjector;
import com.alraro.app.ui.trafficperformance.TrafficPerformancePlatesActivity_GeneratedInjector;
import com.alraro.app.ui.trafficperformance.TrafficPerformanceViolationsActivity_GeneratedInjector;
import com.alraro.app.ui.widget.AlraRoSearchTrafficWidget_GeneratedInjector;
import com.alraro.app.ui.safetrx.SafetrxIdReceiver_GeneratedInjector;
import com.alraro.app.ui.widget.AlraRoWidget_GeneratedInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;

/**
 * The application's Hilt component hierarchy, in the form Hilt 2.49 generates it (the project
 * builds without annotation processing, so this and DaggerAlraRo_HiltComponents_SingletonC are
 * written by hand). Each component implements the generated injectors of the entry points
 * installed in it; an entry point joins by adding its injector here and its injection method to
 * the implementation.
 */
public final class AlraRo_HiltComponents {
  /**
   * Only a holder for the nested component classes; it is never instantiated.
   */
  private AlraRo_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements AlraRo_GeneratedInjector,
      DriveModeRouteMonitor_GeneratedInjector,
      com.alraro.app.ui.psmode.PSTicketMonitor_GeneratedInjector,
      AlraRoWidget_GeneratedInjector,
      AlraRoSearchTrafficWidget_GeneratedInjector,
      SafetrxIdReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that outlives configuration changes of one activity, such as a rotation,
   * so anything bound here survives a new activity instance. It lists no class injectors and only
   * parents ActivityC and ViewModelC. ActivityComponentBuilderEntryPoint lets
   * ActivityComponentManager obtain the builder for ActivityC, and the retained-lifecycle entry
   * point exposes the lifecycle whose clear callbacks run when the activity finishes for good
   * rather than being recreated.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder that ActivityRetainedComponentManager obtains through SingletonC's entry point to
     * create one of these components for an activity.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance per activity object, built from ActivityRetainedC with the activity bound, so
   * activity-level bindings can use it. It implements the injector of each activity listed; Hilt
   * casts this component to an activity's injector type when it injects, so an activity missing
   * from the list fails at that cast. Some simple names, such as DiplomaticLoginActivity and its
   * siblings, come from two packages, and each copy has its own injector here. The trailing entry
   * points let Hilt make the activity's ViewModel factories and reach the builders of FragmentC
   * and ViewC.
   */
  public abstract static class ActivityC implements com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity_GeneratedInjector,
      HappinessRatingActivity_GeneratedInjector,
      AudioRecordingActivity_GeneratedInjector,
      CameraActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      ScannerActivity_GeneratedInjector,
      BelmeTraActivity_GeneratedInjector,
      PlayVideoActivity_GeneratedInjector,
      DriveModeActivity_GeneratedInjector,
      DriveModeRoutesActivity_GeneratedInjector,
      DriveModeSelectedRouteActivity_GeneratedInjector,
      ChatWithDPActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      com.alraro.app.chatflow.AixActivity_GeneratedInjector,
      IMessagesActivity_GeneratedInjector,
      LiveChatActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      com.alraro.app.ui.webin.WebInActivity_GeneratedInjector,
      com.alraro.app.ui.DummyActivity_GeneratedInjector,
      com.alraro.app.ui.main.tabs.services.HTMLActivity_GeneratedInjector,
      com.alraro.app.ui.main.tabs.services.ServiceChildActivity_GeneratedInjector,
      com.alraro.app.ui.main.tabs.services.ServiceInfoActivity_GeneratedInjector,
      com.alraro.app.ui.newservice.NewServicesActivity_GeneratedInjector,
      com.alraro.app.ui.mostused.MostUsedServicesActivity_GeneratedInjector,
      com.alraro.app.ui.main.tabs.home.ParasiteAppDashboardActivity_GeneratedInjector,
      FinePaymentLocationActivity_GeneratedInjector,
      com.alraro.app.ui.finepayment.FinePaymentActivity_GeneratedInjector,
      FinePaymentImpoundViolationsActivity_GeneratedInjector,
      TrafficPerformancePlatesActivity_GeneratedInjector,
      TrafficPerformanceViolationsActivity_GeneratedInjector,
      com.alraro.app.ui.walkthrough.WalkthroughActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.ApplyForNativeServiceActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddSubsidiaryActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPAddWorkerActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPStoreLocationActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiriesActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticInquiryDetailsActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticLoginActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationsActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity_GeneratedInjector,
      com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity_GeneratedInjector,
      com.alraro.app.ui.profile.aboutus.AboutActivity_GeneratedInjector,
      com.alraro.app.ui.profile.whatsnew.WhatsNewActivity_GeneratedInjector,
      com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity_GeneratedInjector,
      com.alraro.app.ui.sos.SOSActivity_GeneratedInjector,
      com.alraro.app.mymap.MapActivity_GeneratedInjector,
      com.alraro.app.mymap.MapArActivity_GeneratedInjector,
      com.alraro.app.ui.volunteerservice.VolunteerRouteActivity_GeneratedInjector,
      com.alraro.app.ui.psmode.PSModeActivity_GeneratedInjector,
      com.alraro.app.ui.sps.SPSDetailActivity_GeneratedInjector,
      com.alraro.app.ui.spsattachment.PDFViewerActivity_GeneratedInjector,
      com.alraro.app.ui.spsattachment.SPSScanActivity_GeneratedInjector,
      com.alraro.app.ui.spsattachment.SPSAttachmentActivity_GeneratedInjector,
      com.alraro.app.ui.specialneed.SpecialNeedsActivity_GeneratedInjector,
      com.alraro.app.ui.report.ReportMenuActivity_GeneratedInjector,
      com.alraro.app.ui.report.ReportTrafficViolationActivity_GeneratedInjector,
      com.alraro.app.ui.smartcamera.VideoFullViewActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.ChildProtectionActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.VolunteerOpportunitiesActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.VolunteerEventActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.VolunteerDashboardActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.VolunteerAttendanceActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.NHPViewReportActivity_GeneratedInjector,
      com.alraro.app.customviews.file_criminal_complaint.FCCNewCaseActivity_GeneratedInjector,
      com.alraro.app.customviews.file_criminal_complaint.FCCFollowupActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.ChildRightsActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DPServiceActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.GMActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.GMSaleDetailsActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.GMSaleFormActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.ImageViewerActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.LostItemFollowupActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.GMSaleHistoryActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticDashboardActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticServicesActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticExchangeInquiriesActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticLoginActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticInquiriesActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticExchangeInquiryDetailsActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticNotificationsActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticNotificationDetailsActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.DiplomaticInquiryDetailsActivity_GeneratedInjector,
      com.alraro.app.customviews.activities.InmateDetaineeScheduleActivity_GeneratedInjector,
      com.alraro.app.ui.profile.ActivityFeedActivity_GeneratedInjector,
      com.alraro.app.ui.profile.FinancialCasesActivity_GeneratedInjector,
      com.alraro.app.ui.profile.OpenMapLocationActivity_GeneratedInjector,
      com.alraro.app.ui.profile.UserProfileCardFullSizeActivity_GeneratedInjector,
      com.alraro.app.ui.liveness.LivenessActivity_GeneratedInjector,
      com.alraro.app.ui.profile.PaymentHistoryActivity_GeneratedInjector,
      com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity_GeneratedInjector,
      com.alraro.app.ui.appstatus.AppStatusPDFActivity_GeneratedInjector,
      com.alraro.app.ui.appstatus.AppStatusActivity_GeneratedInjector,
      com.alraro.app.ui.appstatus.AppStatusForOccActivity_GeneratedInjector,
      com.alraro.app.ui.followup.FollowupTransactionDocumentActivity_GeneratedInjector,
      com.alraro.app.ui.reportaccident.AccidentNotificationActivity_GeneratedInjector,
      com.alraro.app.ui.reportaccident.RAActivity_GeneratedInjector,
      com.alraro.app.ui.reportaccident.AddVehiclesActivity_GeneratedInjector,
      com.alraro.app.ui.report.ReportServiceActivity_GeneratedInjector,
      com.alraro.app.ui.smartcamera.SmartCameraActivity_GeneratedInjector,
      com.alraro.app.ui.reportaccident.AddVehiclePlateActivity_GeneratedInjector,
      com.alraro.app.ui.news.NewsActivity_GeneratedInjector,
      com.alraro.app.ui.news.NewsDetailActivity_GeneratedInjector,
      com.alraro.app.ui.event.EventsActivity_GeneratedInjector,
      com.alraro.app.ui.event.EventDetailActivity_GeneratedInjector,
      com.alraro.app.ui.campaigns.CampaignsActivity_GeneratedInjector,
      com.alraro.app.ui.help.helpCenter.HelpCenterActivity_GeneratedInjector,
      com.alraro.app.ui.safetrx.SafetrxActivity_GeneratedInjector,
      com.alraro.app.ui.explore.ExploreActivity_GeneratedInjector,
      com.alraro.app.ui.notification.NotificationActivity_GeneratedInjector,
      com.alraro.app.ui.magazine.AllMagazinesActivity_GeneratedInjector,
      com.alraro.app.ui.magazine.MagazineActivity_GeneratedInjector,
      com.alraro.app.ui.magazine.MagazineIssueActivity_GeneratedInjector,
      com.alraro.app.ui.amna.AmnaWebActivity_GeneratedInjector,
      com.alraro.app.ui.amna.AMNAPoliceEyeActivity_GeneratedInjector,
      com.alraro.app.ui.amna.AMNAPaymentActivity_GeneratedInjector,
      com.alraro.app.ui.amna.HomeSecurityContactDialogActivity_GeneratedInjector,
      com.alraro.app.ui.amna.AmnaActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager gets this builder from ActivityRetainedC's entry point and seeds it
    // with the activity before building.
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance per ViewModel that Hilt creates, child of ActivityRetainedC, so its bindings see
   * singleton and retained ones but nothing bound to an activity object. No injector interface is
   * listed because Hilt view models take their dependencies through constructors rather than field
   * injection. ViewModelFactoriesEntryPoint hands HiltViewModelFactory the providers of the app's
   * Hilt view models keyed by class, and anything scoped to this component lives exactly as long
   * as the one ViewModel it was created for.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Obtained through ActivityC's creator entry point and seeded with the new ViewModel's
     * SavedStateHandle before build, so each ViewModel gets its own component.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * One instance per fragment, child of ActivityC, so fragment bindings can use activity-level
   * ones but not the reverse; because it is built from the host's ActivityC, a fragment listed
   * here can only be injected inside an activity that Hilt also injects. It implements the
   * injector of each fragment and dialog fragment listed, and an injector left out fails when Hilt
   * casts this component to it. The last entry points give fragments their default ViewModel
   * factory and let views inflated with a fragment build a ViewWithFragmentC.
   */
  public abstract static class FragmentC implements HappinessRatingDialog_GeneratedInjector,
      PictureFullViewDialog_GeneratedInjector,
      AppreciationCertificateFragment_GeneratedInjector,
      FullScreenAdFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      CustomDialog_GeneratedInjector,
      CustomListDialog_GeneratedInjector,
      EmiratesIdVerificationDialog_GeneratedInjector,
      PermissionsDialog_GeneratedInjector,
      Fragment901_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      ServiceFragment_GeneratedInjector,
      LanguageSelectionDialog_GeneratedInjector,
      CameraScreenFragment_GeneratedInjector,
      com.alraro.app.ui.main.tabs.home.HomeSearchDialog_GeneratedInjector,
      FPFavoritesDialog_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPInquiryFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPListingFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPModifyFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPModifyInstructionsFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPModifySuccessFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPOTPFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPPaymentFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPSuccessFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPSummaryFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPInstallmentsFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPInstallmentFormFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPCustomerValidationFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPExpendituresFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPHomeImpoundFragment_GeneratedInjector,
      com.alraro.app.ui.main.tabs.socialmedia.SocialMediaFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.fragments.FPSmartImpoundFragment_GeneratedInjector,
      com.alraro.app.ui.finepayment.dialogs.LicenseInquiryDialog_GeneratedInjector,
      com.alraro.app.ui.finepayment.dialogs.PlateInquiryDialog_GeneratedInjector,
      FPHomeImpoundTermsDialog_GeneratedInjector,
      FPImpoundTypeSelectDialog_GeneratedInjector,
      FPInstallmentInstructionsDialog_GeneratedInjector,
      FPLicenseDetailsDialog_GeneratedInjector,
      FPOptionsDialog_GeneratedInjector,
      FPPlateDetailsDialog_GeneratedInjector,
      FPSendTicketDetailsDialog_GeneratedInjector,
      FPFiltersDialog_GeneratedInjector,
      FPLicenseOptionsDialog_GeneratedInjector,
      com.alraro.app.ui.nativeservices.common.EPaymentFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.common.SuccessFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.common.VerifyOTPFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.lostfound.LostFoundCertificateReqFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.lostfound.LostFoundSuccessFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.financialcases.FinancialCasesListFragment_GeneratedInjector,
      com.alraro.app.ui.releaseimpound.SurrogateCollectionFragment_GeneratedInjector,
      com.alraro.app.ui.releaseimpound.ReleaseImpoundPlateFragement_GeneratedInjector,
      com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog_GeneratedInjector,
      com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog_GeneratedInjector,
      com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.LiableDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.DriverPresenceDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.VehicleOwnershipDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.SuccessDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.DamagePicsDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.ReportFragment_GeneratedInjector,
      com.alraro.app.ui.reportaccident.REPaymentFragment_GeneratedInjector,
      com.alraro.app.ui.reportaccident.AddVehicleFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.common.InputFormFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.common.VerifyMobileFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.goodconduct.PCCFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.goodconduct.GCCFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.nightworkpermit.NWPConditions_GeneratedInjector,
      com.alraro.app.ui.nativeservices.rbc.RBCTransactionsFragment_GeneratedInjector,
      com.alraro.app.ui.nativeservices.twimc.TWIMCFormFragment_GeneratedInjector,
      com.alraro.app.ui.profile.whatsnew.WhatsNewDialog_GeneratedInjector,
      com.alraro.app.ui.sos.SOSTermsDialog_GeneratedInjector,
      com.alraro.app.ui.volunteerservice.VolunteerAvailabilityUpdateFragment_GeneratedInjector,
      com.alraro.app.ui.volunteerservice.VolunteerTermsFragment_GeneratedInjector,
      com.alraro.app.ui.volunteerservice.VolunteerAlertDialog_GeneratedInjector,
      com.alraro.app.ui.volunteerservice.VolunteerAlertFragment_GeneratedInjector,
      com.alraro.app.ui.smartcamera.SCWelcomeDialog_GeneratedInjector,
      com.alraro.app.ui.smartcamera.policeeye.PoliceEyeFragment_GeneratedInjector,
      com.alraro.app.ui.smartcamera.vehicleobstruction.VehicleObstructionFragment_GeneratedInjector,
      com.alraro.app.ui.smartcamera.weareallpolice.ViolationPictureFragment_GeneratedInjector,
      com.alraro.app.ui.psmode.PSListFragment_GeneratedInjector,
      com.alraro.app.ui.psmode.PSServiceSelectionFragment_GeneratedInjector,
      com.alraro.app.ui.psmode.PSGetTicketFragment_GeneratedInjector,
      com.alraro.app.ui.psmode.PSMyTicketFragment_GeneratedInjector,
      com.alraro.app.ui.specialneed.fragments.SpecialNeedsServicesFragment_GeneratedInjector,
      com.alraro.app.ui.specialneed.fragments.ComplaintOrSuggestionFragment_GeneratedInjector,
      com.alraro.app.ui.specialneed.fragments.SmartCameraFragment_GeneratedInjector,
      com.alraro.app.ui.report.VOInstructionDialog_GeneratedInjector,
      com.alraro.app.ui.report.ReportSuccessDialog_GeneratedInjector,
      com.alraro.app.activities.ReportCommentsDialog_GeneratedInjector,
      com.alraro.app.activities.ReportServiceInfoDialog_GeneratedInjector,
      com.alraro.app.serviceinfo.ServiceInfoDialog_GeneratedInjector,
      com.alraro.app.activities.ReportAttachmentsDialog_GeneratedInjector,
      com.alraro.app.activities.ReportAudioDialog_GeneratedInjector,
      com.alraro.app.activities.MediaFiltersDialog_GeneratedInjector,
      com.alraro.app.activities.RBCFiltersDialog_GeneratedInjector,
      com.alraro.app.ui.smartcamera.PdfFullViewDialog_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPFormFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPServiceFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.VolunteerProfileFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.VolunteerDashboardFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.VolunteerAttendanceFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPPaymentFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPFoundItemSuccessFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPLostItemStatusFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPSuccessFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.FinancialCasesResultFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.LostItemFollowupFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.LostItemPaymentFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.GMDashboardFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.GMSaleFormFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.GMSalesPersonFormFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.GMShopFormFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.ReleaseImpoundRequestFormFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.ReleaseImpoundResultFragment_GeneratedInjector,
      com.alraro.app.customviews.fragments.ReleaseImpoundSurrogateCollectionRequestFormFragment_GeneratedInjector,
      com.alraro.app.customviews.dialogs.DPTermsDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.DPViewDetailsDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.DestroyExplosivesInfoDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.GMAttachmentsDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.GMShopDetailsDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.LocationPickerWithMakaniDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.LostPassportTermsDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.NativePaymentTermsDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.RoutePickerDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.SOSDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.SailPermitTermsDialog_GeneratedInjector,
      com.alraro.app.customviews.file_criminal_complaint.FCCSuccessDialog_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPLostItemPaymentDialog_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPRACAccidentSelectionDialog_GeneratedInjector,
      com.alraro.app.customviews.fragments.DPTWIMCWantedCaseDialog_GeneratedInjector,
      com.alraro.app.customviews.fragments.FoundItemDropZonesDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.DPServiceDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.InquiryDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.InmateDetaineeVisitOptionsDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.GMSalesHistoryFilterDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.NHPViewReportFilterDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.DiplomaticExchangeFilterDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.DiplomaticInquiriesFilterDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.DiplomaticLookupFiltersDialog_GeneratedInjector,
      com.alraro.app.customviews.dialogs.DiplomaticNotificationsFilterDialog_GeneratedInjector,
      com.alraro.app.ui.profile.ActivityFeedFiltersListDialog_GeneratedInjector,
      com.alraro.app.ui.followup.FollowupTransactionFiltersDialog_GeneratedInjector,
      com.alraro.app.ui.profile.ActivityFeedFiltersDialog_GeneratedInjector,
      com.alraro.app.ui.profile.PaymentHistoryFiltersDialog_GeneratedInjector,
      com.alraro.app.ui.profile.FilterFragment_GeneratedInjector,
      com.alraro.app.ui.profile.PaymentHistoryFilterFragment_GeneratedInjector,
      com.alraro.app.ui.main.tabs.profile.LoginDialog_GeneratedInjector,
      com.alraro.app.ui.main.tabs.profile.ProfileDialog_GeneratedInjector,
      com.alraro.app.ui.news.NewsFiltersDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager gets this builder from ActivityC's entry point and seeds it with
    // the fragment before building.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views whose context is a Hilt activity, child of ActivityC, so such views can
   * use activity-level bindings. No view injector is listed, so no view class is field-injected
   * through this component.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Obtained through ActivityC's ViewComponentBuilderEntryPoint and seeded with the view before
     * building.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views created inside a Hilt fragment, child of FragmentC, so such views see
   * fragment bindings as well as activity ones. It too lists no view injector.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Obtained through FragmentC's ViewWithFragmentComponentBuilderEntryPoint and seeded with the
     * view before building.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * One instance per service object, child of SingletonC, so services see singleton bindings but
   * nothing tied to an activity or fragment. It implements the injectors of the seven services
   * listed, and a service whose injector is absent fails when Hilt casts this component to it.
   * ServiceComponentManager creates the component with the builder it gets through SingletonC's
   * ServiceComponentBuilderEntryPoint.
   */
  public abstract static class ServiceC implements ActivityDetectionIntentService_GeneratedInjector,
      ActivityDetectionService_GeneratedInjector,
      DriveModeService_GeneratedInjector,
      com.alraro.app.service.VolunteerLogService_GeneratedInjector,
      com.alraro.app.service.DPFirebaseMessagingService_GeneratedInjector,
      com.alraro.app.service.DPFirebaseMessagingServiceNew_GeneratedInjector,
      com.alraro.app.service.DPHMSMessagingServiceNew_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Obtained through SingletonC's ServiceComponentBuilderEntryPoint and seeded with the service
     * instance before building, giving each running service its own component.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
