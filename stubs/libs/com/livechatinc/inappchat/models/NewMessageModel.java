// Stand-in for com.livechatinc.inappchat.models.NewMessageModel of
// com.github.livechat:chat-window-android (JitPack only, not reachable here): the app only names
// it as the type of ChatWindowEventsListener.onNewMessage's message.
package com.livechatinc.inappchat.models;

public class NewMessageModel {
}
