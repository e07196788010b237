/*
 * Wires ServiceInfoActivity into its Hilt activity component. A listener added in the constructor
 * calls inject when the context becomes available, and inject casts the lazily created component
 * to ServiceInfoActivity_GeneratedInjector. onCreate then fetches the SavedStateHandleHolder from
 * the same ActivityComponentManager, and onDestroy clears it if it was set. The view-model factory
 * delegates to Hilt's activity factory, with the superclass factory as the fallback it wraps.
 */
package com.alraro.app.ui.main.tabs.services;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.alraro.app.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for {@link ServiceInfoActivity} that injects it through
 * {@code ServiceInfoActivity_GeneratedInjector} once its context is available.
 */
public abstract class Hilt_ServiceInfoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized read in componentManager never sees a partly constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set once so the listener cannot inject a second time.
   */
  public boolean injected = false;

  public Hilt_ServiceInfoActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs from ComponentActivity's onCreate, so injection completes before
    // initSavedStateHandleHolder below.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only an application holding a Hilt component has a holder to supply; otherwise the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder is filled from the default creation extras before any saved-state view
      // model needs them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * This method controls the initialization of the {@link ActivityComponentManager}.
   * Subclasses can override this method to provide another {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked lock: the outer read skips locking once the manager exists, and the inner
    // read prevents a second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so reentry during injection does nothing.
      injected = true;
      ((ServiceInfoActivity_GeneratedInjector)
            generatedComponent()).injectServiceInfoActivity(
                (ServiceInfoActivity) UnsafeCasts.unsafeCast(this));

    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers applications that are not GeneratedComponentManager instances.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
