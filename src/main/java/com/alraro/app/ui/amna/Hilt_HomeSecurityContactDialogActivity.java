/*
 * Base class through which HomeSecurityContactDialogActivity gets its Hilt dependencies and
 * view-model factory. When the context becomes available, inject() runs once and passes the
 * activity to HomeSecurityContactDialogActivity_GeneratedInjector, reached by casting the
 * component from the lazily built ActivityComponentManager. onCreate attaches the saved-state
 * handle holder and onDestroy clears it, so the holder's lifetime follows the activity's. View
 * models requested from this activity go through Hilt's activity factory, which wraps the
 * superclass factory.
 */
package com.alraro.app.ui.amna;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.Nullable;

public abstract class Hilt_HomeSecurityContactDialogActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread taking the unlocked path in componentManager() never sees a
     * half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second injection on the same activity instance.
     */
    public boolean injected = false;
    /**
     * Stays null unless initSavedStateHandleHolder finds a GeneratedComponentManager application.
     */
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_HomeSecurityContactDialogActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs as soon as the activity has a context.
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HomeSecurityContactDialogActivity.this.inject();
            }
        });
    }

    /**
     * Holder is created only for a GeneratedComponentManager application. In any other case it stays null, and
     * onDestroy handles that.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleTracker = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = savedStateHandleTracker;
            if (savedStateHandleTracker.isInvalid()) {
                // Extras are only supplied when the holder is invalid; otherwise the existing
                // state is kept.
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory serves as the fallback delegate for unbound view models.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        // Only componentManager() calls this, under its lock, so at most one manager is built per
        // activity.
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The flag is raised before the injector call, so a failed injection is not retried on a
        // repeated call.
        this.injected = true;
        ((HomeSecurityContactDialogActivity_GeneratedInjector) generatedComponent()).injectHomeSecurityContactDialogActivity((HomeSecurityContactDialogActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    @Override
    @androidx.annotation.CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate dispatches the context callback, so injection is complete before the
        // holder is set up.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null here means the application was not a GeneratedComponentManager, so there is nothing
        // to clear.
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
