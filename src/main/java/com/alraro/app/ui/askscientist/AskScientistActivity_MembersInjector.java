/*
 * Fills an AskScientistActivity's injectable fields from six providers that the constructor stores
 * but does not call. injectMembers first sets the five fields inherited from BaseActivity through
 * BaseActivity_MembersInjector's public static setters, in that class's own order. It then sets
 * the activity's own viewModelFactory and languageUtils. One ViewModelProvider.Factory provider
 * feeds both the inherited baseViewModelProviderFactory and viewModelFactory, so a single binding
 * serves two fields.
 */
package com.alraro.app.ui.askscientist;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;
import com.alraro.app.utils.LanguageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskScientistActivity_MembersInjector implements MembersInjector<AskScientistActivity> {
    /**
     * Asked twice on each injectMembers call, once for the base field and once for
     * viewModelFactory; whether both calls return the same object depends on how the binding is
     * scoped.
     */
    public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider;

    public final Provider<AppPreferencesHelper> preferenceHelperProvider;

    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<AppDataManager> appDataManagerProvider;

    public final Provider<DPRequest> dpRequestProvider;

    public final Provider<LanguageUtils> languageUtilsProvider;

    public AskScientistActivity_MembersInjector(
        Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider,
        Provider<AppPreferencesHelper> preferenceHelperProvider,
        Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
        Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
        Provider<LanguageUtils> languageUtilsProvider) {
        this.baseViewModelProviderFactoryAndViewModelFactoryProvider = baseViewModelProviderFactoryAndViewModelFactoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.appDataManagerProvider = appDataManagerProvider;
        this.dpRequestProvider = dpRequestProvider;
        this.languageUtilsProvider = languageUtilsProvider;
    }

    /**
     * Only forwards the six providers to the constructor in the same order, so nothing is fetched
     * until injectMembers runs.
     */
    public static MembersInjector<AskScientistActivity> create(
        Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelFactoryProvider,
        Provider<AppPreferencesHelper> preferenceHelperProvider,
        Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
        Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider,
        Provider<LanguageUtils> languageUtilsProvider) {
        return new AskScientistActivity_MembersInjector(
      baseViewModelProviderFactoryAndViewModelFactoryProvider, preferenceHelperProvider,
      activityDetectionUtilsProvider, appDataManagerProvider, dpRequestProvider,
      languageUtilsProvider);
    }

    /**
     * A plain field write with no null check, usable without an injector instance; because another
     * class assigns it, languageUtils cannot be private in AskScientistActivity.
     */
    public static void injectLanguageUtils(AskScientistActivity instance,
                                           LanguageUtils languageUtils) {
        instance.languageUtils = languageUtils;
    }

    public static void injectViewModelFactory(AskScientistActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(AskScientistActivity instance) {
        // Base fields are set before the subclass fields, and these setters accept this activity
        // because it is a BaseActivity. A null instance throws NullPointerException on this first
        // assignment, before any field is set.
        BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelFactoryProvider.get());

        BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());


        BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());

        BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());

        BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());

        // A second get() on the shared provider, so this field and baseViewModelProviderFactory
        // each come from their own call.
        injectViewModelFactory(instance, baseViewModelProviderFactoryAndViewModelFactoryProvider.get());

        injectLanguageUtils(instance, languageUtilsProvider.get());
    }
}
