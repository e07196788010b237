/*
 * Entry point installed in the application-wide singleton component; its method fills the injected
 * members of an AlraRoSearchTrafficWidget.
 */
package com.alraro.app.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlraRoSearchTrafficWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public abstract interface AlraRoSearchTrafficWidget_GeneratedInjector
{
	public abstract void injectAlraRoSearchTrafficWidget(AlraRoSearchTrafficWidget widget);
    
}
