/*
 * Fills the injectable fields of an ApplyForNativeServiceActivity that has already been
 * constructed: five declared on its base activity and two on the activity itself. Five providers
 * cover seven fields because two of them each feed one base field and one subclass field of the
 * same type. injectMembers sets the base fields first and then the activity's own. Each static
 * inject method assigns a single field and can be called separately.
 */
package com.alraro.app.ui.nativeservices;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForNativeServiceActivity_MembersInjector implements MembersInjector<ApplyForNativeServiceActivity> {
    /**
     * Feeds two fields: the base activity's view model factory and this activity's
     * viewModelProviderFactory. get() is called once for each.
     */
    public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

    /**
     * Feeds two fields the same way: the base activity's preference helper and this activity's
     * appPreferencesHelper.
     */
    public final Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider;

    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<AppDataManager> appDataManagerProvider;

    public final Provider<DPRequest> dpRequestProvider;

    public ApplyForNativeServiceActivity_MembersInjector(
            Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
            Provider<AppPreferencesHelper> appPreferencesHelperAndPreferenceHelperProvider,
            Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
            Provider<AppDataManager> appDataManagerProvider,
            Provider<DPRequest> dpRequestProvider) {
        this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
        this.appPreferencesHelperAndPreferenceHelperProvider = appPreferencesHelperAndPreferenceHelperProvider;
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.appDataManagerProvider = appDataManagerProvider;
        this.dpRequestProvider = dpRequestProvider;
    }

    public static MembersInjector<ApplyForNativeServiceActivity> create(
            Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
            Provider<AppPreferencesHelper> appPreferencesHelperProvider,
            Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
            Provider<AppDataManager> appDataManagerProvider,
            Provider<DPRequest> dpRequestProvider) {
        return new ApplyForNativeServiceActivity_MembersInjector(viewModelProviderFactoryProvider, appPreferencesHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider);
    }

    @Override
    public void injectMembers(ApplyForNativeServiceActivity instance) {
        // The base activity's fields are assigned before the activity's own, in superclass-first
        // order. If any provider throws, injection stops and the fields after it stay unset.
        BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
        BaseActivity_MembersInjector.injectPreferenceHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
        BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
        BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
        BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
        // The shared providers are asked again here instead of reusing the earlier values. The
        // base and subclass fields hold the same object only if the provider hands back a cached
        // instance.
        injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
        injectAppPreferencesHelper(instance, appPreferencesHelperAndPreferenceHelperProvider.get());
    }

    public static void injectViewModelProviderFactory(ApplyForNativeServiceActivity instance,
            ViewModelProvider.Factory viewModelProviderFactory) {
        // This is a plain field assignment with no null check, so the field must be accessible
        // from this package.
        instance.viewModelProviderFactory = viewModelProviderFactory;
    }

    public static void injectAppPreferencesHelper(ApplyForNativeServiceActivity instance,
            AppPreferencesHelper appPreferencesHelper) {
        instance.appPreferencesHelper = appPreferencesHelper;
    }
}
