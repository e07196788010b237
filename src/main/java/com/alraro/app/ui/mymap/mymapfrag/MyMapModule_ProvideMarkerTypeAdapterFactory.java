/*
 * Supplies the MyMapBottomNavigatorAdapter that MyMapFragment_MembersInjector writes into
 * mMyMapMarkerTypeAdapter. The adapter is built by MyMapModule.provideMarkerTypeAdapter from a
 * fragment obtained lazily through the stored provider.
 */
package com.alraro.app.ui.mymap.mymapfrag;

import com.alraro.app.ui.mymap.adapters.MyMapBottomNavigatorAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapModule_ProvideMarkerTypeAdapterFactory implements Factory<MyMapBottomNavigatorAdapter> {
  public final Provider<MyMapFragment> fragmentProvider;

  public MyMapModule_ProvideMarkerTypeAdapterFactory(Provider<MyMapFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MyMapBottomNavigatorAdapter get() {
    // The fragment is resolved on each call, not once at construction, so it is taken from the
    // provider at the moment an adapter is requested.
    return provideMarkerTypeAdapter(fragmentProvider.get());
  }

  public static MyMapModule_ProvideMarkerTypeAdapterFactory create(
      Provider<MyMapFragment> fragmentProvider) {
    return new MyMapModule_ProvideMarkerTypeAdapterFactory(fragmentProvider);
  }

  public static MyMapBottomNavigatorAdapter provideMarkerTypeAdapter(MyMapFragment fragment) {
    // A null adapter from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(MyMapModule.provideMarkerTypeAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
