package com.alraro.app.ui.help.livechat;

import mx.a_2;

import ox.e_2;

@e_2
@yw.e_2(ax.a_2.class)
@a_2(
    topLevelClass = LiveChatActivity.class
)
public interface LiveChatActivity_GeneratedInjector {
  /**
   * inject() casts the activity's component to this interface and calls this method.
   */
  void injectLiveChatActivity(LiveChatActivity liveChatActivity);
}
