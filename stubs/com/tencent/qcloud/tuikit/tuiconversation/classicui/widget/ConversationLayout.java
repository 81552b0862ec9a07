// Stand-in for TUIKit TUIConversation (com.tencent.qcloud.tuikit.tuiconversation), which no registry serves:
// only the classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.timcommon.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The conversation list: the logged-in user's one-to-one and group conversations, newest first,
 * each with its name, latest message, time and unread count. A tap opens the chat; a long press
 * raises "conversation_long_click" with the row and this layout, whose receive-option and delete
 * actions the listener uses. Views added before the list (a header) stay above it.
 */
public class ConversationLayout extends LinearLayout {
    private final RecyclerView list;
    private final List<ConversationInfo> rows = new ArrayList<>();
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RowAdapter();

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** The rows shown, in order. */
    public List<ConversationInfo> getConversations() {
        return new ArrayList<>(rows);
    }

    /** Reads the conversation list again. */
    public void loadConversation() {
        // This stub fetches every conversation in one call (count Integer.MAX_VALUE, starting at
        // seq 0) and rebuilds all rows. TUIKit's layout pages instead: it loads 100 conversations
        // at a time and fetches more as the list scrolls.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                rows.clear();
                for (V2TIMConversation c : result.getConversationList()) rows.add(infoOf(c));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private static ConversationInfo infoOf(V2TIMConversation c) {
        ConversationInfo info = new ConversationInfo();
        boolean group = c.getType() == V2TIMConversation.V2TIM_GROUP;
        info.setGroup(group);
        info.setId(group ? c.getGroupID() : c.getUserID());
        info.setConversationId(c.getConversationID());
        info.setTitle(c.getShowName());
        info.setConversation(c);
        return info;
    }

    /** Answers true when the first user's chat is on do-not-disturb (its messages are not received normally). */
    public void getC2CReceiveMessageOpt(List<String> userIdList, IUIKitCallback<Boolean> callback) {
        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIdList, new V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>>() {
            @Override
            public void onSuccess(List<V2TIMReceiveMessageOptInfo> list) {
                boolean mute = !list.isEmpty() && list.get(0).getC2CReceiveMessageOpt() != V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
                if (callback != null) callback.onSuccess(mute);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIConversation", code, desc);
            }
        });
    }

    /** Do not disturb (receive without notifying) when mute, else receive normally. */
    public void setC2CReceiveMessageOpt(List<String> userIdList, boolean mute) {
        int opt = mute ? V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE : V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
        V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIdList, opt, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public void deleteConversation(ConversationInfo info) {
        if (info == null) return;
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void open(ConversationInfo info) {
        Bundle param = new Bundle();
        param.putString("chatId", info.getId());
        param.putString("chatName", info.getTitle());
        param.putInt("chatType", info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        if (info.getConversation() != null) param.putString("faceUrl", info.getConversation().getFaceUrl());
        TUICore.startActivity(getContext(), info.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", param);
    }

    private boolean longClick(ConversationInfo info) {
        Map<String, Object> param = new HashMap<>();
        param.put("conversationInfo", info);
        param.put("conversationLayout", this);
        TUICore.notifyEvent("conversation_long_click", "conversation_long_click_event", param);
        return true;
    }

    /** A row: name and time on top, the latest message and the unread badge below. */
    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context c = parent.getContext();
            LinearLayout row = new LinearLayout(c);
            row.setOrientation(VERTICAL);
            row.setPadding(32, 20, 32, 20);
            row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LinearLayout top = new LinearLayout(c);
            top.addView(new TextView(c), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            top.addView(new TextView(c));
            LinearLayout bottom = new LinearLayout(c);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            bottom.addView(new TextView(c), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            bottom.addView(new UnreadCountTextView(c));
            row.addView(top);
            row.addView(bottom);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = rows.get(position);
            V2TIMConversation c = info.getConversation();
            LinearLayout row = (LinearLayout) holder.itemView;
            LinearLayout top = (LinearLayout) row.getChildAt(0);
            LinearLayout bottom = (LinearLayout) row.getChildAt(1);
            ((TextView) top.getChildAt(0)).setText(info.getTitle());
            V2TIMMessage last = c.getLastMessage();
            ((TextView) top.getChildAt(1)).setText(last == null ? "" : DateTimeUtil.getTimeFormatText(new Date(last.getTimestamp() * 1000)));
            TUIMessageBean bean = ChatMessageParser.parsePresentMessage(last);
            String text = bean == null ? "" : bean.onGetDisplayString();
            ((TextView) bottom.getChildAt(0)).setText(TextUtils.isEmpty(text) ? "" : text);
            TextView unread = (TextView) bottom.getChildAt(1);
            unread.setVisibility(c.getUnreadCount() > 0 ? VISIBLE : GONE);
            unread.setText(c.getUnreadCount() > 99 ? "99+" : String.valueOf(c.getUnreadCount()));
            row.setOnClickListener(v -> open(info));
            row.setOnLongClickListener(v -> longClick(info));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
