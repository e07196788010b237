package com.alraro.app.utils;

import android.content.Context;

import ay.h_2;
import ay.r_2;
import ay.s_2;

import tz.c_2;

/**
 * Every get() builds a new NatNavUtils from the provider's current Context, and scoping it to one
 * instance is left to the Dagger component.
 */
@s_2("javax.inject.Singleton")
@r_2("dagger.hilt.android.qualifiers.ApplicationContext")
@ay.e_2
public final class NatNavUtils_Factory implements h_2<NatNavUtils> {
  private final c_2<Context> contextProvider;

  public NatNavUtils_Factory(c_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NatNavUtils get() {
    return newInstance(contextProvider.get());
  }

  public static NatNavUtils_Factory create(c_2<Context> contextProvider) {
    return new NatNavUtils_Factory(contextProvider);
  }

  public static NatNavUtils newInstance(Context context) {
    return new NatNavUtils(context);
  }
}
