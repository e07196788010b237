package com.alraro.app.customviews.dialogs;

/**
 * Hilt's entry point for DiplomaticNotificationsFilterDialog: the component implements it, and Hilt_DiplomaticNotificationsFilterDialog.inject calls it.
 */
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = DiplomaticNotificationsFilterDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DiplomaticNotificationsFilterDialog_GeneratedInjector {
  void injectDiplomaticNotificationsFilterDialog(DiplomaticNotificationsFilterDialog diplomaticNotificationsFilterDialog);
}
