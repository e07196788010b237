/*
 * Base activity that connects ChatWithDPActivity to Hilt. A listener added in the constructor
 * calls inject() when the activity first has a context, reaching the component through an
 * ActivityComponentManager created on demand. onCreate takes a SavedStateHandleHolder from that
 * manager, and onDestroy clears it; the default view-model factory is wrapped by Hilt's activity
 * factory.
 */
package com.alraro.app.ui.help;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

public abstract class Hilt_ChatWithDPActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Lazily assigned under componentManagerLock; volatile makes the unlocked null check see a
   * finished object.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject() idempotent across repeated context callbacks.
   */
  public boolean injected = false;

  public Hilt_ChatWithDPActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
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
    // Guard needed because the holder is only assigned when the application is a
    // GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The lock is taken only while the manager is still null; the re-check inside prevents a
    // second manager being built.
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
      // The holder gets the default creation extras only when it reports itself invalid; a valid
      // holder is left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // Marking injected first means a failed or re-entrant injection is not retried.
    if (!injected) {
      injected = true;
      ((ChatWithDPActivity_GeneratedInjector) generatedComponent()).injectChatWithDPActivity((ChatWithDPActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
}
