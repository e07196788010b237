/*
 * Base activity that connects FollowupTransactionDocumentActivity to Hilt. The constructor
 * registers a context-available listener that calls inject() once, which reaches the activity
 * component through a lazily built ActivityComponentManager. onCreate then fetches a
 * SavedStateHandleHolder from that manager and onDestroy clears it, while view models from the
 * default factory pass through Hilt's activity factory.
 */
package com.alraro.app.ui.followup;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

public abstract class Hilt_FollowupTransactionDocumentActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Built on the first componentManager() call; volatile so the double-checked lock publishes a
   * fully constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Stops repeated context-available callbacks from injecting the fields more than once.
   */
  public boolean injected = false;

  public Hilt_FollowupTransactionDocumentActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred from the constructor to this callback, so injected fields are still
    // unset while constructors run.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Unsynchronised read is the fast path; the second check inside the lock keeps two threads
    // from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras before any
      // view model reads from it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // The flag is set before the injector runs, so later calls do nothing even if this injection
    // throws.
    if (!injected) {
      injected = true;
      ((FollowupTransactionDocumentActivity_GeneratedInjector) generatedComponent()).injectFollowupTransactionDocumentActivity((FollowupTransactionDocumentActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
