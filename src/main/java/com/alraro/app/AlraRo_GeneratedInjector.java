/*
 * Declares the single method through which the singleton component fills the injected fields of
 * the AlraRo application object.
 */
package com.alraro.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AlraRo.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AlraRo_GeneratedInjector {
  void injectAlraRo(AlraRo alraRo);
}
