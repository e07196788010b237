/*
 * Base for InfoProcedureActivity that connects it to Hilt. A context-available listener registered
 * in the constructor calls inject. inject passes the activity, at most once, to the
 * injectInfoProcedureActivity method of the component held by a lazily built
 * ActivityComponentManager. onCreate fetches a SavedStateHandleHolder from that manager and gives
 * it ViewModel creation extras when needed, and onDestroy clears it. ViewModels are built through
 * DefaultViewModelFactories.getActivityFactory, which receives the superclass factory as well.
 */
package com.alraro.app.ui.profile.whatsnew;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

public abstract class Hilt_InfoProcedureActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile, so threads reading outside the lock in componentManager see a fully constructed
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the injector call, so repeated calls to inject do nothing after the
   * first.
   */
  public boolean injected = false;

  public Hilt_InfoProcedureActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Ties injection to the moment a context is available, which happens inside onCreate, ahead of
    // any subclass code that follows super.onCreate.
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
    // Double-checked creation: the unlocked read is the fast path, and the locked re-check keeps a
    // single manager when two threads race on first access.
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
    // The holder is assigned only if the application is a GeneratedComponentManager; otherwise it remains null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; otherwise its current extras
      // are left as they are.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InfoProcedureActivity_GeneratedInjector) generatedComponent()).injectInfoProcedureActivity((InfoProcedureActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate runs first, so the context-available callback and injection have already
    // happened when the holder is fetched from the same manager.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application was not a GeneratedComponentManager, so this is skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
