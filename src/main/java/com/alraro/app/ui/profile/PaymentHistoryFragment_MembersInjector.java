/*
 * Fills the fields of a PaymentHistoryFragment from five providers. The base fragment's
 * mDeviceUtils field is set through BaseFragment_MembersInjector. The fragment's own language
 * utilities, view model factory, resource utilities and data manager are set through the static
 * setters below. It follows the same pattern as the activity feed injector, with resource
 * utilities added.
 */
package com.alraro.app.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentHistoryFragment_MembersInjector implements MembersInjector<PaymentHistoryFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * The one provider this fragment needs beyond the activity feed fragment's set.
   */
  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public PaymentHistoryFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<AppDataManager> dataManagerProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PaymentHistoryFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ResourceUtils> resourceUtilsProvider, Provider<AppDataManager> dataManagerProvider) {
    return new PaymentHistoryFragment_MembersInjector(mDeviceUtilsProvider, languageUtilsProvider, mViewModelFactoryProvider, resourceUtilsProvider, dataManagerProvider);
  }

  /**
   * Sets the base class field first, then each of the fragment's own fields from one get() call
   * per provider.
   */
  @Override
  public void injectMembers(PaymentHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Direct field assignment with no validation.
   */
  public static void injectLanguageUtils(PaymentHistoryFragment instance,
      LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  /**
   * Stores the view model factory the fragment keeps in mViewModelFactory.
   */
  public static void injectMViewModelFactory(PaymentHistoryFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Fills resourceUtils, which ActivityFeedFragment_MembersInjector has no counterpart for.
   */
  public static void injectResourceUtils(PaymentHistoryFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Set last in injectMembers; the fragment's dataManager stays unset until this runs.
   */
  public static void injectDataManager(PaymentHistoryFragment instance,
      AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
