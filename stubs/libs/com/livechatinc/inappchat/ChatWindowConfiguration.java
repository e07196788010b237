// Stand-in for com.livechatinc.inappchat.ChatWindowConfiguration of
// com.github.livechat:chat-window-android (JitPack only, not reachable here): the values the app
// passes to ChatWindowView.setUpWindow, kept as given.
package com.livechatinc.inappchat;

public class ChatWindowConfiguration {
    public final String licenceNumber;
    public final String groupId;
    public final String visitorName;
    public final String visitorEmail;
    public final String customParams;

    public ChatWindowConfiguration(String licenceNumber, String groupId, String visitorName,
                                   String visitorEmail, String customParams) {
        this.licenceNumber = licenceNumber;
        this.groupId = groupId;
        this.visitorName = visitorName;
        this.visitorEmail = visitorEmail;
        this.customParams = customParams;
    }
}
