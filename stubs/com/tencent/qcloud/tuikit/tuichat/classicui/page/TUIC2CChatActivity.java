// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

/** The one-to-one chat screen (TUICore name "TUIC2CChatActivity"). */
public class TUIC2CChatActivity extends TUIBaseChatActivity {
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        super.onCreate(savedInstanceState);
        setContentView(container);
        if (getTitle() != null && getIntent().getStringExtra("chatName") != null) {
            setTitle(getIntent().getStringExtra("chatName"));
        }
        if (savedInstanceState == null && pending != null) {
            getSupportFragmentManager().beginTransaction().replace(containerId, pending).commitNow();
        }
    }

    private TUIBaseChatFragment pending;

    @Override
    public void initChat(ChatInfo chatInfo) {
        if (chatInfo == null || chatInfo.getId() == null || chatInfo.getType() != ChatInfo.TYPE_C2C) {
            ToastUtil.toastShortMessage("init c2c chat failed.");
            return;
        }
        // In this stub a plain TUIBaseChatFragment gets the chat through a setter. TUIKit instead
        // builds a TUIC2CChatFragment, passes the chat in its arguments bundle and attaches a
        // C2CChatPresenter.
        TUIBaseChatFragment fragment = new TUIBaseChatFragment();
        fragment.setChatInfo(chatInfo);
        if (containerId != 0 && findViewById(containerId) != null) {
            getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitNow();
        } else {
            pending = fragment;
        }
    }
}
