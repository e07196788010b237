/*
 * Sets up a SocialMediaFragment by writing three injected fields, each value obtained from its own
 * Dagger provider. The providers are kept by the constructor or by create. Nothing is read from
 * them until injectMembers runs. That method fills the inherited device-utility field through the
 * base-fragment injector, then the fragment's languageUtils and mViewModelFactory fields.
 */
package com.alraro.app.ui.main.tabs.socialmedia;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.LanguageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialMediaFragment_MembersInjector implements MembersInjector<SocialMediaFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SocialMediaFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.languageUtilsProvider = languageUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SocialMediaFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<LanguageUtils> languageUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SocialMediaFragment_MembersInjector(mDeviceUtilsProvider, languageUtilsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SocialMediaFragment instance) {
    // The base class's member goes in before the subclass's, matching the superclass-first order
    // of field injection.
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectLanguageUtils(instance, languageUtilsProvider.get());
    // The view-model factory is fetched last. It is the same provider type that the fragment will
    // presumably need later to obtain its view model.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * The static form lets a caller with an existing LanguageUtils set the field without building an
   * injector.
   */
  public static void injectLanguageUtils(SocialMediaFragment instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectMViewModelFactory(SocialMediaFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
