/*
 * Supplies a ResourceUtils built from a Context: get() resolves the context provider and passes
 * the value to AppModule.resourceUtils, rejecting a null result.
 */
package com.alraro.app.di.module;

import android.content.Context;

import com.alraro.app.utils.ResourceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ResourceUtilsFactory implements Factory<ResourceUtils> {
  public final Provider<Context> contextProvider;

  public AppModule_ResourceUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceUtils get() {
    // The context is fetched again on each call; this factory keeps no Context of its own.
    return resourceUtils(contextProvider.get());
  }

  public static AppModule_ResourceUtilsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ResourceUtilsFactory(contextProvider);
  }

  public static ResourceUtils resourceUtils(Context context) {
    // A null from AppModule becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppModule.resourceUtils(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
