/*
 * Connects DiplomaticNotificationDetailsActivity, from above BaseActivity, to its Hilt component.
 * A listener set in the constructor calls inject(), which gets the component through
 * componentManager() and passes the activity to
 * DiplomaticNotificationDetailsActivity_GeneratedInjector. onCreate then links a
 * SavedStateHandleHolder from the manager and onDestroy clears it. View models come from a Hilt
 * factory.
 */
package com.alraro.app.ui.nativeservices.diplomaticservice.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of DiplomaticNotificationDetailsActivity. Its fields are injected when a context first becomes available, and
 * its component is built lazily and kept for the activity's life.
 */
public abstract class Hilt_DiplomaticNotificationDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * No context exists yet while the constructor runs, so it only registers the hook that injects
   * later.
   */
  public Hilt_DiplomaticNotificationDetailsActivity() {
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

  /**
   * volatile so that the unlocked null check in componentManager() sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManagerHolder;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Returns the component manager, creating it on first use under {@code componentManagerLock}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerHolder == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock in case another thread created the manager first.
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  /**
   * Called from componentManager() while it holds the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Only a Hilt application can supply the holder; otherwise it stays null, hence the null check
    // in onDestroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that is still valid keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is the fallback for view models that Hilt does not handle.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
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

  /**
   * Injects this activity's members through the generated component, only once.
   */
  public void inject() {
    if (!injected) {
      // Set before the call, so an inject() reached during injection does nothing.
      injected = true;
      ((DiplomaticNotificationDetailsActivity_GeneratedInjector) generatedComponent()).injectDiplomaticNotificationDetailsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
