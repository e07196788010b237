/*
 * Base class for PictureFullViewDialog that supplies its dependencies from Hilt's fragment
 * component. Each attach wraps the host context the first time and then calls inject(). inject()
 * takes the component from a lazily built FragmentComponentManager and hands the concrete dialog
 * to its entry point, once per instance. getContext() and onGetLayoutInflater() expose contexts
 * bound to this fragment, so code reaching the component through them sees the same fragment
 * scope.
 */
package com.alraro.app.ui.smartcamera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link DialogFragment DialogFragment} with access to a {@link
 * FragmentComponentManager FragmentComponentManager}
 */
public abstract class Hilt_PictureFullViewDialog extends DialogFragment implements
        GeneratedComponentManagerHolder {
    /**
     * Created on the first attach and never replaced; onAttach(Activity) uses it to detect a
     * reattach to a different activity.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes the second inject() call a no-op when both attach overloads run during one attach.
     */
    private boolean injected = false;

    /**
     * Stays false until the wrapper is first built, at which point it is read from the host
     * context.
     */
    private boolean disableGetContextFix;

    public Hilt_PictureFullViewDialog() {
    }

    public Hilt_PictureFullViewDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Runs its body only once, because componentContext is never cleared.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Used to get the current {@link FragmentComponentManager} for the fragment.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check avoids taking the lock after creation. The inner check keeps racing
        // threads from each creating a manager.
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
     * Creates the component manager. This method can be overridden to return a different component manager if
     * necessary.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Before any attach this returns null, as a plain fragment would. Once the flag is true,
        // the stored wrapper is returned even after the host context is gone.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @SuppressWarnings("deprecation")
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper, meaning the first attach, always passes. Otherwise the wrapper's
        // activity must be the same object, or an IllegalStateException is thrown.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * When the host has an activity, super.onAttach(context) reaches onAttach(Activity) above.
     * That path already builds the wrapper and injects, leaving these two calls with nothing to
     * do.
     */
    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper bound to this fragment, so inflated views can
        // reach the fragment component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Works only if the component implements PictureFullViewDialog_GeneratedInjector and this
     * object is a PictureFullViewDialog.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PictureFullViewDialog_GeneratedInjector) generatedComponent()).injectPictureFullViewDialog((PictureFullViewDialog) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models bound in Hilt come from the component; any other class is created by the
        // delegate factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
