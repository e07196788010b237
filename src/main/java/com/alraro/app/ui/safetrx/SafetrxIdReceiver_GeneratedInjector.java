package com.alraro.app.ui.safetrx;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the singleton component, since broadcast receivers get their bindings from there.
 */
@OriginatingElement(
    topLevelClass = SafetrxIdReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public abstract interface SafetrxIdReceiver_GeneratedInjector
{
	/**
	 * Fills the receiver's injected fields: the request client and the app instance.
	 */
	public abstract void injectSafetrxIdReceiver(SafetrxIdReceiver receiver);

}
