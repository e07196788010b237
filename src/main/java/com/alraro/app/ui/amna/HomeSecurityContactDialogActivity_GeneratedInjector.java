/*
 * Entry point that Hilt_HomeSecurityContactDialogActivity casts its activity component to, then
 * calls to inject a HomeSecurityContactDialogActivity.
 */
package com.alraro.app.ui.amna;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = HomeSecurityContactDialogActivity.class)
public interface HomeSecurityContactDialogActivity_GeneratedInjector {
    void injectHomeSecurityContactDialogActivity(HomeSecurityContactDialogActivity homeSecurityContactDialogActivity);
}
