package com.alraro.app.ui.finepayment.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.internal.InjectedFieldSignature;

import base.BaseFragmentInjector;

import com.alraro.app.utils.DeviceUtils;
import com.alraro.app.utils.SuggestionsManager;

import javax.annotation.Generated;
import javax.inject.Provider;

import repository.DataRepository;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyFragment_MembersInjector implements MembersInjector<FPModifyFragment> {
  public final Provider<DeviceUtils> mDeviceUtilsProvider;

  public final Provider<DataRepository> dataRepositoryProvider;

  public final Provider<SuggestionsManager> suggestionsManagerProvider;

  public ModifyFragment_MembersInjector(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    this.mDeviceUtilsProvider = mDeviceUtilsProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.suggestionsManagerProvider = suggestionsManagerProvider;
  }

  public static MembersInjector<FPModifyFragment> create(Provider<DeviceUtils> mDeviceUtilsProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<SuggestionsManager> suggestionsManagerProvider) {
    return new ModifyFragment_MembersInjector(mDeviceUtilsProvider, dataRepositoryProvider, suggestionsManagerProvider);
  }

  @Override
  public void injectMembers(FPModifyFragment instance) {
    BaseFragmentInjector.injectMDeviceUtils(instance, mDeviceUtilsProvider.get());
    BaseFragmentInjector.injectDataRepository(instance, dataRepositoryProvider.get());
    injectSuggestionsManager(instance, suggestionsManagerProvider.get());
  }

  @InjectedFieldSignature("com.alraro.app.ui.finepayment.fragments.FPModifyFragment.suggestionsManager")
  public static void injectSuggestionsManager(FPModifyFragment instance,
      SuggestionsManager suggestionsManager) {
    instance.suggestionsManager = suggestionsManager;
  }
}
