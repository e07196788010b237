/*
 * Base activity that wires field injection and Hilt view models into
 * TrafficPerformancePlatesActivity. The constructor registers a context-available listener that
 * calls inject, which casts the lazily built activity component to the plates injector at most
 * once. After super.onCreate, the component manager hands over its SavedStateHandleHolder, and
 * onDestroy clears it. The view model factory wraps the default one so view models come through
 * the same component.
 */
package com.alraro.app.ui.trafficperformance;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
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

public abstract class Hilt_TrafficPerformancePlatesActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Built on the first componentManager() call; volatile so the unlocked null check there sees a
   * fully published value.
   */
  public volatile ActivityComponentManager componentManagerHolder;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector runs, so a second listener dispatch or a direct inject call does
   * nothing.
   */
  public boolean injected = false;

  public Hilt_TrafficPerformancePlatesActivity() {
    // ComponentActivity dispatches this listener from its onCreate, so injection completes before
    // any subclass code that follows super.onCreate.
    _initHiltInternal();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener's inject call has already created the
    // component manager.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, since
    // initSavedStateHandleHolder then sets nothing.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is refilled from the activity's default view model creation extras; a
      // valid one is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * @return The {@link ActivityComponentManager} created for the current activity, see
   * {@link #createComponentManager()}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerHolder == null) {
      // The second null check under the lock keeps two racing threads from both calling
      // createComponentManager.
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  /**
   * Creates the {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((TrafficPerformancePlatesActivity_GeneratedInjector) generatedComponent()).injectTrafficPerformancePlatesActivity((TrafficPerformancePlatesActivity) UnsafeCasts.<TrafficPerformancePlatesActivity>unsafeCast(this));
    }
  }
}
