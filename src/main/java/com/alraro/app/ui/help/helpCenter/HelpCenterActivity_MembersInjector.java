/*
 * Fills a HelpCenterActivity's injected fields from six Dagger providers. The constructor, or
 * create(), stores the providers, and injectMembers calls get() on them each time it runs. The
 * five fields the activity inherits are set through BaseActivity_MembersInjector's static setters,
 * then the activity's own two fields are set through the static setters at the end of this class.
 */
package com.alraro.app.ui.help.helpCenter;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.AppInstance;
import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
    /**
     * One provider feeds two fields: the inherited base factory and the activity's own factory.
     */
    public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

    public final Provider<AppPreferencesHelper> preferenceHelperProvider;

    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<AppDataManager> appDataManagerProvider;

    public final Provider<DPRequest> dpRequestProvider;

    public final Provider<AppInstance> appInstanceProvider;

    public HelpCenterActivity_MembersInjector(Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider, Provider<AppPreferencesHelper> preferenceHelperProvider, Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider, Provider<AppInstance> appInstanceProvider) {
        this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.appDataManagerProvider = appDataManagerProvider;
        this.dpRequestProvider = dpRequestProvider;
        this.appInstanceProvider = appInstanceProvider;
    }

    /**
     * Builds the same injector as the constructor, with the arguments passed through in the same
     * order.
     */
    public static MembersInjector<HelpCenterActivity> create(Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider, Provider<AppPreferencesHelper> preferenceHelperProvider, Provider<ActivityDetectionUtils> activityDetectionUtilsProvider, Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider, Provider<AppInstance> appInstanceProvider) {
        return new HelpCenterActivity_MembersInjector(viewModelProviderFactoryProvider, preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider, appInstanceProvider);
    }

    @Override
    public void injectMembers(HelpCenterActivity instance) {
        // Inherited fields are set first and the activity's own fields last, so both groups are
        // filled before injectMembers returns.
        BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
        BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
        BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());
        BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());
        BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());
        // get() is called a second time on the shared factory provider, so whether both factory
        // fields hold the same object depends on how that provider is bound.
        injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
        injectAppInstance(instance, appInstanceProvider.get());
    }

    /**
     * Writes the field directly, which the language allows only because the field is not private
     * and this class is in the same package; the value is stored as given, even if null.
     */
    public static void injectViewModelProviderFactory(HelpCenterActivity instance, ViewModelProvider.Factory viewModelProviderFactory) {
        instance.viewModelProviderFactory = viewModelProviderFactory;
    }

    /**
     * Same direct assignment as above, for the application instance field.
     */
    public static void injectAppInstance(HelpCenterActivity instance, AppInstance appInstance) {
        instance.appInstance = appInstance;
    }
}
