/*
 * Hilt entry point installed in the activity component; its one method fills an AixActivity's
 * injected members from that component's bindings.
 */
package com.alraro.app.chatflow;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AixActivity.class
)
@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface AixActivity_GeneratedInjector {
  void injectAixActivity(AixActivity aixActivity);
}
