package com.alraro.app.ui.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Singleton-component entry point used by Hilt_AlraRoWidget to inject the widget.
 */
@OriginatingElement(
    topLevelClass = AlraRoWidget.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public abstract interface AlraRoWidget_GeneratedInjector
{
	public abstract void injectAlraRoWidget(AlraRoWidget widget);
    
}
