/*
 * Hilt_WebInActivity.inject casts its activity component to this interface and calls it once to
 * fill WebInActivity's injected members.
 */
package com.alraro.app.ui.webin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebInActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface WebInActivity_GeneratedInjector
{
	public abstract void injectWebInActivity(WebInActivity activity);
    
}
