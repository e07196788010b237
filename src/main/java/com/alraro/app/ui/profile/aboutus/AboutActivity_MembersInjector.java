/*
 * Fills the injectable fields of an AboutActivity from seven stored providers. create or the
 * constructor captures the providers. injectMembers first sets the five fields the base activity
 * declares, through BaseActivity_MembersInjector, and then the three fields AboutActivity
 * declares, through the static helpers below. Every provider is asked for a value on each
 * injectMembers call, so whether the activity gets shared or new objects depends on how those
 * providers are scoped. The static helpers can also set a single field without an injector
 * instance.
 */
package com.alraro.app.ui.profile.aboutus;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * One ViewModelProvider.Factory provider feeds two fields: the base activity's factory and
   * AboutActivity's own viewModelProviderFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AboutUsAdapter> mAboutUsAdapterProvider;

  public final Provider<LinearLayoutManager> mLayoutManagerProvider;

  public AboutActivity_MembersInjector(Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<AboutUsAdapter> mAboutUsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.mAboutUsAdapterProvider = mAboutUsAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * The seven providers are passed to the constructor in the same order, so the first argument
   * becomes the shared factory provider.
   */
  public static MembersInjector<AboutActivity> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<AboutUsAdapter> mAboutUsAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new AboutActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider,
        appDataManagerProvider, dpRequestProvider, mAboutUsAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // Base-class fields are assigned before the subclass's own. The activity should not read any
    // of these fields until injectMembers has returned.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // get is called again rather than reusing the factory passed to the base-class field. Unless
    // that provider is scoped, the two fields may hold different factory instances.
    injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    injectMAboutUsAdapter(instance, mAboutUsAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Writes the field directly and stores whatever is passed, null included, without any check. The
   * field therefore cannot be private.
   */
  public static void injectViewModelProviderFactory(AboutActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectMAboutUsAdapter(AboutActivity instance,
      AboutUsAdapter mAboutUsAdapter) {
    instance.mAboutUsAdapter = mAboutUsAdapter;
  }

  public static void injectMLayoutManager(AboutActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
