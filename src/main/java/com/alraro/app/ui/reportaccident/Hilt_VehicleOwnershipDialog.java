/*
 * Base class that attaches VehicleOwnershipDialog, a DialogFragment, to Hilt's fragment component.
 * At attach time it wraps the base context once with a FragmentComponentManager-aware wrapper and
 * then injects the dialog through the component that manager lazily builds. The same wrapper is
 * returned from getContext and used to clone layout inflaters, so code running in the dialog
 * reaches the component. ViewModel requests go through Hilt's fragment factory. The order of
 * onAttach, then the wrapper, then inject is what lets generatedComponent find its parent.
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

public abstract class Hilt_VehicleOwnershipDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Created on the first componentManager call and read without locking afterwards, hence
     * volatile.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean disableGetContextFix;
    private boolean injected = false;

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            // Only the first call builds the wrapper, and later attaches reuse it. That is why
            // onAttach(Activity) checks that its activity matches.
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
        // Compares the previous wrapper's activity with the new one. A null wrapper means a first
        // attach, so the check passes.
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
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the ViewModels it has bindings for and passes any others to the
        // default factory supplied here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        // Once detached this yields null, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A fresh wrapper around the inflater, not the cached componentContext, becomes the
        // clone's context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Inner null check under the lock prevents a second manager when threads race.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        if (!this.injected) {
            // Set before the component call. Both onAttach overloads call inject, and this flag
            // limits the dialog to one injection.
            this.injected = true;
            ((VehicleOwnershipDialog_GeneratedInjector) generatedComponent()).injectVehicleOwnershipDialog(UnsafeCasts.unsafeCast(this));
        }
    }

    public Hilt_VehicleOwnershipDialog() {
    }

    /**
     * Passes a layout id to DialogFragment, which can then inflate that layout as the content
     * view.
     */
    public Hilt_VehicleOwnershipDialog(int contentLayoutId) {
        super(contentLayoutId);
    }
}
