/*
 * Entry point installed in the activity component, which lets that component inject an RAActivity
 * through injectRAActivity.
 */
package com.alraro.app.ui.reportaccident;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = RAActivity.class)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface RAActivity_GeneratedInjector {
    void injectRAActivity(RAActivity activity);
}
