/*
 * Connects Hilt fragment injection to the lifecycle of the payment history filters dialog.
 * Attaching wraps the host context once and then injects members through the entry point taken
 * from a lazily built FragmentComponentManager. getContext and onGetLayoutInflater hand out
 * wrapped contexts, and ViewModel requests go through Hilt's fragment factory. componentContext
 * and injected are set on the first attach and never reset, so attaching this instance to a
 * different activity later fails the check in onAttach(Activity).
 */
package com.alraro.app.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_PaymentHistoryFiltersDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Null until the first attach; after that it keeps wrapping that first host context, and
     * getContext returns it.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;

    /**
     * Read once, together with the wrapper; when true, getContext keeps returning the stored
     * wrapper after detach instead of null.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the unlocked first check in componentManager() sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Lets both onAttach overloads call inject() while injection still happens at most once per
     * instance.
     */
    private boolean injected;

    public Hilt_PaymentHistoryFiltersDialog() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached dialog with the fix active gets null here instead of a wrapper built around
        // no context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if(!this.injected) {
            // The flag is set before the injector call, so a failure there is not retried by a
            // later attach.
            this.injected = true;
            PaymentHistoryFiltersDialog_GeneratedInjector injector = (PaymentHistoryFiltersDialog_GeneratedInjector)this.generatedComponent();
            PaymentHistoryFiltersDialog dialog = (PaymentHistoryFiltersDialog)UnsafeCasts.unsafeCast(this);
            injector.injectPaymentHistoryFiltersDialog(dialog);
        }

    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        // Calling super first gives super.getContext() a value before the wrapper is built from
        // it; injection comes last, so a subclass sees injected fields once its super.onAttach
        // returns.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made on each call, so views inflated here see a context tied to this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily created with double-checked locking.
        if(this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                // This second check inside the lock stops a thread that waited from replacing a
                // manager another thread just built.
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper attachedContext = this.componentContext;
        boolean sameActivity;
        // Example: the first attach to activity A stores a wrapper around A; a later attach to B
        // finds A, sets sameActivity false and the check fails. On a first attach the wrapper is
        // still null, so the check passes.
        if(attachedContext != null && FragmentComponentManager.findActivity(attachedContext) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
