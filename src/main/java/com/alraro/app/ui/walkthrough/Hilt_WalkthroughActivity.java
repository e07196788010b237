/*
 * Base for WalkthroughActivity that ties Hilt into the activity lifecycle. The constructor
 * registers a context-available callback that injects the activity once through its activity
 * component. That component manager is created lazily and shared by injection, ViewModel creation
 * and the SavedStateHandleHolder. onCreate attaches the holder from that manager, and onDestroy
 * clears it, so it is released along with the activity.
 */
package com.alraro.app.ui.walkthrough;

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

public abstract class Hilt_WalkthroughActivity extends BaseActivity implements GeneratedComponentManagerHolder {

	public volatile ActivityComponentManager cachedComponentManager;

	public boolean injected = false;

	public SavedStateHandleHolder cachedSavedStateHandleHolder;

	public final Object componentLock = new Object();

	public Hilt_WalkthroughActivity() {
		// Registering here means injection runs when the AndroidX activity reports its context
		// during onCreate, before subclass code reads injected fields.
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
		if (application instanceof GeneratedComponentManager) {
			cachedSavedStateHandleHolder = componentManager().getSavedStateHandleHolder();
			// Extras are set only when the holder reports itself invalid, so a holder that is
			// already valid keeps the extras it has.
			if (cachedSavedStateHandleHolder.isInvalid()) {
				cachedSavedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
			}
		}
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second null check under componentLock stops two threads from each creating a manager.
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
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		// The flag turns repeat calls into no-ops, so members are injected once per activity
		// instance.
		if (!injected) {
			injected = true;
			((WalkthroughActivity_GeneratedInjector) generatedComponent()).injectWalkthroughActivity(UnsafeCasts.unsafeCast(this));
		}
	}

	@CallSuper
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
