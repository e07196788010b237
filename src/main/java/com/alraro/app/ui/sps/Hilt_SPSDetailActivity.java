/*
 * Wires SPSDetailActivity into Hilt. The constructor's context listener triggers inject, which
 * casts the lazily built component to SPSDetailActivity_GeneratedInjector once. onCreate then
 * pulls a SavedStateHandleHolder from the same manager when the Application implements
 * GeneratedComponentManager, and onDestroy clears it.
 */
package com.alraro.app.ui.sps;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.alraro.app.ui.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SPSDetailActivity (the form Hilt generates; this build runs no annotation processor): the
 * activity is injected once its context is available.
 */
public abstract class Hilt_SPSDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager with double-checked locking on componentManagerLock.
   * Volatile makes the finished object visible to threads that skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Null when the Application does not implement GeneratedComponentManager, so onDestroy skips
   * clear.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_SPSDetailActivity() {
    super();
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cleared only after super.onDestroy, once the base classes have finished their own teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // Set before the component call and never reset, so neither a second context callback nor an
    // injection that throws leads to another injection.
    if (!injected) {
      injected = true;
      ((SPSDetailActivity_GeneratedInjector) generatedComponent()).injectSPSDetailActivity(UnsafeCasts.<SPSDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory gets the superclass factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
