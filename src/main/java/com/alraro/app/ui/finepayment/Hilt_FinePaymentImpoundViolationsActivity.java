/*
 * Abstract Hilt base that injects the activity as a FinePaymentImpoundViolationsActivity.
 * Injection starts from a context listener registered in the constructor. It goes through a lazily
 * built ActivityComponentManager to FinePaymentImpoundViolationsActivity_GeneratedInjector, and
 * the injected flag keeps it to one run. onCreate takes the manager's SavedStateHandleHolder and
 * onDestroy clears it. The default view-model factory is wrapped by Hilt's
 * DefaultViewModelFactories so that Hilt can create view models here.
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

public abstract class Hilt_FinePaymentImpoundViolationsActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManagerHolder;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set to true before the injector runs, so repeated listener callbacks or direct calls to
   * inject() do nothing after the first.
   */
  public boolean injected = false;

  public Hilt_FinePaymentImpoundViolationsActivity() {
    _initHiltInternal();
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate so that the holder is set up once the base activity has finished
    // its own creation.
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
    // Skipped when the application is not a Hilt component holder, which leaves the holder null;
    // onDestroy relies on that null check.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets the default creation extras; a holder that is already valid
      // keeps what it has.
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
    // The volatile read lets most calls return without locking. The check repeated inside the lock
    // ensures only one manager is created when threads race.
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
      // The cast to FinePaymentImpoundViolationsActivity_GeneratedInjector throws
      // ClassCastException if the component lacks that interface. Because the flag is already set,
      // injection is not attempted again.
      injected = true;
      ((FinePaymentImpoundViolationsActivity_GeneratedInjector) generatedComponent()).injectFinePaymentImpoundViolationsActivity((FinePaymentImpoundViolationsActivity) UnsafeCasts.<FinePaymentImpoundViolationsActivity>unsafeCast(this));
    }
  }
}
