/*
 * Connects a dialog fragment to Hilt's fragment component. On attach it wraps the host context,
 * gets the component from a lazily created manager, casts it to the injector interface and injects
 * the subclass once. getContext and onGetLayoutInflater return the wrapped context, so lookups and
 * inflated views resolve through the fragment component. The manager is created at most once under
 * a lock. componentContext is assigned at most once per instance, and the injected flag keeps
 * repeated attach callbacks from injecting twice.
 */
package com.alraro.app.customviews.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt's base for NHPViewReportFilterDialog (written in the form Hilt 2.49 generates it): injects the fragment
 * through NHPViewReportFilterDialog_GeneratedInjector when it is attached.
 */
public abstract class Hilt_NHPViewReportFilterDialog extends com.alraro.app.ui.base.BaseDialogFragment implements GeneratedComponentManager {
  /**
   * Null until the first attach or getContext call and never reset afterwards; onAttach(Activity)
   * checks any later host activity against it.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so that the unlocked read in componentManager sees a fully constructed manager set by
   * another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a no-op after its first run, since a single attach can deliver both onAttach
   * overloads.
   */
  private boolean injected = false;

  /**
   * Taken from the host context when the wrapper is made. While false, getContext returns null
   * once the fragment's own context is gone, not the kept wrapper.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null. With the flag false the result is null; with it
    // true, execution falls through and the wrapper from the earlier attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt as the default, so Hilt can provide its ViewModel
    // factory for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the component call, so a re-entrant call cannot inject again, and an injection
      // that throws is not attempted again.
      injected = true;
      ((NHPViewReportFilterDialog_GeneratedInjector) generatedComponent())
          .injectNHPViewReportFilterDialog((NHPViewReportFilterDialog) Preconditions.checkNotNull(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // Super runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper lets views inflated for this dialog see the fragment
    // component's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once the manager exists, and the
    // inner one stops two threads from both creating it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Example: the first attach to activity A stores the wrapper. Attaching later to activity B
    // finds A behind it, so shouldInject is false and checkState throws.
    boolean shouldInject = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(shouldInject, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
