/*
 * Activity-component entry point; Hilt_WalkthroughActivity.inject casts its component to this
 * interface and calls the method to fill WalkthroughActivity's injected members.
 */
package com.alraro.app.ui.walkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WalkthroughActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public abstract interface WalkthroughActivity_GeneratedInjector
{
	public abstract void injectWalkthroughActivity(WalkthroughActivity activity);
    
}
