/*
 * Gives VolunteerTermsFragment its Hilt wiring. On attach, the host context is wrapped by
 * FragmentComponentManager.createContextWrapper, and the fragment's lazily built component fills
 * the subclass's @Inject fields. getContext and onGetLayoutInflater pass that wrapper on to
 * callers and inflated views. getDefaultViewModelProviderFactory sends ViewModel creation through
 * Hilt.
 */
package com.alraro.app.ui.volunteerservice;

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

/**
 * Hilt base for VolunteerTermsFragment. It wraps the host context so fragment-scoped
 * bindings resolve, and injects fields once on attach.
 */
public abstract class Hilt_VolunteerTermsFragment extends BaseDialogFragment implements GeneratedComponentManagerHolder {

    /**
     * Made on the first attach and kept for the fragment's whole life. onAttach(Activity) compares
     * the activity inside it with a later host, to reject re-attaching to a different one.
     */
    private ContextWrapper componentContext;
    private final Object componentManagerLock;

    /**
     * Read once, from the first host context. While false, getContext answers null after detaching
     * instead of returning the old wrapper.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in componentManager sees a fully built manager once
     * another thread has stored it.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean injected;

    public Hilt_VolunteerTermsFragment() {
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
        // Example: after onDetach, super.getContext() is null, so with the fix on the caller gets
        // null rather than a wrapper of the activity the fragment has left.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, which uses this fragment's
        // component to build Hilt ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is set before injecting, so repeated calls (both onAttach overloads) inject only
     * once. The cast only holds when the runtime class is VolunteerTermsFragment.
     */
    public void inject() {
        if(!this.injected) {
            this.injected = true;
            VolunteerTermsFragment_GeneratedInjector injector = (VolunteerTermsFragment_GeneratedInjector)this.generatedComponent();
            VolunteerTermsFragment dialog = (VolunteerTermsFragment)UnsafeCasts.unsafeCast(this);
            injector.injectVolunteerTermsFragment(dialog);
        }

    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        // super.onAttach must run first so that super.getContext() is set when the wrapper is made
        // from it. Injection follows so the component exists for the fields.
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component wrapper lets views inflated for this fragment
        // reach the fragment's component, for example for view injection.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily created with double-checked locking.
        if(this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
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
        // Example: the fragment was attached first to activity A, then to B. The stored wrapper
        // still points to A, so the check fails. A first attach, with no wrapper yet, passes.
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
