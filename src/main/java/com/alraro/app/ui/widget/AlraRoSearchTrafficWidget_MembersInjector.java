/*
 * Gives an AlraRoSearchTrafficWidget its one dependency. injectMembers takes an
 * AppPreferencesHelper from the stored provider and passes it to the static setter, which writes
 * it straight into the widget's preferencesHelper field.
 */
package com.alraro.app.ui.widget;

import com.alraro.app.data.local.prefs.AppPreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlraRoSearchTrafficWidget_MembersInjector implements MembersInjector<AlraRoSearchTrafficWidget> {
  public final Provider<AppPreferencesHelper> preferencesHelperProvider;

  public AlraRoSearchTrafficWidget_MembersInjector(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AlraRoSearchTrafficWidget> create(
      Provider<AppPreferencesHelper> preferencesHelperProvider) {
    return new AlraRoSearchTrafficWidget_MembersInjector(preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AlraRoSearchTrafficWidget instance) {
    // get() runs once on every injectMembers call. Whether each call gets the same helper depends
    // on how the provider is bound.
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * The setter does not check for null, so passing null leaves the field null.
   */
  public static void injectPreferencesHelper(AlraRoSearchTrafficWidget instance,
      AppPreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
