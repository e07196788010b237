package com.alraro.app.ui.main.tabs.services;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component; Hilt_HTMLActivity casts its component to this type.
 */
@OriginatingElement(
    topLevelClass = HTMLActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface HTMLActivity_GeneratedInjector
{
	public abstract void injectHTMLActivity(HTMLActivity activity);
    
}
