/*
 * Fills the fields of a WhatsNewActivity from seven Providers handed in at construction.
 * injectMembers first passes five values to the BaseActivity_MembersInjector static setters for
 * the inherited members. It then sets the activity's own three fields through this class's static
 * setters. The ViewModelProvider.Factory Provider is read twice, once for the base field and once
 * for mViewModelFactory, so both fields are fed from the same source.
 */
package com.alraro.app.ui.profile.whatsnew;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WhatsNewActivity_MembersInjector implements MembersInjector<WhatsNewActivity> {
  // This single Provider serves two fields: the base activity's view model factory and this
  // activity's mViewModelFactory.
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<WhatsNewAdapter> mWhatsNewAdapterProvider;

  public final Provider<LinearLayoutManager> mLayoutManagerProvider;

  // Only stores the Providers and calls none of them, so building the injector fetches no
  // dependency; values are obtained later, when injectMembers runs.
  public WhatsNewActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<WhatsNewAdapter> mWhatsNewAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    this.baseViewModelProviderFactoryAndMViewModelFactoryProvider = baseViewModelProviderFactoryAndMViewModelFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.mWhatsNewAdapterProvider = mWhatsNewAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  // Static counterpart to the constructor, taking the Providers in the same order and returning
  // the injector as a MembersInjector.
  public static MembersInjector<WhatsNewActivity> create(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<WhatsNewAdapter> mWhatsNewAdapterProvider,
      Provider<LinearLayoutManager> mLayoutManagerProvider) {
    return new WhatsNewActivity_MembersInjector(baseViewModelProviderFactoryAndMViewModelFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, mWhatsNewAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(WhatsNewActivity instance) {
    // Inherited members are filled before the activity's own fields, and each get() fetches its
    // value at the moment of injection.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndMViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // get() is called a second time on the Provider already used for the base factory, rather than
    // reusing the earlier result.
    injectMViewModelFactory(instance, baseViewModelProviderFactoryAndMViewModelFactoryProvider.get());
    injectMWhatsNewAdapter(instance, mWhatsNewAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  // Each static setter takes the target and value directly, so it can run without an injector
  // instance; no null check is made, and a null value is stored as given.
  public static void injectMViewModelFactory(WhatsNewActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMWhatsNewAdapter(WhatsNewActivity instance,
      WhatsNewAdapter mWhatsNewAdapter) {
    // Written straight to the field, which must therefore be visible from this package.
    instance.mWhatsNewAdapter = mWhatsNewAdapter;
  }

  public static void injectMLayoutManager(WhatsNewActivity instance,
      LinearLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
