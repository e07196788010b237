/*
 * Abstract base activity that performs Hilt field injection for AMNAPaymentActivity and wires its
 * view models. The constructor registers a context-available listener, so inject() runs during
 * ComponentActivity's onCreate, before code that follows super.onCreate. inject() gets the
 * activity component lazily through componentManager() and calls the generated injector. onCreate
 * then attaches the component manager's SavedStateHandleHolder, onDestroy clears it, and
 * getDefaultViewModelProviderFactory routes view-model creation through Hilt.
 */
package com.alraro.app.ui.amna;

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

public abstract class Hilt_AMNAPaymentActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_AMNAPaymentActivity() {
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on a volatile field: concurrent first calls still create just one
    // ActivityComponentManager, and later calls skip the lock.
    if (cachedComponentManager == null) {
      synchronized (lock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The injected flag makes a second context-available callback a no-op. The cast works because
   * the entry point is installed in ActivityComponent, and unsafeCast assumes this instance is an
   * AMNAPaymentActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      AMNAPaymentActivity_GeneratedInjector injector = (AMNAPaymentActivity_GeneratedInjector) generatedComponent();
      injector.injectAMNAPaymentActivity(UnsafeCasts.<AMNAPaymentActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only an application that holds a generated Hilt component has a holder to attach; otherwise
    // the field stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // A holder that reports itself invalid is given this activity's default view-model creation
      // extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built with injected dependencies and
    // others fall back to the normal factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
