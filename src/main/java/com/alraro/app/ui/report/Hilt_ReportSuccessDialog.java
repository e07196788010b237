/*
 * Serves as the base dialog fragment that injects ReportSuccessDialog through a fragment component
 * and hands out a Context wrapped for that component. The wrapper is built once, on attach, from
 * the host context, and onAttach then injects. getContext and the layout inflater both return
 * component-aware contexts, so views the fragment inflates can reach the fragment component. One
 * lazily created component manager backs generatedComponent and inject.
 */
package com.alraro.app.ui.report;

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

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportSuccessDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once from the host's super.getContext() and kept afterwards; the onAttach(Activity)
     * check also reads it.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context together with the wrapper, and false until that first
     * initialization.
     */
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ReportSuccessDialog() {
    }

    /**
     * Forwards the layout id to DialogFragment; injection still waits for onAttach.
     */
    public Hilt_ReportSuccessDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing once a wrapper exists, so later attaches keep the first wrapper.
     */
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
        // super.getContext() is null before attach or after detach, and then this returns null
        // rather than the cached wrapper. The flag can only be true after the wrapper was built,
        // so with the fix disabled the cached wrapper is returned even while detached.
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

    /**
     * The flag matters because Fragment.onAttach(Context) also invokes onAttach(Activity) when
     * hosted by an activity, so both overloads run on one attach yet inject once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ReportSuccessDialog_GeneratedInjector) generatedComponent()).injectReportSuccessDialog(((ReportSuccessDialog) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes when no wrapper exists yet or when the wrapper's activity is this activity. It
        // fails for a fragment reattached to a different activity.
        boolean unexpectedAttachToActivity = componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity;
        // A failed check throws with this message, before any injection into the new host.
        Preconditions.checkState(unexpectedAttachToActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the wrapper before injecting, so the component can be created from an attached
        // context.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a component-aware wrapper so views inflated for this fragment
        // can reach its component.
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
