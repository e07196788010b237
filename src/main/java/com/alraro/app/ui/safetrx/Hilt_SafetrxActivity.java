/*
 * Injects SafetrxActivity's fields from Hilt's activity component and manages Hilt's saved-state
 * holder across the activity's lifecycle. inject() is triggered by a context-available listener
 * added in the constructor, and an injected flag keeps it to one run. componentManager() creates
 * the ActivityComponentManager once and is the source of both the component and the holder. The
 * holder is fetched in onCreate and cleared in onDestroy.
 */
package com.alraro.app.ui.safetrx;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SafetrxActivity extends BaseActivity implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile for the lock-free first read in componentManager(); assigned only inside the
   * synchronized block.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SafetrxActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The listener has to be added before onCreate, where ComponentActivity dispatches the context
   * event, which is why the constructor calls this.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // With an Application that is not a component holder, the holder is never set and onDestroy
    // skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet and receives the activity's default ones.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SafetrxActivity_GeneratedInjector) generatedComponent()).injectSafetrxActivity((SafetrxActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public void onCreate(@Nullable Bundle bundle) {
    // The context event fires inside super.onCreate, so injection is done before the holder is set
    // up.
    super.onCreate(bundle);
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
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner one stops a second thread
    // from creating another.
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }
}
