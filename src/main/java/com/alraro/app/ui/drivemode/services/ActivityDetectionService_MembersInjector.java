/*
 * Injects the one AppPreferencesHelper field of an ActivityDetectionService through a Dagger
 * provider. A static setter does the actual write, so the field can also be assigned without a
 * provider.
 */
package com.alraro.app.ui.drivemode.services;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityDetectionService_MembersInjector implements MembersInjector<ActivityDetectionService> {
    public final Provider<AppPreferencesHelper> preferencesHelperProvider;

    public ActivityDetectionService_MembersInjector(
            Provider<AppPreferencesHelper> preferencesHelperProvider) {
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static MembersInjector<ActivityDetectionService> create(
            Provider<AppPreferencesHelper> preferencesHelperProvider) {
        return new ActivityDetectionService_MembersInjector(preferencesHelperProvider);
    }

    @Override
    public void injectMembers(ActivityDetectionService instance) {
        // The provider is queried on each injection, so a service injected twice receives whatever
        // the binding yields at that moment.
        injectPreferencesHelper(instance, preferencesHelperProvider.get());
    }

    /**
     * Overwrites any existing value in the field, including with null.
     */
    public static void injectPreferencesHelper(ActivityDetectionService instance,
            AppPreferencesHelper preferencesHelper) {
        instance.preferencesHelper = preferencesHelper;
    }
}
