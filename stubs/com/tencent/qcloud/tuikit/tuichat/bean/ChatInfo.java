// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;

/** The chat a screen shows: its ID, type, name and options. voiceChannel marks a voice room's chat. */
public class ChatInfo implements Serializable {
    public static final int TYPE_C2C = 1;
    public static final int TYPE_GROUP = 2;

    private String id;
    private int type = TYPE_C2C;
    private String chatName;
    private String faceUrl;
    private boolean topChat;
    private DraftInfo draft;
    private TUIMessageBean locateMessage;
    private boolean enableAudioCall = true;
    private boolean enableVideoCall = true;
    private boolean enableRoom = true;
    private boolean showTitle = true;
    private boolean voiceChannel;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getChatName() { return chatName; }
    public void setChatName(String chatName) { this.chatName = chatName; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public boolean isTopChat() { return topChat; }
    public void setTopChat(boolean topChat) { this.topChat = topChat; }
    public DraftInfo getDraft() { return draft; }
    public void setDraft(DraftInfo draft) { this.draft = draft; }
    public TUIMessageBean getLocateMessage() { return locateMessage; }
    public void setLocateMessage(TUIMessageBean locateMessage) { this.locateMessage = locateMessage; }
    public boolean isEnableAudioCall() { return enableAudioCall; }
    public void setEnableAudioCall(boolean b) { this.enableAudioCall = b; }
    public boolean isEnableVideoCall() { return enableVideoCall; }
    public void setEnableVideoCall(boolean b) { this.enableVideoCall = b; }
    public boolean isEnableRoom() { return enableRoom; }
    public void setEnableRoom(boolean b) { this.enableRoom = b; }
    public boolean isShowTitle() { return showTitle; }
    public void setShowTitle(boolean showTitle) { this.showTitle = showTitle; }
    public boolean getVoiceChannel() { return voiceChannel; }
    public void setVoiceChannel(boolean voiceChannel) { this.voiceChannel = voiceChannel; }
}
