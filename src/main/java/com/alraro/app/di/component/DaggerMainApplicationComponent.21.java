package com.alraro.app.di.component;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.AppInstance;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.di.builder.ActivityBuilder_AboutActivity;
import com.alraro.app.di.builder.ActivityBuilder_DriveModeAddRouteActivity;
import com.alraro.app.di.builder.ActivityBuilder_DriveModeRoutesActivity;
import com.alraro.app.di.builder.ActivityBuilder_DriveModeSelectedRouteActivity;
import com.alraro.app.di.builder.ActivityBuilder_HelpCenterActivity;
import com.alraro.app.di.builder.ActivityBuilder_PsModeActivity;
import com.alraro.app.di.builder.ActivityBuilder_SettingsActivity;
import com.alraro.app.di.builder.ActivityBuilder_WalkthroughActivity;
import com.alraro.app.di.builder.ActivityBuilder_WhatsNewActivity;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeAddRouteActivity_MembersInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeRoutesActivity_MembersInjector;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity;
import com.alraro.app.ui.drivemode.activities.DriveModeSelectedRouteActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity;
import com.alraro.app.ui.help.helpCenter.HelpCenterActivity_MembersInjector;
import com.alraro.app.ui.profile.aboutus.AboutActivity;
import com.alraro.app.ui.profile.aboutus.AboutActivity_MembersInjector;
import com.alraro.app.ui.profile.aboutus.AboutUsAdapter;
import com.alraro.app.ui.profile.aboutus.AboutUsModule_ProvideAboutAdapterFactory;
import com.alraro.app.ui.profile.aboutus.AboutUsModule_ProvideLinearLayoutManagerFactory;
import com.alraro.app.ui.profile.whatsnew.WhatsNewActivity;
import com.alraro.app.ui.profile.whatsnew.WhatsNewActivity_MembersInjector;
import com.alraro.app.ui.profile.whatsnew.WhatsNewAdapter;
import com.alraro.app.ui.profile.whatsnew.WhatsNewModule_ProvideAboutAdapterFactory;
import com.alraro.app.ui.profile.whatsnew.WhatsNewModule_ProvideLinearLayoutManagerFactory;
import com.alraro.app.ui.psmode.PSModeActivity;
import com.alraro.app.ui.psmode.PSModeActivity_MembersInjector;
import com.alraro.app.ui.settings.SettingsActivity;
import com.alraro.app.ui.settings.SettingsActivity_MembersInjector;
import com.alraro.app.ui.walkthrough.WalkthroughActivity;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the activity subcomponents below. Every inject call reads the provider fields
 * at that moment, so they must be assigned before any activity is injected; an unset provider
 * fails with NullPointerException on get().
 */
public final class DaggerMainApplicationComponent implements MainApplicationComponent {
  public Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public Provider<AppDataManager> appDataManagerProvider;

  public Provider<DeviceUtils> deviceUtilsProvider;

  public Provider<Context> provideContextProvider;

  public Provider<AppInstance> providesAppInstanceProvider;

  public Provider<LanguageUtils> providesLanguageUtilsProvider;

  public Provider<ResourceUtils> resourceUtilsProvider;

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
    public WalkthroughActivitySubcomponentImpl(WalkthroughActivity instance) {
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
}
