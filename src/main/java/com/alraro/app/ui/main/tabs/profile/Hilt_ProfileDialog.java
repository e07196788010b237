/*
 * Adds Hilt dependency injection to ProfileDialog on top of BaseDialogFragment. On either onAttach
 * overload it wraps the host context once in a component-aware ContextWrapper, then calls inject.
 * inject gets the fragment component from a lazily created FragmentComponentManager and passes the
 * dialog to the ProfileDialog_GeneratedInjector entry point. The same wrapper is returned from
 * getContext and is used to clone the layout inflater, so inflation and lookups see the injection
 * context. The injected flag keeps injection to at most once per instance.
 */
package com.alraro.app.ui.main.tabs.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.alraro.app.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by componentManager(); volatile so that a thread which sees it non-null also
   * sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the dialog's members are injected once per instance, whichever onAttach
   * overload runs.
   */
  private boolean injected = false;

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
   * Creates the component manager. Subclasses may override it.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Host context wrapped with this dialog; built on the first attach or getContext call that
   * reaches initializeComponentContext, then reused.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is built; while false, getContext returns null
   * whenever the superclass has no context.
   */
  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both unchanged.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects reattaching to a different activity: if a wrapper already exists, the activity it
    // wraps must be the one passed in, because the cached wrapper would still point at the old
    // host.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
            || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Runs after the wrapper exists, so the component lookup has its context.
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same steps as the Activity overload, but without the same-activity check.
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a context wrapped with this dialog, so views inflated through it
    // can reach the component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Before attach there is no context, unless the context fix is disabled.
  @Override
  public Context getContext() {
    // Before any wrapper is built the flag still has its default value of false, so a detached
    // dialog returns null here.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    // Delegates to the manager, creating the manager on first use.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass default factory to Hilt's fragment factory helper, so Hilt view models
    // and other view models both resolve.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a nested call to inject() does nothing.
      injected = true;
      ((ProfileDialog_GeneratedInjector) this.generatedComponent()).injectProfileDialog(UnsafeCasts.<ProfileDialog>unsafeCast(this));
    }
  }
}
