/*
 * Hooks ReleaseImpoundSurrogateCollectionRequestFormFragment, a DPFormFragment, into Hilt
 * injection. On first attach it wraps the host context and injects the fragment once, using the
 * component obtained by casting this object to GeneratedComponentManager. getContext and views
 * inflated through onGetLayoutInflater then use that fragment-bound wrapper, so they depend on
 * onAttach having run.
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

public abstract class Hilt_ReleaseImpoundSurrogateCollectionRequestFormFragment extends DPFormFragment {
  private ContextWrapper componentContext;

  /**
   * Prevents a second injection when both attach overloads call inject().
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
    // Gives null when the base context is missing, unless the flag from first attach disabled this
    // check; the earlier wrapper is given then.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Overrides the superclass method, so inject() calls made from superclass code reach this body.
   */
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting. The component comes through a cast of this object to
      // GeneratedComponentManager, which this class does not declare.
      injected = true;
      ((ReleaseImpoundSurrogateCollectionRequestFormFragment_GeneratedInjector) ((GeneratedComponentManager) Preconditions.checkNotNull(this)).generatedComponent())
          .injectReleaseImpoundSurrogateCollectionRequestFormFragment((ReleaseImpoundSurrogateCollectionRequestFormFragment) Preconditions.checkNotNull(this));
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
    // The cloned inflater hands views a context wrapped around this fragment, so they can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // True on a first attach. Afterwards it is true only for the same activity, so a fragment
    // reattached from activity A to B fails the check below.
    boolean shouldInject = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    Preconditions.checkState(shouldInject, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
