/*
 * Injects three fields into a SocialMediaFragmentCopy, each value taken from its own Dagger
 * provider. The constructor and create keep the providers. injectMembers then fills the fields in
 * a fixed order. The inherited device-utility field is set first, through the base-fragment
 * injector. The language utility and the view-model factory follow, through this class's static
 * setters.
 */
package com.alraro.app.ui.main.tabs.socialmedia;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMediaFragmentCopy_MembersInjector implements MembersInjector<SocialMediaFragmentCopy> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  /**
   * Supplies the language utility that is written into the fragment's languageUtils field.
   */
  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SocialMediaFragmentCopy_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SocialMediaFragmentCopy> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SocialMediaFragmentCopy_MembersInjector(mDeviceUtilsProvider, languageUtilsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocialMediaFragmentCopy instance) {
    // The superclass field comes first; the two fields declared on the copy fragment itself come
    // after it.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    // A new value is fetched from the provider here on every call, not cached by this injector.
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * These static setters do plain field assignment, so a null argument is stored as null without
   * any check.
   */
  public static void injectLanguageUtils(SocialMediaFragmentCopy instance,
      LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectMViewModelFactory(SocialMediaFragmentCopy instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
