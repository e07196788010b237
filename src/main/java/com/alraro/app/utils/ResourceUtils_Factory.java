/*
 * Supplies ResourceUtils to dependency injection. get takes a Context from the held provider and
 * passes it to newInstance, which calls the constructor. create wraps a provider in a new factory.
 * Every get call builds a fresh instance, and the factory keeps no cache.
 */
package com.alraro.app.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@dagger.internal.DaggerGenerated
public final class ResourceUtils_Factory implements Factory<ResourceUtils> {
  private final Provider<Context> contextProvider;

  public ResourceUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceUtils_Factory create(Provider<Context> contextProvider) {
    return new ResourceUtils_Factory(contextProvider);
  }

  public static ResourceUtils newInstance(Context context) {
    return new ResourceUtils(context);
  }
}
