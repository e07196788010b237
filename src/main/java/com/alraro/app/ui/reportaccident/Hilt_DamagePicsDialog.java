/*
 * Hilt base for DamagePicsDialog, a BaseDialogFragment. When attached it wraps the host context so
 * the fragment's Dagger component can be found from it, then fills the subclass's fields once. The
 * wrapper is what getContext returns. onGetLayoutInflater wraps the inflater in the same way, so
 * inflated views reach the same component. The component itself comes from a
 * FragmentComponentManager created on first use under a lock. Attaching again to a different
 * activity fails, since the wrapper keeps the first activity.
 */
package com.alraro.app.ui.reportaccident;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * DamagePicsDialog subclasses this class, and the cast in inject() requires that.
 */
public abstract class Hilt_DamagePicsDialog extends BaseDialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first attached context and then reused; nothing clears it on detach.
     */
    private ContextWrapper componentContext;
    /**
     * Captured together with the wrapper; false until then, so getContext gives null before the
     * first attach.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the component call, so the two onAttach paths inject only once between them.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    public Context getContext() {
        // Detached with the fix active, this returns null. With the fix disabled it falls through
        // and returns the earlier wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((DamagePicsDialog_GeneratedInjector) generatedComponent()).injectDamagePicsDialog(((DamagePicsDialog) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // unexpectedAttachToActivity is true when no wrapper exists yet or the existing wrapper's
        // activity is this one. checkState throws IllegalStateException when it is false.
        boolean unexpectedAttachToActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        Preconditions.checkState(unexpectedAttachToActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // The framework's onAttach(Context) forwards to onAttach(Activity) when an activity hosts
        // the dialog, so injection may already have run and these calls then do nothing.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper pointing at this fragment, so views it inflates
        // resolve this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager, guarded by double-checked locking.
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
}
