/*
 * Turns HTML div tags into tappable spans for Markwon's HTML plugin, using the div's href
 * attribute. MarkwonManager.addImgToHref sets that attribute to the src of the image the div
 * wraps. A tap on a URL ending in the webp format suffix opens a full-screen preview of the URL
 * without the suffix, and other http URLs open the web view activity.
 */
package com.tencent.qcloud.tuikit.timcommon;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;

import j.o0_2;
import j.q0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;

import io.noties.markwon.html.HtmlTag;

import io.noties.markwon.html.tag.SimpleTagHandler;

public class ImageClickableHandler extends SimpleTagHandler {

    @q0_2
    @Override
    public Object getSpans(@o0_2 MarkwonConfiguration configuration, @o0_2 RenderProps renderProps, @o0_2 HtmlTag tag) {
        final List<Object> spans = new ArrayList<>(3);
        // A div without href gives a null url; the span is still attached, but tapping it does
        // nothing.
        String url = tag.attributes().get("href");
        spans.add(new CustomClickableSpan(url));
        return spans.toArray();
    }

    @o0_2
    @Override
    public Collection<String> supportedTags() {
        return Collections.singletonList("div");
    }


    public static class CustomClickableSpan extends ClickableSpan {
        private final String url;

        public CustomClickableSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(@o0_2 View widget) {
            // Non-http values are ignored. URLs that end with the webp suffix and contain "emoji"
            // fall into the first branch and then do nothing, so tapping an inline emoji never
            // opens a preview.
            if (null != url && url.startsWith("http")) {
                if (url.endsWith("x-oss-process=image/format,webp")) {
                    if (!url.contains("emoji")) {
                        // The replaced text includes the leading question mark, so
                        // ".../a.png?x-oss-process=image/format,webp" is previewed as ".../a.png".
                        String realUrl = url.replace("?x-oss-process=image/format,webp", "");
                        MarkwonManager.getInstance().applyTransferee(Collections.singletonList(realUrl), widget.getContext());
                    }
                } else {
                    Bundle data = new Bundle();
                    data.putString("url", url);
                    TUICore.startActivity("WebViewActivity", data);
                }
            }
        }

        @Override
        public void updateDrawState(@o0_2 TextPaint ds) {
            // Does not call the ClickableSpan default, so neither the link color nor an underline
            // is applied to the text.
            ds.setUnderlineText(false);
        }
    }

}
