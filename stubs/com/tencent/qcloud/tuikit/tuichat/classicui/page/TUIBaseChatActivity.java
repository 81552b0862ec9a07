// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;

/**
 * A chat activity. Its intent names the chat ("chatId", "chatName", "chatType": 2 for a group,
 * else one-to-one; "faceUrl"); initChat gets the chat described so.
 */
public abstract class TUIBaseChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initChat(chatInfoOf(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initChat(chatInfoOf(intent));
    }

    public abstract void initChat(ChatInfo chatInfo);

    protected static ChatInfo chatInfoOf(Intent intent) {
        int type = intent.getIntExtra("chatType", ChatInfo.TYPE_C2C);
        ChatInfo info;
        if (type == ChatInfo.TYPE_GROUP) {
            GroupChatInfo g = new GroupChatInfo();
            g.setGroupName(intent.getStringExtra("groupName"));
            g.setGroupType(intent.getStringExtra("groupType"));
            g.setNotice(intent.getStringExtra("notice"));
            g.setRoleMuted(intent.getBooleanExtra("group_role_mute_value", false));
            info = g;
        } else {
            info = new C2CChatInfo();
        }
        info.setId(intent.getStringExtra("chatId"));
        info.setChatName(intent.getStringExtra("chatName"));
        info.setFaceUrl(intent.getStringExtra("faceUrl"));
        return info;
    }
}
