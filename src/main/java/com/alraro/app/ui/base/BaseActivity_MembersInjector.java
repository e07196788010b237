/*
 * Holds the five providers behind BaseActivity's injected fields and sets each field by direct
 * assignment. Besides injecting a BaseActivity through injectMembers, it exposes one public static
 * setter per field. Injectors for subclasses in other packages call these setters instead of
 * repeating the assignments, so renaming or retyping a field here affects them too. Provider.get()
 * runs on every injectMembers call; whether a fresh or shared object is returned follows from each
 * binding's scope.
 */
package com.alraro.app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    /**
     * Supplies the view-model factory kept on every BaseActivity; subclass injectors pass their
     * own provider of the same type to the setter below.
     */
    public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryProvider;

    public final Provider<AppPreferencesHelper> preferenceHelperProvider;

    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<AppDataManager> appDataManagerProvider;

    public final Provider<DPRequest> dpRequestProvider;

    public BaseActivity_MembersInjector(
        Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryProvider,
        Provider<AppPreferencesHelper> preferenceHelperProvider,
        Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
        Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
        this.baseViewModelProviderFactoryProvider = baseViewModelProviderFactoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.appDataManagerProvider = appDataManagerProvider;
        this.dpRequestProvider = dpRequestProvider;
    }

    /**
     * Stores the providers without calling them; the same instance can inject many activities.
     */
    public static MembersInjector<BaseActivity> create(
        Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryProvider,
        Provider<AppPreferencesHelper> preferenceHelperProvider,
        Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
        Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
        return new BaseActivity_MembersInjector(baseViewModelProviderFactoryProvider,
      preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider,
      dpRequestProvider);
    }

    /**
     * Each static setter only assigns its field, with no null check. The field cannot be private
     * in BaseActivity, because this separate class writes it.
     */
    public static void injectActivityDetectionUtils(BaseActivity instance,
                                                    ActivityDetectionUtils activityDetectionUtils) {
        instance.activityDetectionUtils = activityDetectionUtils;
    }

    public static void injectAppDataManager(BaseActivity instance, AppDataManager appDataManager) {
        instance.appDataManager = appDataManager;
    }

    public static void injectBaseViewModelProviderFactory(BaseActivity instance,
                                                          ViewModelProvider.Factory baseViewModelProviderFactory) {
        instance.baseViewModelProviderFactory = baseViewModelProviderFactory;
    }

    public static void injectDpRequest(BaseActivity instance, DPRequest dpRequest) {
        instance.dpRequest = dpRequest;
    }

    public static void injectPreferenceHelper(BaseActivity instance,
                                              AppPreferencesHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Fields are set factory first and request last, and the subclass injectors repeat this
        // exact sequence before their own fields. A provider that throws leaves all later fields
        // unset, and a null instance fails at this first line.
        injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryProvider.get());
        injectPreferenceHelper(instance, preferenceHelperProvider.get());
        injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
        injectAppDataManager(instance, appDataManagerProvider.get());
        injectDpRequest(instance, dpRequestProvider.get());
    }
}
