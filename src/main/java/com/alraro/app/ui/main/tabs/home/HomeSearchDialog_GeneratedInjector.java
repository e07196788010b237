/*
 * Entry point in the fragment component; Hilt_HomeSearchDialog casts its component to this
 * interface and calls injectHomeSearchDialog to fill the dialog's fields.
 */
package com.alraro.app.ui.main.tabs.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = HomeSearchDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeSearchDialog_GeneratedInjector {
    void injectHomeSearchDialog(HomeSearchDialog homeFragment);
}
