/*
 * Base dialog fragment that injects SOSTermsDialog from a fragment component. On attach it wraps
 * the host context once in componentContext and then calls inject(), which runs a single time.
 * getContext() and onGetLayoutInflater() hand out that wrapped context, so callers and inflated
 * views see the component. The component manager is created lazily and used by
 * generatedComponent(), and the view model factory is routed through the same component.
 */
package com.alraro.app.ui.sos;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SOSTermsDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and reused afterwards; getContext() returns this wrapper in place
   * of the raw host context.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read once, when the wrapper is created. When true, getContext() keeps returning the stored
   * wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  public Hilt_SOSTermsDialog() {
    super();
  }

  public Hilt_SOSTermsDialog(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  @androidx.annotation.CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = componentContext;
    // A wrapper left from an earlier attach must belong to the same activity. Attaching to a
    // different activity throws, because the wrapper and the once-only injection would still point
    // at the old one.
    dagger.hilt.internal.Preconditions.checkState(wrappedActivityContext == null
            || FragmentComponentManager.findActivity(wrappedActivityContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads can run for one attach, so initializeComponentContext() and inject()
    // each guard against doing their work twice.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager
          .createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, as the plain fragment does. The stored wrapper is handed out
    // while detached only when the flag disables this check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the inflater's settings but swaps in a context wrapped for this fragment, so
    // views inflated for the dialog resolve through it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  /**
   * Creates a new component manager. This method can be overridden if different behavior is needed,
   * but {@link #componentManager()} should be called to access the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    // The flag is set before injecting so that a nested call returns early; the cast requires the
    // runtime class to be SOSTermsDialog.
    if (!injected) {
      injected = true;
      ((SOSTermsDialog_GeneratedInjector) generatedComponent()).injectSOSTermsDialog(((SOSTermsDialog) UnsafeCasts.unsafeCast(this)));
    }
  }
}
