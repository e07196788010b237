/*
 * Gives HTMLActivity its activity component and fills its @Inject fields. The constructor
 * registers a context-available listener, so inject runs as soon as the activity has a context,
 * before HTMLActivity's onCreate code reads those fields. The injected flag keeps injection to a
 * single run. componentManager builds the ActivityComponentManager lazily under componentLock.
 * onCreate takes the SavedStateHandleHolder from that manager and onDestroy clears it.
 */
package com.alraro.app.ui.main.tabs.services;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated superclass for HTMLActivity that owns its activity component and performs field
 * injection once.
 */
public abstract class Hilt_HTMLActivity extends BaseActivity implements GeneratedComponentManagerHolder {

	/**
	 * Volatile so that a thread reading it outside the lock sees a fully built manager.
	 */
	public volatile ActivityComponentManager cachedComponentManager;

	public SavedStateHandleHolder cachedSavedStateHandleHolder;

	/**
	 * Set before the injector call, so any later inject call does nothing.
	 */
	public boolean injected = false;

	public final Object componentLock = new Object();

	public Hilt_HTMLActivity() {
		_initHiltInternal();
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	private void initSavedStateHandleHolder() {
		final Application application = getApplication();
		// When the application is not a GeneratedComponentManager, the holder stays null, which
		// onDestroy checks for.
		if (application instanceof GeneratedComponentManager) {
			cachedSavedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// Only a holder that reports itself invalid is given the activity's default view-model
			// creation extras.
			if (cachedSavedStateHandleHolder.isInvalid()) {
				cachedSavedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the unlocked check skips the lock once the manager exists, and
		// the second check stops two threads from both creating one.
		if (cachedComponentManager == null) {
			synchronized (componentLock) {
				if (cachedComponentManager == null) {
					cachedComponentManager = createComponentManager();
				}
			}
		}
		return cachedComponentManager;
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
		// Wraps the default factory with Hilt's activity factory, so view models Hilt knows are
		// built through the component, with the default factory as fallback.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((HTMLActivity_GeneratedInjector) generatedComponent()).injectHTMLActivity(UnsafeCasts.unsafeCast(this));
		}
	}

	@CallSuper
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate, by which time the context listener has already injected the
		// fields.
		initSavedStateHandleHolder();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (cachedSavedStateHandleHolder != null) {
			cachedSavedStateHandleHolder.clear();
		}
	}

}
