/*
 * Wires ServiceChildActivity into its Hilt activity component. The constructor registers a
 * context-available listener that calls inject, which gets the component from the lazily built
 * ActivityComponentManager and passes the cast activity to injectServiceChildActivity once.
 * onCreate then takes the SavedStateHandleHolder from that same manager, and onDestroy clears it.
 * The injected flag, the manager and the holder are the state these steps share. View models come
 * from Hilt's activity factory, with the superclass factory passed in as its delegate.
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
 * Base class for {@link ServiceChildActivity} that injects it through
 * {@code ServiceChildActivity_GeneratedInjector} once its context is available.
 */
public abstract class Hilt_ServiceChildActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager hands other threads a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so repeated context callbacks do not inject the activity twice.
   */
  public boolean injected = false;

  public Hilt_ServiceChildActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener inside its onCreate, so fields are filled before
    // the holder is set up below.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // With a plain Application there is no component, the holder stays null, and onDestroy skips
    // the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

      // An invalid holder is given the default view-model creation extras, so saved-state handles
      // can be built from them.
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
    // Double-checked lock: the unsynchronized read covers the common case, and the second read
    // inside the lock stops two threads from each creating a manager.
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
      // The flag is set before the call, so a reentrant inject during injection does nothing.
      injected = true;
      ((ServiceChildActivity_GeneratedInjector)
            generatedComponent()).injectServiceChildActivity(
                (ServiceChildActivity) UnsafeCasts.unsafeCast(this));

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
    // Null only when the application was not a GeneratedComponentManager at onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
