// Stand-in for TIMPush (com.tencent.qcloud.tim.push), which no registry serves: registers listeners and
// delivers the pushes posted to it in this process.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {}
    public void onRevokePushMessage(String messageID) {}
    public void onNotificationClicked(String ext) {}
}
