/*
 * Injects FCCFollowupActivity through Hilt's activity component. The constructor registers a
 * context-available listener that calls inject(), so injection happens before onCreate's body
 * runs. inject() runs once and casts the component to FCCFollowupActivity_GeneratedInjector. The
 * component manager is built lazily under a lock and shared by generatedComponent(). onCreate
 * fetches the SavedStateHandleHolder, onDestroy clears it, and the default ViewModel factory is
 * wrapped so Hilt can supply view models.
 */
package com.alraro.app.customviews.file_criminal_complaint;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for FCCFollowupActivity (written in the form Hilt 2.49 generates it): injects the activity
 * through FCCFollowupActivity_GeneratedInjector once it has a context.
 */
public abstract class Hilt_FCCFollowupActivity extends com.alraro.app.ui.base.BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile lets the double-checked lock in componentManager() publish a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so a second context-available callback does nothing.
   */
  private boolean injected = false;

  public Hilt_FCCFollowupActivity() {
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
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is fetched only when the application implements GeneratedComponentManager;
    // otherwise it stays null, and onDestroy's null check skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the activity's default creation extras before any view model reads
      // its saved state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first null check avoids locking once the manager exists, and the second stops two racing
    // threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a re-entrant inject() cannot inject twice.
      injected = true;
      ((FCCFollowupActivity_GeneratedInjector) generatedComponent()).injectFCCFollowupActivity(UnsafeCasts.<FCCFollowupActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
