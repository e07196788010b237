/*
 * Supplies the LinearLayoutManager built by MyMapModule.provideLinearLayoutManagerType from a
 * MyMapFragment, which is fetched from its provider only when get runs.
 */
package com.alraro.app.ui.mymap.mymapfrag;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapModule_ProvideLinearLayoutManagerTypeFactory implements Factory<LinearLayoutManager> {
  public final Provider<MyMapFragment> fragmentProvider;

  public MyMapModule_ProvideLinearLayoutManagerTypeFactory(
      Provider<MyMapFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The fragment provider and the module method are both called again on every get. Repeated
    // calls return one manager only if the module or an outer scope caches it.
    return provideLinearLayoutManagerType(fragmentProvider.get());
  }

  public static MyMapModule_ProvideLinearLayoutManagerTypeFactory create(
      Provider<MyMapFragment> fragmentProvider) {
    return new MyMapModule_ProvideLinearLayoutManagerTypeFactory(fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManagerType(MyMapFragment fragment) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(MyMapModule.provideLinearLayoutManagerType(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
