package com.alraro.app.ui.specialneed;

import codegen.OriginatingElement;

import components.ActivityComponent;

import generated.GeneratedEntryPoint;

import install.InstallIn;

/**
 * Installed in ActivityComponent. inject() casts the component to this type to reach the method
 * below.
 */
@OriginatingElement(topLevelClass = SpecialNeedsActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SpecialNeedsActivity_GeneratedInjector {
    void injectSpecialNeedsActivity(SpecialNeedsActivity specialNeedsActivity);
}
