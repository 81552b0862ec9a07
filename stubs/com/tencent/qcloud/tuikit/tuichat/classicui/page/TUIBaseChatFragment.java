// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A chat screen: the conversation's stored messages and new ones as they arrive, and the input
 * bar that sends through TUIChatService. A long press opens the "ChatMessagePopMenuExtensionClassicID"
 * extension items for the message.
 */
public class TUIBaseChatFragment extends Fragment implements TUIChatService.MessageSink {
    protected ChatInfo chatInfo;
    protected ChatView chatView;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (chatInfo != null && belongsHere(msg)) {
                add(ChatMessageParser.parseMessage(msg));
            }
        }
    };

    private final OnChatPopActionClickListener popActions = new OnChatPopActionClickListener() {
        @Override
        public void onDeleteMessageClick(TUIMessageBean msg) {
            remove(msg);
        }

        @Override
        public void onRevokeMessageClick(TUIMessageBean msg) {
            remove(msg);
        }

        @Override
        public void onQuoteMessageClick(TUIMessageBean msg) {
            if (chatView != null && msg != null) {
                chatView.getInputLayout().getInputText().append("「" + msg.onGetDisplayString() + "」\n");
            }
        }
    };

    public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }
    public ChatInfo getChatInfo() { return chatInfo; }
    public ChatView getChatView() { return chatView; }

    private boolean belongsHere(V2TIMMessage msg) {
        String id = chatInfo.getId();
        return chatInfo.getType() == ChatInfo.TYPE_GROUP ? TextUtils.equals(id, msg.getGroupID()) : TextUtils.equals(id, msg.getUserID()) || (msg.getGroupID() == null && TextUtils.equals(id, msg.getSender()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        chatView.getMessageLayout().setAdapter(adapter);
        chatView.getInputLayout().setMessageHandler(msg -> TUIChatService.getInstance().sendMessage(msg, chatInfo == null ? null : chatInfo.getId(), chatInfo == null ? ChatInfo.TYPE_C2C : chatInfo.getType(), false));
        chatView.getInputLayout().setMentionEventSource(() -> {
            Map<String, Object> p = new HashMap<>();
            p.put("chatView", chatView);
            p.put("TUIBaseChatFragment", this);
            return p;
        });
        return chatView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (chatInfo == null) {
            return;
        }
        chatView.getInputLayout().setChatInfo(chatInfo);
        V2TIMValueCallback<List<V2TIMMessage>> load = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<V2TIMMessage> oldestFirst = new ArrayList<>(list);
                Collections.reverse(oldestFirst);
                for (V2TIMMessage m : oldestFirst) add(ChatMessageParser.parseMessage(m));
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), 50, null, load);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 50, null, load);
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        TUIChatService.getInstance().addMessageSink(this);
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        TUIChatService.getInstance().removeMessageSink(this);
        super.onDestroyView();
    }

    @Override
    public void onLocalMessages(List<TUIMessageBean> list) {
        for (TUIMessageBean b : list) add(b);
    }

    /** The messages shown, oldest first. */
    public List<TUIMessageBean> getMessages() {
        return new ArrayList<>(messages);
    }

    private void add(TUIMessageBean bean) {
        if (bean == null) return;
        for (TUIMessageBean b : messages) {
            if (b.getId() != null && b.getId().equals(bean.getId())) return;
        }
        messages.add(bean);
        adapter.notifyItemInserted(messages.size() - 1);
        if (chatView != null) chatView.getMessageLayout().scrollToPosition(messages.size() - 1);
    }

    private void remove(TUIMessageBean bean) {
        int i = messages.indexOf(bean);
        if (i >= 0) {
            messages.remove(i);
            adapter.notifyItemRemoved(i);
        }
    }

    private void showPopMenu(View anchor, TUIMessageBean bean) {
        Map<String, Object> param = new HashMap<>();
        param.put("ChatMessageBean", bean);
        param.put("ChatOnPopClickListener", popActions);
        param.put("chatInfo", chatInfo);
        List<TUIExtensionInfo> items = TUICore.getExtensionList("ChatMessagePopMenuExtensionClassicID", param);
        if (items.isEmpty()) return;
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < items.size(); i++) {
            menu.getMenu().add(Menu.NONE, i, i, items.get(i).getText());
        }
        menu.setOnMenuItemClickListener(item -> {
            TUIExtensionInfo info = items.get(item.getItemId());
            if (info.getExtensionListener() != null) info.getExtensionListener().onClicked(new HashMap<>());
            return true;
        });
        menu.show();
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setPadding(24, 12, 24, 12);
            return new RecyclerView.ViewHolder(tv) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIMessageBean bean = messages.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(bean.getUserDisplayName() + ": " + bean.onGetDisplayString());
            tv.setOnLongClickListener(v -> {
                showPopMenu(v, bean);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
