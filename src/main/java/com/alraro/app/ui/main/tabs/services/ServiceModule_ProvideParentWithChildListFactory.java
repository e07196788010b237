/*
 * Supplies a HashMap keyed by MasterItem with ArrayList values by calling
 * ServiceModule.provideParentWithChildList, which takes no arguments.
 */
package com.alraro.app.ui.main.tabs.services;

import com.alraro.app.data.model.db.MasterItem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

public final class ServiceModule_ProvideParentWithChildListFactory implements Factory<HashMap<MasterItem, ArrayList<MasterItem>>> {
  /**
   * With no providers to hold, one shared factory suffices; create always returns this instance,
   * but each get() still calls the module method again.
   */
  public static final ServiceModule_ProvideParentWithChildListFactory INSTANCE = new ServiceModule_ProvideParentWithChildListFactory();

  @Override
  public HashMap<MasterItem, ArrayList<MasterItem>> get() {
    return provideParentWithChildList();
  }

  public static ServiceModule_ProvideParentWithChildListFactory create() {
    return INSTANCE;
  }

  public static HashMap<MasterItem, ArrayList<MasterItem>> provideParentWithChildList() {
    return Preconditions.checkNotNull(ServiceModule.provideParentWithChildList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
