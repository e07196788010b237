/*
 * Supplies the LinearLayoutManager built by MyMapModule.provideLinearLayoutManagerNav from a
 * MyMapFragment. The fragment is taken from its provider only when a manager is requested.
 */
package com.alraro.app.ui.mymap.mymapfrag;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMapModule_ProvideLinearLayoutManagerNavFactory implements Factory<LinearLayoutManager> {
  public final Provider<MyMapFragment> fragmentProvider;

  public MyMapModule_ProvideLinearLayoutManagerNavFactory(
      Provider<MyMapFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Every get fetches the fragment again and calls the module method again, so whether a new
    // manager comes back depends on MyMapModule.
    return provideLinearLayoutManagerNav(fragmentProvider.get());
  }

  public static MyMapModule_ProvideLinearLayoutManagerNavFactory create(
      Provider<MyMapFragment> fragmentProvider) {
    return new MyMapModule_ProvideLinearLayoutManagerNavFactory(fragmentProvider);
  }

  public static LinearLayoutManager provideLinearLayoutManagerNav(MyMapFragment fragment) {
    // A null result makes checkNotNull throw a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(MyMapModule.provideLinearLayoutManagerNav(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
