/*
 * Base class that connects ChildProtectionActivity to a Hilt activity component. The constructor
 * registers a context-available listener whose callback calls inject. inject builds the component
 * manager on first use, fetches the component and runs its injector, and the injected flag limits
 * that to one run. onCreate sets up the saved state handle holder and onDestroy releases it. The
 * default view model factory is wrapped so that view models for this activity can be created
 * through Hilt.
 */
package com.alraro.app.customviews.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

public abstract class Hilt_ChildProtectionActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created on one thread is fully visible to threads that read it
   * without taking the lock.
   */
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a later callback or a direct second call to inject
   * does nothing.
   */
  public boolean injected = false;

  public Hilt_ChildProtectionActivity() {
    _initHiltInternal();
  }

  /**
   * Injection is deferred to the context-available callback, because an activity has no context
   * while its constructor runs.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner check keeps two racing threads from each creating one.
    if (componentManagerCache == null) {
      synchronized (componentManagerLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory; Hilt's activity factory builds Hilt view models itself and
    // leaves other types to the wrapped factory.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Set up in onCreate and cleared again in onDestroy.
  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only a GeneratedComponentManager application gets a holder. For any other application the
    // field stays null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras, so view models created
      // from it afterwards can use them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ChildProtectionActivity_GeneratedInjector) generatedComponent())
          .injectChildProtectionActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs only once super.onCreate has returned.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clearing follows super.onDestroy, so any teardown in the superclass still sees the holder
      // intact.
      savedStateHandleHolder.clear();
    }
  }
}
