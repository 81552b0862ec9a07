// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.TUIExtensionInfo;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnChatPopActionClickListener;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.config.TUIChatConfigs;
import com.tencent.qcloud.tuikit.tuichat.interfaces.C2CChatEventListener;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.ImageMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.config.classicui.TUIChatConfigClassic;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A chat screen: the conversation's stored messages and new ones as they arrive, each drawn by the
 * holder registered for its bean (TUIChatConfigClassic), and the input bar that sends through
 * TUIChatService. A long press opens the "ChatMessagePopMenuExtensionClassicID" extension items
 * for the message. On a chat screen of its own the title bar shows the chat's name and, in a
 * one-to-one chat, the "ChatNavigationMoreItemExtensionClassicID" item (in a group chat, the
 * custom title layout of TUIChatConfigs). Shown messages count as read.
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
                markRead();
            }
        }

        @Override
        public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
            // This stub drops a revoked message's row, both when the other side revokes it and
            // after a revoke from the menu; TUIKit's chat keeps a line in its place saying the
            // message was revoked.
            for (TUIMessageBean b : new ArrayList<>(messages)) {
                if (TextUtils.equals(b.getId(), msgID)) remove(b);
            }
        }
    };

    private final OnChatPopActionClickListener popActions = new OnChatPopActionClickListener() {
        @Override
        public void onDeleteMessageClick(TUIMessageBean msg) {
            V2TIMManager.getMessageManager().deleteMessages(Collections.singletonList(msg.getV2TIMMessage()), null);
            remove(msg);
        }

        @Override
        public void onRevokeMessageClick(TUIMessageBean msg) {
            V2TIMManager.getMessageManager().revokeMessage(msg.getV2TIMMessage(), new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    remove(msg);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }

        @Override
        public void onQuoteMessageClick(TUIMessageBean msg) {
            if (chatView != null && msg != null) {
                // The quote goes into the input only as plain text between corner brackets;
                // TUIKit's chat shows the quoted message in a preview above the input and sends a
                // quote message.
                chatView.getInputLayout().getInputText().append("「" + msg.onGetDisplayString() + "」\n");
            }
        }
    };

    /** A send from the input bar that the IM refuses (a muted member's, say) says why, as TUIKit's chat does. */
    private final IUIKitCallback<TUIMessageBean> sendResult = new IUIKitCallback<TUIMessageBean>() {
        @Override
        public void onSuccess(TUIMessageBean data) {
        }

        @Override
        public void onError(String module, int errCode, String errMsg) {
            ToastUtil.toastShortMessage(ErrorMessageConverter.convertIMError(errCode, errMsg));
        }
    };

    /** A new remark for the one-to-one chat's user becomes its title. */
    private final C2CChatEventListener remarkListener = new C2CChatEventListener() {
        @Override
        public void onFriendRemarkChanged(String userId, String remarkName) {
            if (chatInfo != null && chatView != null && TextUtils.equals(userId, chatInfo.getId()) && !TextUtils.isEmpty(remarkName)) {
                chatInfo.setChatName(remarkName);
                chatView.getTitleBar().getMiddleTitle().setText(remarkName);
            }
        }
    };

    private final OnItemClickListener itemClicks = new OnItemClickListener() {
        @Override
        public void onMessageLongClick(View view, TUIMessageBean messageInfo) {
            showPopMenu(view, messageInfo);
        }
    };

    public void setChatInfo(ChatInfo chatInfo) { this.chatInfo = chatInfo; }
    public ChatInfo getChatInfo() { return chatInfo; }
    public ChatView getChatView() { return chatView; }

    private boolean belongsHere(V2TIMMessage msg) {
        String id = chatInfo.getId();
        return chatInfo.getType() == ChatInfo.TYPE_GROUP ? TextUtils.equals(id, msg.getGroupID()) : msg.getGroupID() == null && TextUtils.equals(id, msg.getUserID());
    }

    private String conversationID() {
        return (chatInfo.getType() == ChatInfo.TYPE_GROUP ? "group_" : "c2c_") + chatInfo.getId();
    }

    private void markRead() {
        if (isResumed()) {
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(conversationID(), 0, 0, null);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        chatView = new ChatView(inflater.getContext());
        chatView.getMessageLayout().setAdapter(adapter);
        chatView.getInputLayout().setMessageHandler(msg -> TUIChatService.getInstance().sendMessage(msg, chatInfo == null ? null : chatInfo.getId(),
                chatInfo == null ? ChatInfo.TYPE_C2C : chatInfo.getType(), false, sendResult));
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
        setUpTitleBar();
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
        // This stub loads only the latest 50 messages, once; TUIKit's chat loads the history in
        // pages and fetches older ones as the list scrolls back.
        if (chatInfo.getType() == ChatInfo.TYPE_GROUP) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), 50, null, load);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 50, null, load);
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        TUIChatService.getInstance().addMessageSink(this);
        TUIChatService.getInstance().addC2CChatEventListener(remarkListener);
    }

    /**
     * Only a chat screen of its own (the chat activity's whole content, not a chat embedded in a
     * voice room's or the reception hall's layout under their own title bar) shows the bar.
     */
    private void setUpTitleBar() {
        View parent = getView() == null || !(getView().getParent() instanceof View) ? null : (View) getView().getParent().getParent();
        boolean ownScreen = getActivity() instanceof TUIBaseChatActivity && parent != null && parent.getId() == android.R.id.content;
        chatView.getTitleBar().setVisibility(ownScreen ? View.VISIBLE : View.GONE);
        if (!ownScreen) return;
        chatView.getTitleBar().getLeftTitle().setText("返回");
        chatView.getTitleBar().setOnLeftClickListener(v -> requireActivity().finish());
        if (chatInfo == null) return;
        chatView.getTitleBar().getMiddleTitle().setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        if (chatInfo.getType() != ChatInfo.TYPE_C2C) {
            // A group chat's bar carries the custom title layout the app configured (TUIChatConfigs).
            View custom = TUIChatConfigs.getTitleLayoutConfig().getCustomTitleLayout();
            if (custom != null) {
                if (custom.getParent() instanceof ViewGroup) ((ViewGroup) custom.getParent()).removeView(custom);
                chatView.getTitleBar().getRightGroup().addView(custom);
            }
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("chatInfo", chatInfo);
        List<TUIExtensionInfo> items = TUICore.getExtensionList("ChatNavigationMoreItemExtensionClassicID", param);
        if (items.isEmpty()) return;
        TUIExtensionInfo more = items.get(0);
        TextView right = chatView.getTitleBar().getRightTitle();
        right.setText("更多");
        right.setOnClickListener(v -> {
            if (more.getExtensionListener() != null) more.getExtensionListener().onClicked(new HashMap<>());
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (chatInfo != null) markRead();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        TUIChatService.getInstance().removeMessageSink(this);
        TUIChatService.getInstance().removeC2CChatEventListener(remarkListener);
        super.onDestroyView();
    }

    @Override
    public void onLocalMessages(List<TUIMessageBean> list) {
        for (TUIMessageBean b : list) add(b);
    }

    /** What this chat sent shows from the send, as TUIKit's chat does. */
    @Override
    public void onMessageSent(V2TIMMessage sent) {
        if (chatInfo != null && belongsHere(sent)) add(ChatMessageParser.parseMessage(sent));
    }

    /** The messages shown, oldest first. */
    public List<TUIMessageBean> getMessages() {
        return new ArrayList<>(messages);
    }

    private void add(TUIMessageBean bean) {
        // An online-only custom message that no bean of its own draws is a signal for listeners, not a row.
        if (bean == null || bean instanceof ChatMessageParser.CustomMessageBean && bean.getV2TIMMessage().isOnlineUserOnly()) return;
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
        List<TUIExtensionInfo> items = new ArrayList<>(TUICore.getExtensionList("ChatMessagePopMenuExtensionClassicID", param));
        // Only extension items are offered here, and with none no menu opens; TUIKit's chat also
        // lists its own entries, such as copy, delete and revoke.
        if (items.isEmpty()) return;
        items.sort((a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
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

    /** The holder class that draws a bean: the one registered for its class, else a text row. */
    private static Class<? extends MessageBaseHolder> holderOf(TUIMessageBean bean) {
        Class<? extends MessageBaseHolder> cls = TUIChatConfigClassic.getMessageViewHolder(bean.getClass());
        return cls != null ? cls : bean instanceof ImageMessageBean ? ImageMessageHolder.class : TextMessageHolder.class;
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageBaseHolder> {
        private final List<Class<? extends MessageBaseHolder>> types = new ArrayList<>();

        @Override
        public int getItemViewType(int position) {
            Class<? extends MessageBaseHolder> cls = holderOf(messages.get(position));
            if (!types.contains(cls)) types.add(cls);
            return types.indexOf(cls);
        }

        /** A row: the sender's name (content rows only), the holder's content, then the bottom extension area. */
        @NonNull
        @Override
        public MessageBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Class<? extends MessageBaseHolder> cls = types.get(viewType);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 12, 24, 12);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (MessageContentHolder.class.isAssignableFrom(cls)) {
                row.addView(new TextView(parent.getContext()));
            }
            MessageBaseHolder holder;
            try {
                holder = cls.getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("message holder " + cls + " needs a public (View) constructor", e);
            }
            if (holder instanceof MessageContentHolder) {
                row.addView(new FrameLayout(parent.getContext()));
            }
            holder.setOnItemClickListener(itemClicks);
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull MessageBaseHolder holder, int position) {
            TUIMessageBean bean = messages.get(position);
            Map<String, Object> param = new HashMap<>();
            param.put("messageBean", bean);
            if (holder instanceof MessageContentHolder) {
                LinearLayout row = (LinearLayout) holder.itemView;
                TextView name = (TextView) row.getChildAt(0);
                name.setText(bean.getUserDisplayName());
                TUICore.raiseExtension("TextName", name, param);
                FrameLayout bottom = (FrameLayout) row.getChildAt(row.getChildCount() - 1);
                bottom.removeAllViews();
                TUICore.raiseExtension("ChatMessageBottomExtensionClassicID", bottom, param);
            }
            holder.layoutViews(bean, position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
