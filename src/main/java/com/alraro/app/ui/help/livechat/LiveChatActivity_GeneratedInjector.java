/*
 * Entry point in the activity component; Hilt_LiveChatActivity.inject casts the component to it
 * and calls injectLiveChatActivity.
 */
package com.alraro.app.ui.help.livechat;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LiveChatActivity.class
)
public interface LiveChatActivity_GeneratedInjector {
  void injectLiveChatActivity(LiveChatActivity liveChatActivity);
}
