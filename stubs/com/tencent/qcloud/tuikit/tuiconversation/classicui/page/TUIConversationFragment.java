// Stand-in for TUIKit TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves:
// the conversation-list page as a Fragment holding the stand-in ConversationLayout, read again when
// it shows and whenever a message arrives or is recalled.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public class TUIConversationFragment extends Fragment {
    private ConversationLayout conversationLayout;

    /**
     * This stub reads the whole conversation list again whenever a message arrives or is recalled;
     * TUIKit's own list instead updates from the IM SDK's conversation-change events, through its
     * presenter.
     */
    private final V2TIMAdvancedMsgListener refresher = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (conversationLayout != null) conversationLayout.loadConversation();
        }

        @Override
        public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
            if (conversationLayout != null) conversationLayout.loadConversation();
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        conversationLayout = new ConversationLayout(inflater.getContext());
        conversationLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        V2TIMManager.getMessageManager().addAdvancedMsgListener(refresher);
        return conversationLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationLayout.loadConversation();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(refresher);
        super.onDestroyView();
    }

    public ConversationLayout getConversationLayout() {
        return conversationLayout;
    }
}
