/*
 * Entry point in the ActivityComponent that Hilt_ChatWithDPActivity.inject casts its component to
 * in order to fill a ChatWithDPActivity's fields.
 */
package com.alraro.app.ui.help;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ChatWithDPActivity.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface ChatWithDPActivity_GeneratedInjector {
  void injectChatWithDPActivity(ChatWithDPActivity chatWithDPActivity);
}
