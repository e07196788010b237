/*
 * Base for LivenessActivity that connects Dagger Hilt injection to the activity lifecycle. A
 * context listener, registered in the constructor, calls inject. inject reads the activity
 * component from the lazily created component manager and hands the activity to
 * LivenessActivity_GeneratedInjector. The ViewModel factory is replaced by Hilt's activity
 * factory, which wraps the superclass one. onCreate attaches a SavedStateHandleHolder after
 * super.onCreate, and onDestroy clears the holder when it is non-null.
 */
package com.alraro.app.ui.liveness;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.Nullable;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LivenessActivity extends com.alraro.app.ui.base.BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Written at most once, inside the lock; volatile, so the unlocked null check in
     * componentManager sees a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    private final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Checked and set by inject so the component injection runs at most once per activity
     * instance.
     */
    private boolean injected = false;

    public Hilt_LivenessActivity() {
        // Registering here puts injection ahead of every lifecycle callback that depends on
        // injected members.
        _initHiltInternal();
    }

    // Injects this activity as soon as its context becomes available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Used only on the first componentManager call; later calls reuse the stored manager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final java.lang.Object generatedComponent() {
        // Each call goes through componentManager, so the manager is created on demand if needed.
        return componentManager().generatedComponent();
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves its registered ViewModels and uses the superclass factory for the
        // others.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag is flipped before the injector is called, so a nested call to inject during
     * injection is a no-op.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((LivenessActivity_GeneratedInjector) generatedComponent()).injectLivenessActivity(
                    (LivenessActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Fields related to the ViewModel SavedStateHandle wiring.
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * When the holder reports invalid, it receives the default creation extras before any
     * SavedStateHandle is requested.
     */
    private void initSavedStateHandleHolder() {
        // The holder is created only when the application implements GeneratedComponentManager. Otherwise it stays
        // null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Holder setup comes after super.onCreate, when the context has been attached and
        // injection has already run.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        // The holder is cleared only after the superclass teardown completes.
        super.onDestroy();
        // The holder is null when the application is not a GeneratedComponentManager or onCreate never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
