/*
 * Fills the fields of an ActivityFeedFragment from four providers. injectMembers sets the base
 * fragment's mDeviceUtils field through BaseFragment_MembersInjector. It then sets the fragment's
 * own language utilities, view model factory and data manager through the static setters below.
 * Each value comes from a single get() call on its provider.
 */
package com.alraro.app.ui.profile;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.data.AppDataManager;
import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFeedFragment_MembersInjector implements MembersInjector<ActivityFeedFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  /**
   * Provides the ViewModelProvider.Factory that the fragment stores in mViewModelFactory.
   */
  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public final Provider<AppDataManager> dataManagerProvider;

  public ActivityFeedFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppDataManager> dataManagerProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ActivityFeedFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new ActivityFeedFragment_MembersInjector(mDeviceUtilsProvider, languageUtilsProvider, mViewModelFactoryProvider, dataManagerProvider);
  }

  /**
   * The base fragment field comes first, then the fragment's own fields in constructor order. None
   * of the setters reads another field, so reordering them would not change the result.
   */
  @Override
  public void injectMembers(ActivityFeedFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  /**
   * Assigns the field directly with no null check.
   */
  public static void injectLanguageUtils(ActivityFeedFragment instance,
      LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  /**
   * Stores the factory the fragment holds for building its view models.
   */
  public static void injectMViewModelFactory(ActivityFeedFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Gives the fragment its AppDataManager reference, which is the last field set in injectMembers.
   */
  public static void injectDataManager(ActivityFeedFragment instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
