// Stand-in for TUIKit TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves:
// the conversation-list page as a Fragment holding the stand-in ConversationLayout (no rows of its
// own yet: the in-memory IM stand-in has no conversation list to show).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public class TUIConversationFragment extends Fragment {
    private ConversationLayout conversationLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        conversationLayout = new ConversationLayout(inflater.getContext());
        conversationLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return conversationLayout;
    }

    public ConversationLayout getConversationLayout() {
        return conversationLayout;
    }
}
