/*
 * Connects Hilt activity injection and Hilt's saved-state support to the lifecycle of the payment
 * history activity. The constructor registers a context-available listener that calls inject();
 * androidx dispatches it inside super.onCreate, so members are injected before
 * initSavedStateHandleHolder runs. That holder comes from the lazily built
 * ActivityComponentManager and is cleared again in onDestroy.
 */
package com.alraro.app.ui.profile;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_PaymentHistoryActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public final Object componentManagerLock = new Object();
    /**
     * Set by the first inject() and never reset, so repeated calls do nothing.
     */
    public boolean injected = false;
    /**
     * volatile so the unlocked check in componentManager() sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Null before onCreate and whenever the application is not a component manager, which is why
     * onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PaymentHistoryActivity() {
        // Registering in the constructor puts the listener in place before the framework calls
        // onCreate.
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PaymentHistoryActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without an application implementing GeneratedComponentManager there is no holder to
        // fetch, and the field stays null.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Setting the flag before the injector call means a failure there is not retried.
            this.injected = true;
            PaymentHistoryActivity_GeneratedInjector injector = (PaymentHistoryActivity_GeneratedInjector) this.generatedComponent();
            PaymentHistoryActivity activity = (PaymentHistoryActivity) UnsafeCasts.unsafeCast(this);
            injector.injectPaymentHistoryActivity(activity);
        }

    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected
        // members.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            // Only a holder obtained in onCreate is cleared, and only after super.onDestroy has
            // finished.
            holder.clear();
        }

    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Lazily created with double-checked locking.
        if (this.componentManager == null) {
            Object lock = this.componentManagerLock;
            synchronized(lock) {
                // The inner check stops a thread that waited on the lock from replacing a manager
                // another thread just built.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }
}
