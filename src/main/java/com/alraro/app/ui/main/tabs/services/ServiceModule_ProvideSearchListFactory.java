/*
 * Supplies an ArrayList of MasterItem from the argument-free ServiceModule.provideSearchList and
 * rejects a null result with a NullPointerException.
 */
package com.alraro.app.ui.main.tabs.services;

import com.alraro.app.data.model.db.MasterItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class ServiceModule_ProvideSearchListFactory implements Factory<ArrayList<MasterItem>> {
  /**
   * Stateless, so create hands out this one shared instance instead of building a new factory,
   * while get() still asks the module for the list on every call.
   */
  public static final ServiceModule_ProvideSearchListFactory INSTANCE = new ServiceModule_ProvideSearchListFactory();

  @Override
  public ArrayList<MasterItem> get() {
    return provideSearchList();
  }

  public static ServiceModule_ProvideSearchListFactory create() {
    return INSTANCE;
  }

  public static ArrayList<MasterItem> provideSearchList() {
    return Preconditions.checkNotNull(ServiceModule.provideSearchList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
