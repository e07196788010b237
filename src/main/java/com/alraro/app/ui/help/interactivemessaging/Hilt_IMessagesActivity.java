/*
 * Base class for IMessagesActivity that wires it into Hilt. A listener added in the constructor
 * calls inject() once a context is available. inject() checks the injected flag, then casts the
 * activity component, created on first use by componentManager, to
 * IMessagesActivity_GeneratedInjector. The saved-state handle holder is taken from the component
 * manager in onCreate and cleared in onDestroy. View models come from Hilt's factory wrapped
 * around the default one.
 */
package com.alraro.app.ui.help.interactivemessaging;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IMessagesActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public Hilt_IMessagesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public volatile ActivityComponentManager componentManagerHolder;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Returns the component manager, creating it on first use under {@code componentManagerLock}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManagerHolder == null) {
      synchronized (componentManagerLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Skipped when the application is not a Hilt component holder, leaving savedStateHandleHolder
    // null; onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid one is left
      // untouched.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can build the view models listed in its key set, with
    // the default factory as fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up once the base class's creation work is
    // done.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Injects this activity's members through the generated component, only once.
   */
  public void inject() {
    // The injected flag turns every call after the first, from the listener or elsewhere, into a
    // no-op.
    if (!injected) {
      injected = true;
      ((IMessagesActivity_GeneratedInjector) generatedComponent()).injectIMessagesActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
