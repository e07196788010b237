/*
 * Sets the resourceUtils field of a NativeMoreDialog from a Dagger provider. The create method
 * wraps the provider in an injector, and each injectMembers call takes one ResourceUtils from it
 * and passes it to the static setter.
 */
package com.alraro.app.ui.nativeservices.dialogs;

import com.alraro.app.utils.ResourceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeMoreDialog_MembersInjector implements MembersInjector<NativeMoreDialog> {
  public final Provider<ResourceUtils> resourceUtilsProvider;

  public NativeMoreDialog_MembersInjector(Provider<ResourceUtils> resourceUtilsProvider) {
    this.resourceUtilsProvider = resourceUtilsProvider;
  }

  public static MembersInjector<NativeMoreDialog> create(
      Provider<ResourceUtils> resourceUtilsProvider) {
    return new NativeMoreDialog_MembersInjector(resourceUtilsProvider);
  }

  @Override
  public void injectMembers(NativeMoreDialog instance) {
    // A new get() runs on every injection, so whether dialogs share one ResourceUtils depends on
    // how the provider is scoped.
    injectResourceUtils(instance, resourceUtilsProvider.get());
  }

  public static void injectResourceUtils(NativeMoreDialog instance,
      ResourceUtils resourceUtils) {
    instance.resourceUtils = resourceUtils;
  }
}
