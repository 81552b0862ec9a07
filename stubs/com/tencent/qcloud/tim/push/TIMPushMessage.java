// Stand-in for TIMPush (com.tencent.qcloud.tim.push), which no registry serves: registers listeners and
// delivers the pushes posted to it in this process.
package com.tencent.qcloud.tim.push;

public class TIMPushMessage {
    private String title;
    private String desc;
    private String ext;
    private String messageID;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getExt() { return ext; }
    public void setExt(String ext) { this.ext = ext; }
    public String getMessageID() { return messageID; }
    public void setMessageID(String messageID) { this.messageID = messageID; }
}
