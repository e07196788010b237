/*
 * Fills the injectable fields of an InfoProcedureActivity from eight stored providers. create or
 * the constructor captures the providers. injectMembers assigns the five fields the base activity
 * declares, through BaseActivity_MembersInjector, before the five fields InfoProcedureActivity
 * declares itself, through the static helpers below. Two providers are shared. The
 * ViewModelProvider.Factory provider feeds both the base factory and mViewModelFactory. One
 * LinearLayoutManager provider feeds both the police and the traffic layout manager. Each shared
 * provider is queried once per field it fills, never reused between fields.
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

public final class InfoProcedureActivity_MembersInjector implements MembersInjector<InfoProcedureActivity> {
  /**
   * Feeds both the base activity's factory field and mViewModelFactory.
   */
  public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider;

  public final Provider<AppPreferencesHelper> preferenceHelperProvider;

  public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

  public final Provider<AppDataManager> appDataManagerProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<InfoTrafficAdapter> mInfoTrafficAdapterProvider;

  public final Provider<InfoPoliceAdapter> mInfoPoliceAdapterProvider;

  /**
   * Backs both mPoliceLayoutManager and mTrafficLayoutManager. A RecyclerView layout manager can
   * belong to only one RecyclerView at a time. The two lists therefore depend on this provider
   * returning a new LinearLayoutManager on each get call.
   */
  public final Provider<LinearLayoutManager> mPoliceLayoutManagerAndMTrafficLayoutManagerProvider;

  public InfoProcedureActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndMViewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<InfoTrafficAdapter> mInfoTrafficAdapterProvider,
      Provider<InfoPoliceAdapter> mInfoPoliceAdapterProvider,
      Provider<LinearLayoutManager> mPoliceLayoutManagerAndMTrafficLayoutManagerProvider) {
    this.baseViewModelProviderFactoryAndMViewModelFactoryProvider = baseViewModelProviderFactoryAndMViewModelFactoryProvider;
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
    this.appDataManagerProvider = appDataManagerProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.mInfoTrafficAdapterProvider = mInfoTrafficAdapterProvider;
    this.mInfoPoliceAdapterProvider = mInfoPoliceAdapterProvider;
    this.mPoliceLayoutManagerAndMTrafficLayoutManagerProvider = mPoliceLayoutManagerAndMTrafficLayoutManagerProvider;
  }

  /**
   * The layout-manager provider goes to the constructor in the same position, eighth, where it
   * becomes the provider shared by both layout-manager fields.
   */
  public static MembersInjector<InfoProcedureActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferencesHelper> preferenceHelperProvider,
      Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
      Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
      Provider<InfoTrafficAdapter> mInfoTrafficAdapterProvider,
      Provider<InfoPoliceAdapter> mInfoPoliceAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new InfoProcedureActivity_MembersInjector(viewModelFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider,
        appDataManagerProvider, dpRequestProvider, mInfoTrafficAdapterProvider, mInfoPoliceAdapterProvider, layoutManagerProvider);
  }

  @Override
  public void injectMembers(InfoProcedureActivity instance) {
    // Base-class fields are set first. The activity should not read any injected field until
    // injectMembers has returned.
    BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndMViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
    BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
    BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
    // get is called again instead of reusing the factory given to the base-class field. Unless
    // that provider is scoped, the two factory fields can differ.
    injectMViewModelFactory(instance, baseViewModelProviderFactoryAndMViewModelFactoryProvider.get());
    injectMInfoTrafficAdapter(instance, mInfoTrafficAdapterProvider.get());
    injectMInfoPoliceAdapter(instance, mInfoPoliceAdapterProvider.get());
    // The police and traffic layout managers come from separate get calls on the same provider.
    // This is what lets each list have its own manager when the provider creates a new one per
    // call.
    injectMPoliceLayoutManager(instance, mPoliceLayoutManagerAndMTrafficLayoutManagerProvider.get());
    injectMTrafficLayoutManager(instance, mPoliceLayoutManagerAndMTrafficLayoutManagerProvider.get());
  }

  public static void injectMViewModelFactory(InfoProcedureActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Each helper writes its field directly and stores the value unchecked, so a null argument is
    // stored as is.
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMInfoTrafficAdapter(InfoProcedureActivity instance,
      InfoTrafficAdapter mInfoTrafficAdapter) {
    instance.mInfoTrafficAdapter = mInfoTrafficAdapter;
  }

  public static void injectMInfoPoliceAdapter(InfoProcedureActivity instance,
      InfoPoliceAdapter mInfoPoliceAdapter) {
    instance.mInfoPoliceAdapter = mInfoPoliceAdapter;
  }

  public static void injectMPoliceLayoutManager(InfoProcedureActivity instance,
      LinearLayoutManager mPoliceLayoutManager) {
    instance.mPoliceLayoutManager = mPoliceLayoutManager;
  }

  public static void injectMTrafficLayoutManager(InfoProcedureActivity instance,
      LinearLayoutManager mTrafficLayoutManager) {
    instance.mTrafficLayoutManager = mTrafficLayoutManager;
  }
}
