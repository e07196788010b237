/*
 * Fills the injected fields of an existing SpecialNeedsServicesFragment from three Providers. The
 * inherited mDeviceUtils is set through BaseFragment_MembersInjector, then the fragment's own
 * resourceUtils and mViewModelFactory. Unlike the other fragments in this package it takes no
 * DPRequest, and each value is requested only when injectMembers runs.
 */
package com.alraro.app.ui.specialneed.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseFragment_MembersInjector;
import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialNeedsServicesFragment_MembersInjector implements MembersInjector<SpecialNeedsServicesFragment> {
  /**
   * Feeds only the base fragment's mDeviceUtils; this fragment declares no device field of its
   * own.
   */
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<ResourceUtils> resourceUtilsProvider;

  public final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Stores providers untouched; a provider that would fail surfaces only during injectMembers.
   */
  public SpecialNeedsServicesFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<ResourceUtils> resourceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.resourceUtilsProvider = resourceUtilsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SpecialNeedsServicesFragment> create(
      Provider<DeviceUtils> mDeviceUtilsProvider, Provider<ResourceUtils> resourceUtilsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SpecialNeedsServicesFragment_MembersInjector(mDeviceUtilsProvider, resourceUtilsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SpecialNeedsServicesFragment instance) {
    BaseFragment_MembersInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    injectResourceUtils(instance, resourceUtilsProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static direct write, so resourceUtils must stay non-private within this package; null passes
   * through unchecked.
   */
  public static void injectResourceUtils(SpecialNeedsServicesFragment instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }

  /**
   * Replaces any previously stored factory; the fragment sees whichever value was injected last.
   */
  public static void injectMViewModelFactory(SpecialNeedsServicesFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
