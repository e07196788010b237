/*
 * Serves as the base activity that injects ReportTrafficViolationActivity through its activity
 * component and lets Hilt create its view models. The constructor adds a context-available
 * listener, and ComponentActivity's onCreate fires it. Injected fields are therefore ready after
 * super.onCreate. The saved-state holder is fetched in onCreate and cleared in onDestroy. A
 * component manager built on first use is shared by generatedComponent, the holder setup and
 * inject.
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

public abstract class Hilt_ReportTrafficViolationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set ahead of the component call, so any later listener callback returns without injecting.
     */
    public boolean injected = false;
    /**
     * Null until onCreate and left null without a component-hosting Application, which is why
     * onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The listener must be registered before the activity's context becomes available, hence the
     * constructor call.
     */
    public Hilt_ReportTrafficViolationActivity() {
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
     * This step is skipped unless the Application hosts a component. Extras go only into a holder
     * that reports itself invalid.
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
     * Overridable factory for the manager; componentManager() invokes it at most once, inside the
     * lock.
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
        // Hilt view models resolve through the component; any other class falls back to the
        // wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Because the flag is raised first, repeated or re-entrant calls cannot inject twice.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ReportTrafficViolationActivity_GeneratedInjector) generatedComponent()).injectReportTrafficViolationActivity(((ReportTrafficViolationActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placed after super.onCreate, when the listener has already injected and default creation
        // extras are available.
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
