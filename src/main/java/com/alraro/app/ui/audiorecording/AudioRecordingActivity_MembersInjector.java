/*
 * Sets up an AudioRecordingActivity's injectable fields from five providers kept by the
 * constructor. injectMembers reuses BaseActivity_MembersInjector's static setters for the
 * inherited factory, preference helper, activity detection, data manager and request fields, in
 * the base order. It then sets the activity's own viewModelProviderFactory. One
 * ViewModelProvider.Factory provider backs both factory fields, and no language helper is injected
 * here.
 */
package com.alraro.app.ui.audiorecording;

import androidx.lifecycle.ViewModelProvider;

import com.alraro.app.connection.DPRequest;
import com.alraro.app.data.AppDataManager;
import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.ui.base.BaseActivity_MembersInjector;
import com.alraro.app.ui.drivemode.utils.ActivityDetectionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioRecordingActivity_MembersInjector implements MembersInjector<AudioRecordingActivity> {
    /**
     * Read twice per injectMembers, for the inherited base factory and for
     * viewModelProviderFactory; the two results are the same object only if the binding is scoped
     * that way.
     */
    public final Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;

    public final Provider<AppPreferencesHelper> preferenceHelperProvider;

    public final Provider<ActivityDetectionUtils> activityDetectionUtilsProvider;

    public final Provider<AppDataManager> appDataManagerProvider;

    public final Provider<DPRequest> dpRequestProvider;

    public AudioRecordingActivity_MembersInjector(
        Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
        Provider<AppPreferencesHelper> preferenceHelperProvider,
        Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
        Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
        this.baseViewModelProviderFactoryAndViewModelProviderFactoryProvider = baseViewModelProviderFactoryAndViewModelProviderFactoryProvider;
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.activityDetectionUtilsProvider = activityDetectionUtilsProvider;
        this.appDataManagerProvider = appDataManagerProvider;
        this.dpRequestProvider = dpRequestProvider;
    }

    /**
     * Forwards its providers unchanged to the constructor; no provider is called until
     * injectMembers.
     */
    public static MembersInjector<AudioRecordingActivity> create(
        Provider<ViewModelProvider.Factory> baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
        Provider<AppPreferencesHelper> preferenceHelperProvider,
        Provider<ActivityDetectionUtils> activityDetectionUtilsProvider,
        Provider<AppDataManager> appDataManagerProvider, Provider<DPRequest> dpRequestProvider) {
        return new AudioRecordingActivity_MembersInjector(
      baseViewModelProviderFactoryAndViewModelProviderFactoryProvider,
      preferenceHelperProvider, activityDetectionUtilsProvider, appDataManagerProvider,
      dpRequestProvider);
    }

    /**
     * Writes the field directly with no null check, so viewModelProviderFactory must be visible to
     * this class and a null value is stored as given.
     */
    public static void injectViewModelProviderFactory(AudioRecordingActivity instance,
                                                      ViewModelProvider.Factory viewModelProviderFactory) {
        instance.viewModelProviderFactory = viewModelProviderFactory;
    }

    @Override
    public void injectMembers(AudioRecordingActivity instance) {
        // The inherited fields come first; if any get() throws, every field after it in this
        // method stays unset.
        BaseActivity_MembersInjector.injectBaseViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());

        BaseActivity_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());


        BaseActivity_MembersInjector.injectActivityDetectionUtils(instance, activityDetectionUtilsProvider.get());

        BaseActivity_MembersInjector.injectAppDataManager(instance, appDataManagerProvider.get());

        BaseActivity_MembersInjector.injectDpRequest(instance, dpRequestProvider.get());

        // A separate get() from the one used for the base factory above.
        injectViewModelProviderFactory(instance, baseViewModelProviderFactoryAndViewModelProviderFactoryProvider.get());
    }
}
