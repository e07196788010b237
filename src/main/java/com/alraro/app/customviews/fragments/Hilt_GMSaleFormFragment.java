/*
 * Hooks GMSaleFormFragment, a DPFormFragment, into Hilt injection. When the fragment attaches, it
 * wraps the host context and has the component reached through this object fill the fragment's
 * fields once. After that, getContext and the layout inflater return objects tied to that wrapper,
 * so they are meant for use only after onAttach.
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

public abstract class Hilt_GMSaleFormFragment extends DPFormFragment {
  private ContextWrapper componentContext;

  /**
   * Makes injection happen at most once per instance, because both attach overloads call inject().
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A null base context (before attach, or after detach) yields null, unless the flag read on
    // first attach switched this check off. In that case the wrapper from the first attach is
    // still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // This overrides the superclass's inject, so a call to inject() made by superclass code also
    // runs this body.
    if (!injected) {
      // The flag is set before the injector runs. The component is fetched by casting this object
      // to GeneratedComponentManager, an interface this class does not declare itself.
      injected = true;
      ((GMSaleFormFragment_GeneratedInjector) ((GeneratedComponentManager) Preconditions.checkNotNull(this)).generatedComponent())
          .injectGMSaleFormFragment((GMSaleFormFragment) Preconditions.checkNotNull(this));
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
    // Views inflated through the clone get a context wrapped around this fragment, so they can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A first attach passes. A repeat attach passes only if the stored wrapper resolves to this
    // same activity, so attaching to A and then to B fails below.
    boolean shouldInject = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(shouldInject, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
