package com.alraro.app.di.component;

import android.app.Application;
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
import com.alraro.app.di.builder.ActivityBuilder_BelmeTraActivity;
import com.alraro.app.di.builder.ActivityBuilder_BelmeTraViewDocumentActivity;
import com.alraro.app.di.builder.ActivityBuilder_VideoFullViewActivity;
import com.alraro.app.di.builder.ActivityBuilder_VolunteerRouteActivity;
import com.alraro.app.di.builder.ActivityBuilder_WalkthroughActivity;
import com.alraro.app.di.builder.ActivityBuilder_WhatsNewActivity;
import com.alraro.app.di.builder.FragmentBuilder_AddVehicleFragment;
import com.alraro.app.di.builder.FragmentBuilder_AugmentedRelaityMapFragment;
import com.alraro.app.di.builder.FragmentBuilder_DamagePicsDialog;
import com.alraro.app.di.builder.FragmentBuilder_ExpendituresFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPClearImpoundFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPFiltersDialog;
import com.alraro.app.di.builder.FragmentBuilder_FPModifySuccessFragment;
import com.alraro.app.di.builder.FragmentBuilder_FPOptionsDialog;
import com.alraro.app.di.builder.FragmentBuilder_FineInquiryFragment;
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
import com.alraro.app.di.builder.FragmentBuilder_GamnaFragment;
import com.alraro.app.di.builder.FragmentBuilder_HashTagFragment;
import com.alraro.app.di.builder.FragmentBuilder_HomeFragment;
import com.alraro.app.di.builder.FragmentBuilder_LiableDialog;
import com.alraro.app.di.builder.FragmentBuilder_MyMapFragment;
import com.alraro.app.di.builder.FragmentBuilder_MyMapSearchFragment;
import com.alraro.app.di.builder.FragmentBuilder_ProfileFragment;
import com.alraro.app.di.builder.FragmentBuilder_ReportFragment;
import com.alraro.app.di.builder.FragmentBuilder_ServiceFragment;
import com.alraro.app.di.builder.FragmentBuilder_SocialMediaFragment;
import com.alraro.app.di.builder.FragmentBuilder_SuccessDialog;

import javax.inject.Provider;

/**
 * Dagger component for the application. It holds one Provider per activity or fragment
 * subcomponent factory. Every one of these fields is filled in by initialize; before that runs,
 * each field is null and reading it gives null rather than a factory.
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * The field is named after the subcomponent, not the builder class. Here
   * ActivityBuilder_RaAddVehiclesActivity holds AddVehiclesActivitySubcomponent, so the field is
   * addVehiclesActivitySubcomponentFactoryProvider. Search by subcomponent name when looking for
   * the field that serves a screen.
   */
  public Provider<ActivityBuilder_RaAddVehiclesActivity.AddVehiclesActivitySubcomponent.Factory>
      addVehiclesActivitySubcomponentFactoryProvider;

  /**
   * These provider fields are public and not final. Any code that can see the component can
   * replace one after initialize, and every later lookup through that field then gets the
   * replacement.
   */
  public Provider<ActivityBuilder_DriveModeActivity.DriveModeActivitySubcomponent.Factory>
      driveModeActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AboutActivity.AboutActivitySubcomponent.Factory>
      aboutActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DriveModeAddRouteActivity.DriveModeAddRouteActivitySubcomponent.Factory>
      driveModeAddRouteActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DriveModeRoutesActivity.DriveModeRoutesActivitySubcomponent.Factory>
      driveModeRoutesActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_DriveModeSelectedRouteActivity.DriveModeSelectedRouteActivitySubcomponent.Factory>
      driveModeSelectedRouteActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_CameraActivity.CameraActivitySubcomponent.Factory>
      cameraActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AudioRecordingActivity.AudioRecordingActivitySubcomponent.Factory>
      audioRecordingActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ChatWithDPActivity.ChatWithDPActivitySubcomponent.Factory>
      chatWithDPActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_ApplyForNativeServiceActivity.ApplyForNativeServiceActivitySubcomponent.Factory>
      applyForNativeServiceActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AskScientistActivity.AskScientistActivitySubcomponent.Factory>
      askScientistActivitySubcomponentFactoryProvider;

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

  public Provider<ActivityBuilder_AmnaActivity.AmnaActivitySubcomponent.Factory>
      amnaActivitySubcomponentFactoryProvider;

  /**
   * Here the builder is spelled AmnaPoliceEyeActivity but the subcomponent is
   * AMNAPoliceEyeActivitySubcomponent. The field takes its name from the subcomponent by lowering
   * only the first letter, which gives aMNAPoliceEyeActivitySubcomponentFactoryProvider. A search
   * for "amnaPoliceEye" will not find it.
   */
  public Provider<ActivityBuilder_AmnaPoliceEyeActivity.AMNAPoliceEyeActivitySubcomponent.Factory>
      aMNAPoliceEyeActivitySubcomponentFactoryProvider;

  /**
   * The same capitalisation rule applies. AMNAPaymentActivitySubcomponent becomes
   * aMNAPaymentActivitySubcomponentFactoryProvider, while the plain Amna screen keeps
   * amnaActivitySubcomponentFactoryProvider.
   */
  public Provider<ActivityBuilder_AmnaPaymentActivity.AMNAPaymentActivitySubcomponent.Factory>
      aMNAPaymentActivitySubcomponentFactoryProvider;

  public Provider<ActivityBuilder_AccidentNotificationActivity.AccidentNotificationActivitySubcomponent.Factory>
      accidentNotificationActivitySubcomponentFactoryProvider;

  /**
   * The builder class name AugmentedRelaityMapFragment is kept exactly as it is spelled. The
   * subcomponent it declares is ARMapFragmentSubcomponent, and the field is named after that
   * subcomponent.
   */
  public Provider<FragmentBuilder_AugmentedRelaityMapFragment.ARMapFragmentSubcomponent.Factory>
      aRMapFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_FPFiltersDialog.FPFiltersDialogSubcomponent.Factory>
      fPFiltersDialogSubcomponentFactoryProvider;

  /**
   * This fragment factory is a different type from the activity factory declared as
   * AddVehiclesActivitySubcomponent above. The two fields differ only by "Vehicle" against
   * "Vehicles" and by Fragment against Activity, so check which one a change is meant to touch.
   */
  public Provider<FragmentBuilder_AddVehicleFragment.AddVehicleFragmentSubcomponent.Factory>
      addVehicleFragmentSubcomponentFactoryProvider;

  public Provider<FragmentBuilder_DamagePicsDialog.DamagePicsDialogSubcomponent.Factory>
      damagePicsDialogSubcomponentFactoryProvider;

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

}
