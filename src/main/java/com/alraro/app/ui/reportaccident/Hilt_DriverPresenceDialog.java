/*
 * Hilt base for DriverPresenceDialog, built directly on DialogFragment. Either onAttach overload
 * wraps the host context once, through initializeComponentContext, and then calls inject().
 * inject() casts the lazily made fragment component to the entry-point interface and fills the
 * subclass's fields a single time. getContext and onGetLayoutInflater hand out wrappers that lead
 * back to this fragment. onAttach(Activity) refuses a reattach to another activity because the
 * stored wrapper points at the first one. Two constructors pass an optional content layout id on
 * to DialogFragment.
 */
package com.alraro.app.ui.reportaccident;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for DriverPresenceDialog that sets up its dependency component and context wrapper on attach and
 * injects its members once. Both onAttach overloads repeat the same steps.
 */
public abstract class Hilt_DriverPresenceDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Created once and never reset, so after a detach it still wraps the first context.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Only becomes true after a wrapper exists, which means getContext never builds a wrapper from
     * a null context.
     */
    private boolean disableGetContextFix;
    /**
     * Set ahead of the component call, so only one of the attach paths performs injection.
     */
    private boolean injected = false;

    /**
     * The only place a manager is constructed; componentManager() calls it at most once.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // First attach passes because no wrapper exists; a later attach to a different activity
        // throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        // When an activity hosts the dialog, the framework's onAttach(Context) calls
        // onAttach(Activity), so injection may already be finished by the next line.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Once detached this yields null, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        // Reached while detached only when the fix is disabled; the wrapper made at attach is
        // returned again.
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper tied to this fragment, so they resolve its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // Repeat calls from the second onAttach return immediately.
        if (!this.injected) {
            this.injected = true;
            ((DriverPresenceDialog_GeneratedInjector) generatedComponent()).injectDriverPresenceDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Sets no content layout id.
     */
    public Hilt_DriverPresenceDialog() {
    }

    /**
     * DialogFragment keeps this id, and its default onCreateView inflates that layout; injection
     * still waits for attach.
     */
    public Hilt_DriverPresenceDialog(int contentLayoutId) {
        super(contentLayoutId);
    }
}
