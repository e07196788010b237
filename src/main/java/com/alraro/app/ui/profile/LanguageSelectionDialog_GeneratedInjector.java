/*
 * Hilt entry point on the fragment component through which Hilt_LanguageSelectionDialog injects
 * its members.
 */
package com.alraro.app.ui.profile;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(
        topLevelClass = LanguageSelectionDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LanguageSelectionDialog_GeneratedInjector {
    // Called at most once per instance, from Hilt_LanguageSelectionDialog.inject().
    void injectLanguageSelectionDialog(LanguageSelectionDialog dialog);
}
