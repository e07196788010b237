/*
 * Base for AboutActivity that connects it to Hilt. The constructor registers a context-available
 * listener that calls inject. inject builds an ActivityComponentManager on first use and passes
 * the activity to the component's injectAboutActivity, at most once. onCreate then takes the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it. The default ViewModel
 * factory is the superclass factory passed through DefaultViewModelFactories.getActivityFactory.
 */
package com.alraro.app.ui.profile.aboutus;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile, so a manager written inside the lock is fully visible to threads that read it on the
   * lock-free path of componentManager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second context-available callback does not inject the
   * fields again.
   */
  public boolean injected = false;

  public Hilt_AboutActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener runs while the activity's context becomes available during onCreate, so fields
    // are set before code after super.onCreate in the subclass runs.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check avoids the lock once a manager exists. The inner check stops two threads
    // that both saw null from each creating a manager.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is set only when the application is a GeneratedComponentManager; otherwise it stays null and
    // onDestroy skips it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are written only when the holder reports itself invalid, so a holder that is
      // already valid keeps its extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((AboutActivity_GeneratedInjector) generatedComponent()).injectAboutActivity((AboutActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
