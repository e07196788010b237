package com.alraro.app.ui.help;

/**
 * The generated component implements this; Hilt_ChatWithDPActivity.inject casts to it to fill the
 * activity's fields.
 */
@mx.a_2(
    topLevelClass = ChatWithDPActivity.class
)
@ox.e_2
@yw.e_2(ax.a_2.class)
public interface ChatWithDPActivity_GeneratedInjector {
  void injectChatWithDPActivity(ChatWithDPActivity chatWithDPActivity);
}
