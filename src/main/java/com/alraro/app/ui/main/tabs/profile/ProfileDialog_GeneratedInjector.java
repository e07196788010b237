/*
 * Entry point in the fragment component; Hilt_ProfileDialog.inject casts the component to it and
 * calls injectProfileDialog with the dialog.
 */
package com.alraro.app.ui.main.tabs.profile;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ProfileDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface ProfileDialog_GeneratedInjector {
  void injectProfileDialog(ProfileDialog profileDialog);
}
