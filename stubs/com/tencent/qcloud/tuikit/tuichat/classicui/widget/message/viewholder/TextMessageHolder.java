// Stand-in for TUIKit TUIChat (com.tencent.qcloud.tuikit.tuichat), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.TUIResources;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

/**
 * A text message row: the text (links the sender wrapped as anchors show as links) above a list
 * (id rv_link) that subclasses may fill with link previews.
 */
public class TextMessageHolder extends MessageContentHolder<TUIMessageBean> {
    protected TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        LinearLayout content = new LinearLayout(itemView.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        msgBodyText = new TextView(itemView.getContext());
        content.addView(msgBodyText);
        RecyclerView links = new RecyclerView(itemView.getContext());
        links.setId(TUIResources.id("id", "rv_link"));
        links.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        content.addView(links);
        msgContentFrame.addView(content);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        String text = msg instanceof TextMessageBean ? ((TextMessageBean) msg).getText() : msg.onGetDisplayString();
        msgBodyText.setText(text != null && text.contains("</a>") ? Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT) : text);
    }
}
