/*
 * Base for WhatsNewDialog that connects the fragment to Hilt. Both onAttach overloads build a
 * context wrapper for this fragment on first use and then call inject. inject passes the dialog,
 * at most once, to the injectWhatsNewDialog method of the component from a lazily created
 * FragmentComponentManager. getContext returns the wrapper, and onGetLayoutInflater clones the
 * inflater into a wrapper, so code using either sees the fragment's context. ViewModels come from
 * DefaultViewModelFactories.getFragmentFactory, which also receives the superclass factory.
 */
package com.alraro.app.ui.profile.whatsnew;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WhatsNewDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach. It is then kept for the fragment's lifetime and returned by
   * getContext.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context at the same time as componentContext. When true, getContext returns
   * the stored wrapper even after super.getContext() has become null.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Lazily initializes component context
   */
  private void initializeComponentContext() {
    // Only the first call creates the wrapper and reads the flag. Later attaches reuse them, which
    // is why onAttach(Activity) checks that the wrapper still belongs to the attaching activity.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment = */ this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
  public final FragmentComponentManager componentManager() {
    // Double-checked lazy creation. The volatile field plus a re-check under the lock give every
    // caller the same manager.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Set before injecting, because both onAttach overloads can run for one attach and each calls
    // inject.
    if (!injected) {
      injected = true;
      ((WhatsNewDialog_GeneratedInjector) generatedComponent()).injectWhatsNewDialog((WhatsNewDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // On a first attach componentContext is null and the check passes. On a later attach the
    // wrapper's activity must be the same object as the new activity, otherwise checkState throws
    // with the message below.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater receive a wrapper tied to this fragment rather than the
    // inflater's plain context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment = */ this));
  }

  @Override
  public Context getContext() {
    // While detached, this returns null unless the flag is set. With the flag set, the stored
    // wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
}
