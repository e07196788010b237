/*
 * Assigns a LanguageUtils and an AppPreferencesHelper to a HappinessRatingActivity for Dagger. The
 * two providers are stored when the injector is built, either directly or through create.
 * injectMembers takes one value from each provider and passes it to the static inject methods.
 * Those methods write the activity's fields directly, so the fields must be visible from this
 * package.
 */
package ae.telvetro.happiness;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;
import com.alraro.app.utils.LanguageUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HappinessRatingActivity_MembersInjector implements MembersInjector<HappinessRatingActivity> {
  public final Provider<LanguageUtils> languageUtilsProvider;

  public final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  public HappinessRatingActivity_MembersInjector(Provider<LanguageUtils> languageUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    this.languageUtilsProvider = languageUtilsProvider;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  public static MembersInjector<HappinessRatingActivity> create(
      Provider<LanguageUtils> languageUtilsProvider,
      Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
    return new HappinessRatingActivity_MembersInjector(languageUtilsProvider, appPreferencesHelperProvider);
  }

  @Override
  public void injectMembers(HappinessRatingActivity instance) {
    // The providers are asked again on every call, so whether an activity gets a shared or a fresh
    // object depends on each provider. Language utilities are assigned before preferences.
    injectLanguageUtils(instance, languageUtilsProvider.get());
    injectAppPreferencesHelper(instance, appPreferencesHelperProvider.get());
  }

  public static void injectLanguageUtils(
      HappinessRatingActivity instance, LanguageUtils languageUtils) {
    instance.languageUtils = languageUtils;
  }

  public static void injectAppPreferencesHelper(
      HappinessRatingActivity instance, AppPreferencesHelper appPreferencesHelper) {
    instance.appPreferencesHelper = appPreferencesHelper;
  }
}
