/*
 * Wires Hilt injection into an activity: the constructor registers a context-available listener
 * that calls inject(), and every path to the dependency graph goes through componentManager(),
 * which creates one ActivityComponentManager lazily and shares it. In onCreate the
 * SavedStateHandleHolder is taken from that same manager after super.onCreate, and onDestroy
 * clears it. getDefaultViewModelProviderFactory wraps the superclass factory with Hilt's activity
 * factory so ViewModels can be built from the component.
 */
package com.alraro.app.ui.spsattachment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class SPSAttachmentBaseActivity extends BaseActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile is needed for the double-checked locking in componentManager(); without it another
   * thread could see a reference to a manager that is not fully built.
   */
  public volatile ActivityComponentManager componentManager;
  /**
   * Guards only the first creation of componentManager; later calls never take this lock.
   */
  public final Object componentLock = new Object();
  /**
   * Set before the injector call so any second inject() call does nothing.
   */
  public boolean injected = false;
  /**
   * Filled in onCreate by initSavedStateHandleHolder and cleared in onDestroy.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public SPSAttachmentBaseActivity() {
    super();
    // Registered in the constructor, before the activity has a context, so the listener cannot
    // miss the context-available event.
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

  // hand the creation extras to the holder when it has neither a handle nor extras yet
  private void initSavedStateHandleHolder() {
    // Only an application of type GeneratedComponentManager gets a holder. Otherwise it stays null, which onDestroy
    // checks.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }


  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and non-final so a subclass can supply another manager; componentManager() calls it at
   * most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check inside the lock
    // stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Runs at most once, guarded by the injected flag, and hands this activity to the generated
   * component's injector.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PlayVideoActivity_GeneratedInjector)generatedComponent()).injectPlayVideoActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is layered over the superclass default, which it is given as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
