package com.alraro.app.di.component;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticExchangeInquiriesActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticExchangeInquiryDetailsActivity;
import com.alraro.app.di.builder.ActivityBuilder_DiplomaticNotificationDetailsActivity;
import com.alraro.app.di.builder.ActivityBuilder_LiveChatActivity;
import com.alraro.app.di.builder.ActivityBuilder_PCCSearchActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportMenuActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportServiceActivity;
import com.alraro.app.di.builder.ActivityBuilder_ReportTrafficViolationActivity;
import com.alraro.app.di.builder.ActivityBuilder_ScannerActivity;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.camera.ScannerActivity;
import com.alraro.app.ui.camera.ScannerActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.help.livechat.LiveChatActivity;
import com.alraro.app.ui.help.livechat.LiveChatActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiriesActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity;
import com.alraro.app.ui.nativeservices.diplomaticexchangeservice.activities.DiplomaticExchangeInquiryDetailsActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity;
import com.alraro.app.ui.nativeservices.diplomaticservice.activities.DiplomaticNotificationDetailsActivity_MembersInjector;
import com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity;
import com.alraro.app.ui.nativeservices.goodconduct.PCCSearchActivity_MembersInjector;
import com.alraro.app.ui.report.ReportMenuActivity;
import com.alraro.app.ui.report.ReportMenuActivity_MembersInjector;
import com.alraro.app.ui.report.ReportServiceActivity;
import com.alraro.app.ui.report.ReportServiceActivity_MembersInjector;
import com.alraro.app.ui.report.ReportTrafficViolationActivity;
import com.alraro.app.ui.report.ReportTrafficViolationActivity_MembersInjector;
import com.alraro.app.utils.BitmapUtils;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Activity subcomponents that inject dependencies into activities.
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  /**
   * Each provider field stays null until it is assigned outside this class. A subcomponent that
   * calls get() on an unset provider throws NullPointerException in the middle of injection, after
   * some fields are already written.
   */
  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<BitmapUtils> bitmapUtilsProvider;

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
}
