/*
 * Base class that ties AixActivity to a Hilt activity component. The constructor registers a
 * context-available listener that calls inject. inject lazily builds the component manager,
 * fetches the component and runs its injector, and the injected flag limits this to one run.
 * onCreate then prepares the saved state handle holder and onDestroy clears it. The default view
 * model factory is wrapped so that the activity's view models can be created through Hilt.
 */
package com.alraro.app.chatflow;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

public abstract class Hilt_AixActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager built on one thread is fully visible to threads that read it
   * outside the lock.
   */
  public volatile ActivityComponentManager componentManagerCache;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector runs, so a repeated callback or a second call to inject does
   * nothing.
   */
  public boolean injected = false;

  public Hilt_AixActivity() {
    _initHiltInternal();
  }

  /**
   * Injection waits for the context-available callback, because an activity has no context yet
   * while its constructor runs.
   */
  public final void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
    // Wraps the superclass factory; Hilt's activity factory creates Hilt view models itself and
    // passes other types to the wrapped factory.
    return DefaultViewModelFactories
        .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Set up in onCreate and cleared again in onDestroy.
  public SavedStateHandleHolder savedStateHandleHolder;

  public final void initSavedStateHandleHolder() {
    // The holder is only set up when the application is a GeneratedComponentManager. Otherwise it
    // stays null, which onDestroy allows for.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is still invalid gets the activity's default creation extras, so view models
      // built from it later can use them.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AixActivity_GeneratedInjector) generatedComponent())
          .injectAixActivity(dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called only after super.onCreate has returned.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Clearing comes after super.onDestroy, so any teardown in the superclass still sees a live
      // holder.
      savedStateHandleHolder.clear();
    }
  }
}
