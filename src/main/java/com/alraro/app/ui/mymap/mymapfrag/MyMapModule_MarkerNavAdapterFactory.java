/*
 * Supplies a MarkerNavAdapter by passing a MyMapFragment to MyMapModule.markerNavAdapter. The
 * fragment comes from the stored provider and is fetched only when get is called.
 */
package com.alraro.app.ui.mymap.mymapfrag;

import com.alraro.app.ui.mymap.adapters.MarkerNavAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapModule_MarkerNavAdapterFactory implements Factory<MarkerNavAdapter> {
  public final Provider<MyMapFragment> fragmentProvider;

  public MyMapModule_MarkerNavAdapterFactory(Provider<MyMapFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MarkerNavAdapter get() {
    return markerNavAdapter(fragmentProvider.get());
  }

  public static MyMapModule_MarkerNavAdapterFactory create(
      Provider<MyMapFragment> fragmentProvider) {
    return new MyMapModule_MarkerNavAdapterFactory(fragmentProvider);
  }

  public static MarkerNavAdapter markerNavAdapter(MyMapFragment fragment) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting null reach the injected field.
    return Preconditions.checkNotNull(MyMapModule.markerNavAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
