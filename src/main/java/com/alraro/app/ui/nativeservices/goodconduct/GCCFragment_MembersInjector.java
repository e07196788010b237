/*
 * Fills the dependency fields of a GCCFragment under Dagger's MembersInjector contract. The
 * providers are only stored when the injector is built, and nothing is requested from them until
 * injectMembers runs. Each run asks every provider once and writes the result straight into a
 * field of the fragment. The DeviceUtils value goes to a field of the fragment's base class
 * through BaseFragment_MembersInjector, while the other six go through the static setters below,
 * which can also be called alone to set a single field.
 */
package com.alraro.app.ui.nativeservices.goodconduct;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GCCFragment_MembersInjector implements MembersInjector<GCCFragment> {
  /**
   * Used only for the base-class mDeviceUtils field; GCCFragment gets no DeviceUtils field of its
   * own from this class.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public final Provider<DPRequest> dpRequestProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  /**
   * Only stores the providers; no object is obtained here, so the cost and any failure of building
   * a dependency show up in injectMembers instead.
   */
  public GCCFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.dpRequestProvider = dpRequestProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.languageUtilsProvider = languageUtilsProvider;
  }

  /**
   * Passes its arguments to the constructor in the same order; because all seven Provider types
   * differ, swapping two arguments fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<GCCFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<DPRequest> dpRequestProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppDataManager> dataManagerProvider,
      Provider<LanguageUtils> languageUtilsProvider) {
    return new GCCFragment_MembersInjector(mDeviceUtilsProvider, viewModelProviderFactoryProvider, dpRequestProvider, appPreferencesHelperProvider, resourceUtilsProvider, dataManagerProvider, languageUtilsProvider);
  }

  @Override
  public void injectMembers(GCCFragment instance) {
    // The base-class field is set first; an exception from any get() stops the sequence and leaves
    // the later fields unset.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectDpRequest(instance, dpRequestProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
  }

  /**
   * Each setter writes one field directly, so the field on GCCFragment must be visible to this
   * package; a null argument is stored as given.
   */
  public static void injectViewModelProviderFactory(GCCFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectDpRequest(GCCFragment instance, DPRequest dpRequest) {
    instance.dpRequest = dpRequest;
  }

  public static void injectAppPreferencesHelper(GCCFragment instance,
      AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }

  public static void injectResourceUtils(GCCFragment instance, ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  public static void injectDataManager(GCCFragment instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectLanguageUtils(GCCFragment instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }
}
