package com.alraro.app.utils;

import android.content.Context;

import ay.h_2;
import ay.r_2;
import ay.s_2;

import tz.c_2;

/**
 * get() creates a fresh ResourceUtils on each call, reading the Context from the provider at that
 * moment rather than at construction.
 */
@s_2("javax.inject.Singleton")
@r_2("dagger.hilt.android.qualifiers.ApplicationContext")
@ay.e_2
public final class ResourceUtils_Factory implements h_2<ResourceUtils> {
  private final c_2<Context> contextProvider;

  public ResourceUtils_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ResourceUtils_Factory create(c_2<Context> contextProvider) {
    return new ResourceUtils_Factory(contextProvider);
  }

  public static ResourceUtils newInstance(Context context) {
    return new ResourceUtils(context);
  }
}
