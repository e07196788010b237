/*
 * Connects an activity to Hilt. The constructor registers a listener that injects the subclass's
 * fields once a context is available. That injection uses the component from componentManager,
 * which builds one ActivityComponentManager on first use. In onCreate, after super.onCreate, the
 * activity takes a SavedStateHandleHolder from that manager when the Application is a
 * GeneratedComponentManager, and onDestroy clears it. The default ViewModel factory goes through
 * Hilt, with the inherited factory passed as the delegate.
 */
package com.alraro.app.ui.specialneed;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.alraro.app.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpecialNeedsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published inside the lock in componentManager is seen fully built by
     * threads that read it without the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Lets inject run the member injection at most once for each instance, whichever path calls it
     * first.
     */
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SpecialNeedsActivity() {
        _initHiltInternal();
    }

    /**
     * Registering from the constructor means injection runs when the activity first gets a
     * context, so the fields are set before later lifecycle work uses them.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SpecialNeedsActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // If the Application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // Only a holder reporting isInvalid receives the activity's default ViewModel creation
            // extras; a valid one is kept exactly as returned.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector is called, so a repeated or nested call returns
            // at once. Casting generatedComponent throws ClassCastException if the component does
            // not implement SpecialNeedsActivity_GeneratedInjector.
            this.injected = true;
            ((SpecialNeedsActivity_GeneratedInjector) generatedComponent()).injectSpecialNeedsActivity((SpecialNeedsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids the lock once a manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = createComponentManager();
                }
            }
        }
        return this.activityComponentManager;
    }
}
