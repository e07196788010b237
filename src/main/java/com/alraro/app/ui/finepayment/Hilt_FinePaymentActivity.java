/*
 * Abstract Hilt base that injects the activity as a FinePaymentActivity. The constructor registers
 * a context listener that calls inject(). inject() gets the activity component from a lazily
 * created ActivityComponentManager and hands the activity to
 * FinePaymentActivity_GeneratedInjector. onCreate later takes the SavedStateHandleHolder from the
 * same manager and onDestroy clears it. The default view-model factory is wrapped so that Hilt can
 * supply view models for this activity.
 */
package com.alraro.app.ui.finepayment;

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

public abstract class Hilt_FinePaymentActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManagerHolder;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards injection so it runs at most once even if the context listener fires again. It is set
   * before the injector call.
   */
  public boolean injected = false;

  public Hilt_FinePaymentActivity() {
    _initHiltInternal();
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // The holder is fetched only when the application is a Hilt component holder. Otherwise it
    // stays null, which is why onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's default creation extras so that saved-state
      // handles for view models can be built.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
   * @return The {@link ActivityComponentManager} created for the current activity, see
   * {@link #createComponentManager()}.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field lets later callers skip the lock, and the second
    // check stops two threads from each creating a manager.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  /**
   * Creates the {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the cast, so a failing cast or injection is not retried on a later
      // call. The component must implement FinePaymentActivity_GeneratedInjector, or the cast
      // throws ClassCastException.
      injected = true;
      ((FinePaymentActivity_GeneratedInjector) generatedComponent()).injectFinePaymentActivity((FinePaymentActivity) UnsafeCasts.<FinePaymentActivity>unsafeCast(this));
    }
  }
}
