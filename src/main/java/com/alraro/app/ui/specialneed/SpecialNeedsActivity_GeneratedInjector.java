/*
 * Entry point installed in the ActivityComponent. The activity casts its component to this type
 * and calls its single method to fill a SpecialNeedsActivity's fields.
 */
package com.alraro.app.ui.specialneed;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = SpecialNeedsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpecialNeedsActivity_GeneratedInjector {
    void injectSpecialNeedsActivity(SpecialNeedsActivity specialNeedsActivity);
}
