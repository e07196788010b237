/*
 * Injects ServiceFragment from its Hilt fragment component when it attaches. It also hands out a
 * wrapped context, so getContext and the layout inflater both lead back to that component. Both
 * onAttach overloads build the wrapper once and call inject; the injected flag makes the second
 * call do nothing. The Activity overload also checks that a repeat attach is to the same activity
 * as the stored wrapper. The component manager is built lazily under a lock, and view models come
 * from Hilt's fragment factory with the superclass factory as its delegate.
 */
package com.alraro.app.ui.main.tabs.services;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.alraro.app.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for {@link ServiceFragment} that injects it through
 * {@code ServiceFragment_GeneratedInjector} when it is attached.
 */
public abstract class Hilt_ServiceFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards; getContext and the attach check both read it.
   */
  private ContextWrapper componentContext;

  /**
   * Read together with the wrapper, so its value is fixed by the host context seen at that moment.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Created only while componentContext is null, so later calls reuse the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This method controls the initialization of the {@link FragmentComponentManager}.
   * Subclasses can override this method to provide another {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment reports a null context. If the flag disables this, the stored wrapper is
    // returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Checked a second time under the lock, so only one manager is ever stored.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second onAttach overload and any reentrant call
      // skip injection.
      injected = true;
      ((ServiceFragment_GeneratedInjector)
            generatedComponent()).injectServiceFragment(
                (ServiceFragment) UnsafeCasts.unsafeCast(this));

    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before inject, because the component behind generatedComponent is
    // reached through this fragment.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a component-aware wrapper, so views inflated for this fragment
    // see the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // On the first attach the wrapper is null and the check passes. A later attach to a different
    // activity fails here rather than reuse a component tied to the old one.
    Preconditions.checkState(
        wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // A no-op when onAttach(Context) has already injected.
    inject();
  }
}
