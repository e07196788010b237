/*
 * Supplies a PagerSnapHelper from MyMapModule.provideSnapHelper, which takes no inputs. Because of
 * that, one shared factory object serves every request.
 */
package com.alraro.app.ui.mymap.mymapfrag;

import androidx.recyclerview.widget.PagerSnapHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMapModule_ProvideSnapHelperFactory implements Factory<PagerSnapHelper> {
  /**
   * The factory holds no fields, so create returns this single object instead of allocating a new
   * one.
   */
  public static final MyMapModule_ProvideSnapHelperFactory INSTANCE = new MyMapModule_ProvideSnapHelperFactory();

  @Override
  public PagerSnapHelper get() {
    return provideSnapHelper();
  }

  public static MyMapModule_ProvideSnapHelperFactory create() {
    return INSTANCE;
  }

  public static PagerSnapHelper provideSnapHelper() {
    // Each call reaches the module method again, and a null result makes checkNotNull throw a
    // NullPointerException.
    return Preconditions.checkNotNull(MyMapModule.provideSnapHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
