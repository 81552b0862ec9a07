/*
 * View holder for rich-text chat messages: markdown content rendered by the shared Markwon
 * instance, plus a list of link previews. The constructor finds both views and makes the text
 * selectable with a highlight color. layoutVariableViews binds the link list, colors the text by
 * sender side and renders the markdown. Where MarkwonManager already holds a Spanned cached under
 * the message ID, that Spanned is reused. Long presses on the text go to the holder's item click
 * listener.
 */
package com.game.play.mate.holder;

import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.holder.message.RichMessageBean;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.MarkwonManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.interfaces.OnItemClickListener;

import app.chat.extension.InviteLinkAdapter;

public class RichMessageHolder extends MessageContentHolder {

    private TextView textView;

    public RichMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_rich_message);
        recyclerView = itemView.findViewById(R.id.rv_link);

        // Selectable text with the timcommon highlight color lets the user select parts of the
        // message.
        textView.setTextIsSelectable(true);
        textView.setHighlightColor(
                itemView.getResources()
                        .getColor(com.tencent.qcloud.tuikit.timcommon.R.color.timcommon_text_highlight_color));
    }

    private InviteLinkAdapter httpLinkAdapter = new InviteLinkAdapter();

    @Override
    public int getVariableLayout() {
        return R.layout.item_rich_message_layout;
    }

    private RecyclerView recyclerView;

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        recyclerView.setAdapter(httpLinkAdapter);
        String content = "";
        // Any other bean type leaves the content empty and the adapter's previous list in place.
        if (msg instanceof RichMessageBean) {
            RichMessageBean v = (RichMessageBean) msg;
            content = v.getContent();

            httpLinkAdapter.submitList(v.getUrls());
        }
        if (!msg.isSelf()) {
            textView.setTextColor(textView.getResources()
                    .getColor(TUIThemeManager.getAttrResId(textView.getContext(),
                            com.tencent.qcloud.tuikit.tuichat.R.attr.chat_other_custom_msg_text_color)));
        } else {
            textView.setTextColor(textView.getResources()
                    .getColor(TUIThemeManager.getAttrResId(textView.getContext(),
                            com.tencent.qcloud.tuikit.tuichat.R.attr.chat_self_custom_msg_text_color)));
        }

        // Both listeners return false and clear the parent's disallow-intercept flag, so the link
        // list never swallows touches meant for the enclosing scroller.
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

        // The Spanned cache is keyed by message ID, so it is shared across binds and holders for
        // the same message.
        Spanned spanned =
                MarkwonManager.getInstance().getCacheSpanned(msg.getId());

        // On a cache miss, the content goes through addImgToHref, is parsed once into a Spanned
        // that is cached, and is then rendered.
        if (spanned == null) {
            String contentResult = MarkwonManager.getInstance().addImgToHref(content);

            Spanned spanned1 =
                    MarkwonManager.getInstance().getMarkwon()
                            .toMarkdown(contentResult);
            MarkwonManager.getInstance().saveSpannedCache(msg.getId(), spanned1);

            // This first display renders from the source string. Only later binds with the same
            // message ID take the cached branch below, which skips parsing.
            MarkwonManager.getInstance().getMarkwon().setMarkdown(
                    textView, contentResult);
        } else {
            MarkwonManager.getInstance().getMarkwon().setParsedMarkdown(
                    textView, spanned);
        }
        // LinkMovementMethod makes the link spans in the rendered markdown respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes the long press, so the text view does not start its own
        // selection from it. The listener field is copied to a local before the null check.
        textView.setOnLongClickListener(view -> {
            OnItemClickListener listener = onItemClickListener;
            if (listener != null) {
                listener.onMessageLongClick(msgArea, msg);
            }
            return true;
        });

    }


}
