/*
 * Chat view holder that shows a text body above a list of link previews. The constructor finds the
 * text view and link list inside itemView. On each bind, layoutVariableViews attaches the shared
 * InviteLinkAdapter and, when the message is an HttpLinkMessageBean, takes its content and URLs.
 * It then colors the text for incoming or own messages and sets it.
 */
package com.game.play.mate.holder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.holder.message.HttpLinkMessageBean;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import app.chat.extension.InviteLinkAdapter;

public class HttpLinkMessageHolder extends MessageContentHolder {

    public HttpLinkMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.test_custom_message_tv);
        recyclerView = itemView.findViewById(R.id.rv_link);

    }

    public static final String TAG = "HttpLinkMessageHolder";
    private InviteLinkAdapter httpLinkAdapter = new InviteLinkAdapter();
    private TextView textView;
    private RecyclerView recyclerView;

    @Override
    public int getVariableLayout() {
        return R.layout.item_http_link_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        recyclerView.setAdapter(httpLinkAdapter);
        // For any other bean type the content stays empty, and because submitList runs only inside
        // the branch, the adapter keeps whatever list it held before.
        String content = "";
        if (msg instanceof HttpLinkMessageBean) {
            HttpLinkMessageBean v = (HttpLinkMessageBean) msg;
            content =v.getContent();

            httpLinkAdapter.submitList(v.getUrls());
        }

        // Both listeners clear the parent's disallow-intercept flag and return false, so touches
        // on the link list are never consumed here and the enclosing scrolling view can still take
        // drags.
        recyclerView.setOnTouchListener((view, motionEvent) -> {
            view.getParent().requestDisallowInterceptTouchEvent(false);
            return false;
        });
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                rv.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        // The color comes from a theme attribute resolved against the current context, so it
        // follows the active TUI theme for each sender side.
        if (!msg.isSelf()) {
            textView.setTextColor(textView.getResources()
                    .getColor(TUIThemeManager.getAttrResId(textView.getContext(),
                            com.tencent.qcloud.tuikit.tuichat.R.attr.chat_other_custom_msg_text_color)));
        } else {
            textView.setTextColor(textView.getResources()
                    .getColor(TUIThemeManager.getAttrResId(textView.getContext(),
                            com.tencent.qcloud.tuikit.tuichat.R.attr.chat_self_custom_msg_text_color)));
        }

        textView.setText(content);
        // The clickable frame with an empty handler absorbs taps on the bubble without doing
        // anything.
        msgContentFrame.setClickable(true);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

}
