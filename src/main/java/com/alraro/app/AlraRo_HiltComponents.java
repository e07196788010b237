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
  private AlraRo_HiltComponents() {
  }

  @Singleton
  public abstract static class SingletonC implements AlraRo_GeneratedInjector,
      DriveModeRouteMonitor_GeneratedInjector,
      AlraRoWidget_GeneratedInjector,
      AlraRoSearchTrafficWidget_GeneratedInjector,
      SafetrxIdReceiver_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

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
      IMessagesActivity_GeneratedInjector,
      LiveChatActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      FinePaymentLocationActivity_GeneratedInjector,
      FinePaymentImpoundViolationsActivity_GeneratedInjector,
      TrafficPerformancePlatesActivity_GeneratedInjector,
      TrafficPerformanceViolationsActivity_GeneratedInjector,
      com.alraro.app.ui.walkthrough.WalkthroughActivity_GeneratedInjector,
      com.alraro.app.ui.profile.aboutus.AboutActivity_GeneratedInjector,
      com.alraro.app.ui.profile.whatsnew.WhatsNewActivity_GeneratedInjector,
      com.alraro.app.ui.profile.whatsnew.InfoProcedureActivity_GeneratedInjector,
      com.alraro.app.ui.report.ReportMenuActivity_GeneratedInjector,
      com.alraro.app.ui.report.ReportTrafficViolationActivity_GeneratedInjector,
      com.alraro.app.ui.smartcamera.VideoFullViewActivity_GeneratedInjector,
      com.alraro.app.ui.profile.ActivityFeedActivity_GeneratedInjector,
      com.alraro.app.ui.profile.FinancialCasesActivity_GeneratedInjector,
      com.alraro.app.ui.profile.OpenMapLocationActivity_GeneratedInjector,
      com.alraro.app.ui.profile.UserProfileCardFullSizeActivity_GeneratedInjector,
      com.alraro.app.ui.liveness.LivenessActivity_GeneratedInjector,
      com.alraro.app.ui.profile.PaymentHistoryActivity_GeneratedInjector,
      com.alraro.app.ui.belmetra.activities.BelmeTraViewDocumentActivity_GeneratedInjector,
      com.alraro.app.ui.reportaccident.AccidentNotificationActivity_GeneratedInjector,
      com.alraro.app.ui.reportaccident.AddVehiclePlateActivity_GeneratedInjector,
      com.alraro.app.ui.news.NewsActivity_GeneratedInjector,
      com.alraro.app.ui.news.NewsDetailActivity_GeneratedInjector,
      com.alraro.app.ui.event.EventsActivity_GeneratedInjector,
      com.alraro.app.ui.event.EventDetailActivity_GeneratedInjector,
      com.alraro.app.ui.explore.ExploreActivity_GeneratedInjector,
      com.alraro.app.ui.notification.NotificationActivity_GeneratedInjector,
      com.alraro.app.ui.magazine.AllMagazinesActivity_GeneratedInjector,
      com.alraro.app.ui.magazine.MagazineActivity_GeneratedInjector,
      com.alraro.app.ui.magazine.MagazineIssueActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
    }
  }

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
      FPFavoritesDialog_GeneratedInjector,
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
      com.alraro.app.ui.nativeservices.dialogs.NativeHTMLServiceInfoDialog_GeneratedInjector,
      com.alraro.app.ui.nativeservices.dialogs.NativeMoreDialog_GeneratedInjector,
      com.alraro.app.ui.nativeservices.dialogs.NativeServiceInfoDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.LiableDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.DriverPresenceDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.VehicleOwnershipDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.SuccessDialog_GeneratedInjector,
      com.alraro.app.ui.reportaccident.DamagePicsDialog_GeneratedInjector,
      com.alraro.app.ui.profile.whatsnew.WhatsNewDialog_GeneratedInjector,
      com.alraro.app.ui.report.VOInstructionDialog_GeneratedInjector,
      com.alraro.app.ui.report.ReportSuccessDialog_GeneratedInjector,
      com.alraro.app.activities.ReportCommentsDialog_GeneratedInjector,
      com.alraro.app.activities.ReportServiceInfoDialog_GeneratedInjector,
      com.alraro.app.activities.ReportAttachmentsDialog_GeneratedInjector,
      com.alraro.app.activities.ReportAudioDialog_GeneratedInjector,
      com.alraro.app.activities.MediaFiltersDialog_GeneratedInjector,
      com.alraro.app.activities.RBCFiltersDialog_GeneratedInjector,
      com.alraro.app.ui.smartcamera.PdfFullViewDialog_GeneratedInjector,
      com.alraro.app.ui.profile.ActivityFeedFiltersListDialog_GeneratedInjector,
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
    interface Builder extends FragmentComponentBuilder {
    }
  }

  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
    }
  }

  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  public abstract static class ServiceC implements ActivityDetectionIntentService_GeneratedInjector,
      ActivityDetectionService_GeneratedInjector,
      DriveModeService_GeneratedInjector,
      com.alraro.app.service.DPFirebaseMessagingService_GeneratedInjector,
      com.alraro.app.service.DPFirebaseMessagingServiceNew_GeneratedInjector,
      com.alraro.app.service.DPHMSMessagingServiceNew_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
