/*
 * Hooks GMSalesPersonFormFragment, built on DPFormFragment, into Hilt injection. On attach it
 * creates a context wrapper and injects the fragment once, through the component reached by
 * treating this object as a GeneratedComponentManager. getContext and inflated views then see that
 * wrapper, which exists only once onAttach has run.
 */
package com.alraro.app.customviews.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_GMSalesPersonFormFragment extends DPFormFragment {
  private ContextWrapper componentContext;

  /**
   * Guards against injecting twice; each of the two attach overloads calls inject().
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * The body runs only while componentContext is null, so the wrapper and disableGetContextFix are
   * fixed by the first call. The flag reads false until then.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while no base context is attached, unless the fix flag disabled this check;
    // then the original wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Because this overrides the superclass method, superclass calls to inject() land here too.
   */
  @Override
  public void inject() {
    if (!injected) {
      // Setting the flag first turns the later attach overload's call into a no-op. The component
      // comes from a cast of this object to GeneratedComponentManager.
      injected = true;
      ((GMSalesPersonFormFragment_GeneratedInjector) ((GeneratedComponentManager) Preconditions.checkNotNull(this)).generatedComponent())
          .injectGMSalesPersonFormFragment((GMSalesPersonFormFragment) Preconditions.checkNotNull(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound context, so inflated views can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper from an earlier attach must point to the same activity, so a fragment kept alive
    // and reattached to a new activity fails the check below.
    boolean shouldInject = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(shouldInject, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
