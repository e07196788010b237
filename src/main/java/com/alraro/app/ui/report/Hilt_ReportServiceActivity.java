/*
 * Serves as the base activity that injects ReportServiceActivity through its activity component
 * and sends view-model creation through Hilt. Injection is started by a context-available listener
 * added in the constructor, which fires inside ComponentActivity's onCreate. Subclasses can use
 * injected fields right after super.onCreate. After that, onCreate obtains the saved-state holder
 * and onDestroy clears it. A single component manager, made on first use, serves
 * generatedComponent, the holder setup and inject.
 */
package com.alraro.app.ui.report;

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

public abstract class Hilt_ReportServiceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Raised before injecting, so a second listener callback does nothing.
     */
    public boolean injected = false;
    /**
     * Remains null if onCreate found no component-hosting Application; onDestroy skips clearing in
     * that case.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The listener has to exist before the context becomes available, so it is added during
     * construction.
     */
    public Hilt_ReportServiceActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The holder is used only when the Application hosts a Hilt component. Extras are written only
     * into a holder that reports itself invalid.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Overridable creation hook, called at most once, from componentManager() under its lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt view models are served from the component; all others go to the wrapped default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Checking and setting the flag first stops repeated or re-entrant calls from injecting again.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ReportServiceActivity_GeneratedInjector) generatedComponent()).injectReportServiceActivity(((ReportServiceActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, when the listener has injected and default creation extras
        // exist.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Lazily creates the component manager, guarded by double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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
