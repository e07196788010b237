package com.alraro.app.customviews.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import annotations.CallSuper;
import annotations.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hiltflags.ContextFixChecker;

import hiltinternal.Checks;
import hiltinternal.Concepts;
import hiltinternal.FineReasonDao;

/**
 * Base for ReleaseImpoundRequestFormFragment. The component comes from a cast of this to Concepts,
 * which an ancestor must implement or the cast throws.
 */
public abstract class Hilt_ReleaseImpoundRequestFormFragment extends DPFormFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private boolean disableGetContextFix;

  /**
   * Only the first call does anything. Later contexts do not replace the wrapper or change the
   * flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = ContextFixChecker.isFixNeeded(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when super has no context and the flag is false.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Set before injecting, so both onAttach overloads inject once, and a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      ((ReleaseImpoundRequestFormFragment_GeneratedInjector) ((Concepts) FineReasonDao.checkNotNull(this)).generatedComponent())
          .injectReleaseImpoundRequestFormFragment((ReleaseImpoundRequestFormFragment) FineReasonDao.checkNotNull(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    boolean shouldInject = wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity;
    // A repeat attach is accepted only from the activity behind the cached wrapper.
    Checks.checkState(shouldInject, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
