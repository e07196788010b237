/*
 * Links AppStatusPDFActivity to dependency injection, on top of BaseActivity, whose @Inject
 * lateinit fields are filled by the same members-injection call. The constructor just registers
 * the context listener. inject gets the activity component from componentManager, which builds the
 * manager lazily and at most once under componentManagerLock. onCreate looks up the saved-state
 * holder after super.onCreate, onDestroy clears it, and view models come from a factory that wraps
 * BaseActivity's default.
 */
package com.alraro.app.ui.appstatus;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

/**
 * Base for AppStatusPDFActivity. Injection runs from the context listener during
 * super.onCreate, before subclass code after that call.
 */
public abstract class Hilt_AppStatusPDFActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free read in componentManager never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Turned on before injecting, so the members are injected only once for this instance.
   */
  public boolean injected = false;

  public Hilt_AppStatusPDFActivity() {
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first null test avoids the lock once built, and the second test,
    // under the lock, keeps concurrent callers from creating two managers.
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
    // The superclass factory is handed to the wrapper as the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // The holder is only assigned when the application is a GeneratedComponentManager; in every other case it stays
    // null.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // When the holder reports itself invalid, it is given this activity's default view-model
        // creation extras; otherwise it is left as it is.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    if (!injected) {
      // Runs inside super.onCreate, via the context listener, so every injected field is set
      // before subclass code that comes after that call.
      injected = true;
      ((AppStatusPDFActivity_GeneratedInjector) generatedComponent()).injectAppStatusPDFActivity((AppStatusPDFActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    // The holder is cleared only after BaseActivity.onDestroy has dismissed its loading dialog.
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
