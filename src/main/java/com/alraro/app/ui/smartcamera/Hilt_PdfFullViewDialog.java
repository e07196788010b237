/*
 * Base class for PdfFullViewDialog that injects its dependencies through Hilt's fragment
 * component. On attach, it wraps the host context once and then calls inject(). inject() gets the
 * component from a lazily created FragmentComponentManager and passes the concrete dialog to its
 * entry point. getContext() and the layout inflater both hand out contexts tied to this fragment,
 * so lookups made through them reach the fragment component. The wrapper, the manager and the
 * injected flag are each set once per instance and are never reset.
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
public abstract class Hilt_PdfFullViewDialog extends DialogFragment implements
        GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and kept afterwards, which is why onAttach(Activity) rejects a
     * different activity later.
     */
    private ContextWrapper componentContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject() to one run even though both onAttach overloads call it.
     */
    private boolean injected = false;

    /**
     * Read from the host context when the wrapper is first built. Until then it is false, so
     * getContext() returns null before the first attach.
     */
    private boolean disableGetContextFix;

    public Hilt_PdfFullViewDialog() {
    }

    public Hilt_PdfFullViewDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call does work; the wrapper and the flag are fixed from then on.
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
        // Double-checked locking on the volatile field: at most one manager is ever built, and
        // reads after creation take no lock.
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
        // Example: before the first attach, super.getContext() is null and the flag is still
        // false, so null is returned. After detach with the flag true, the existing wrapper is
        // returned instead.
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
        // The first attach passes because the wrapper is null. A later attach must resolve to the
        // same activity, or checkState throws an IllegalStateException carrying this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    /**
     * Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity. In that
     * case the second initializeComponentContext and inject calls below are no-ops.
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
        // Views inflated by this dialog get a context wrapper bound to this fragment, so injection
        // reached through a view's context resolves the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The casts assume the component implements PdfFullViewDialog_GeneratedInjector and that this
     * object is a PdfFullViewDialog.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PdfFullViewDialog_GeneratedInjector) generatedComponent()).injectPdfFullViewDialog((PdfFullViewDialog) UnsafeCasts.unsafeCast(this));
        }
    }
    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models requested from this fragment are built through the component; other
        // classes go to the default factory passed in.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
