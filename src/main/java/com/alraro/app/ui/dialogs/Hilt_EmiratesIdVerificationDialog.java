/*
 * Adds Hilt field injection to EmiratesIdVerificationDialog by hooking the fragment lifecycle. The
 * first attach builds a context wrapper around the host. inject then fetches the fragment
 * component from a lazily created FragmentComponentManager and passes this fragment to
 * EmiratesIdVerificationDialog_GeneratedInjector. getContext and onGetLayoutInflater expose the
 * wrapped context so lookups reach the fragment component, and the default ViewModel factory is
 * wrapped by Hilt's fragment factory.
 */
package com.alraro.app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EmiratesIdVerificationDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first attach and never replaced; onAttach(Activity) checks each later attach against
   * the activity it wraps.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Read without the lock once set; the inner null check under componentManagerLock keeps racing
   * callers from building two managers.
   */
  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    // Once detached this gives null, unless the flag read at first attach disables that behaviour;
    // then the wrapper from that attach is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both attach overloads lead here, possibly within one attach, so the flag keeps members from
    // being injected twice.
    if (!injected) {
      injected = true;
      ((EmiratesIdVerificationDialog_GeneratedInjector) generatedComponent()).injectEmiratesIdVerificationDialog(((EmiratesIdVerificationDialog) UnsafeCasts.unsafeCast(this)));
    }
  }

  @androidx.annotation.CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Fails fast if the fragment is attached to another activity, because its wrapper and injected
    // members still point at the first host.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views inflated by this dialog see the
    // fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
