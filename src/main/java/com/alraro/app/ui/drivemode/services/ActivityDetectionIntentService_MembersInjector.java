/*
 * Sets the two injected fields of an ActivityDetectionIntentService, its ActivityDetectionUtils
 * and its Context, from Dagger providers stored at construction. injectMembers asks each provider
 * for a value and passes it to a static setter that writes directly into the instance's field.
 * Because of that direct write, the target fields cannot be private.
 */
package com.alraro.app.ui.drivemode.services;

import android.content.Context;

import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetectionIntentService_MembersInjector implements MembersInjector<ActivityDetectionIntentService> {
    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<Context> contextProvider;

    public ActivityDetectionIntentService_MembersInjector(
            Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
            Provider<Context> contextProvider) {
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;

        this.contextProvider = contextProvider;
    }

    /**
     * Builds a new injector on every call and does not cache it; the providers are kept as given
     * and are not queried until injectMembers runs.
     */
    public static MembersInjector<ActivityDetectionIntentService> create(
            Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
            Provider<Context> contextProvider) {
        return new ActivityDetectionIntentService_MembersInjector(
                activityDetectionUtilsProvider, contextProvider);
    }

    @Override
    public void injectMembers(ActivityDetectionIntentService instance) {
        // Each get() asks its provider again, so whether services share one object depends on how
        // that binding is scoped; the utils field is set before the context field.
        injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
        injectContext(instance, contextProvider.get());
    }

    /**
     * Static so code that already holds a value can assign it without going through a provider; no
     * null check is made on either argument.
     */
    public static void injectActivityDetectionUtils(ActivityDetectionIntentService instance,
            ActivityDetectionUtils activityDetectionUtils) {
        instance.activityDetectionUtils = activityDetectionUtils;
    }

    public static void injectContext(ActivityDetectionIntentService instance, Context context) {
        instance.context = context;
    }
}
