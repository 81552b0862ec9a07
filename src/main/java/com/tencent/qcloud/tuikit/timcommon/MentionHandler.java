/*
 * Renders HTML a tags as colored clickable spans for Markwon's HTML plugin. getSpans reads the
 * href, data-id and style color, using a fixed default color when the style gives none. A tap
 * dispatches through TUICore: channel links raise a group event, invite links raise a link event,
 * and other http links open the web view. Separately from the href, a data-id raises a user-info
 * event.
 */
package com.tencent.qcloud.tuikit.timcommon;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.View;

import com.tencent.qcloud.tuicore.TUICore;

import j.o0_2;
import j.q0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.RenderProps;

import io.noties.markwon.html.HtmlTag;

import io.noties.markwon.html.tag.SimpleTagHandler;

public class MentionHandler extends SimpleTagHandler {

    /**
     * The six-digit form is tried first, so "#a1b2c3" is not cut down to its first three digits.
     * An optional semicolon may follow.
     */
    private static final Pattern COLOR_PATTERN = Pattern.compile(
            "color:\\s*(#[0-9a-fA-F]{6}|#[0-9a-fA-F]{3});?");

    @q0_2
    @Override
    public Object getSpans(@o0_2 MarkwonConfiguration configuration, @o0_2 RenderProps renderProps, @o0_2 HtmlTag tag) {
        final List<Object> spans = new ArrayList<>(3);

        String userId = tag.attributes().get("data-id");
        String url = tag.attributes().get("href");

        String colorHex = parseColorFromStyle(tag.attributes().get("style"));
        // A missing style, or one with no matching color, falls back to the fixed default color.
        int color = Color.parseColor(colorHex != null ? colorHex : "#0BD58A");

        spans.add(new CustomClickableSpan(color, userId, url));
        return spans.toArray();
    }

    @o0_2
    @Override
    public Collection<String> supportedTags() {
        return Collections.singletonList("a");
    }

    private String parseColorFromStyle(String styleAttr) {
        if (styleAttr != null) {
            Matcher matcher = COLOR_PATTERN.matcher(styleAttr);
            // Only the first color declaration found in the style is used.
            if (matcher.find()) {
                String hex = matcher.group(1);
                // Color.parseColor does not accept the short #rgb form
                if (hex.length() == 4) {
                    hex = "#" + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2)
                            + hex.charAt(3) + hex.charAt(3);
                }
                return hex;
            }
        }
        return null;
    }

    /**
     * Returns the two path segments after "channels", or null when fewer than two follow. Example:
     * the path /app/channels/g1/c2 splits into app, channels, g1, c2; "channels" is at index 1 and
     * the size 4 is greater than 3, so the pair is (g1, c2).
     */
    public static Pair<String, String> extractChannelValues(String url) {
        Uri uri = Uri.parse(url);
        List<String> values = uri.getPathSegments();
        int index = values.indexOf("channels");
        if (index != -1 && values.size() > index + 2) {
            return new Pair<>(values.get(index + 1), values.get(index + 2));
        }
        return null;
    }


    public static class CustomClickableSpan extends ClickableSpan {
        private final int color;
        private final String userId;
        private final String url;

        public CustomClickableSpan(int color, String userId, String url) {
            this.color = color;
            this.userId = userId;
            this.url = url;
        }

        @Override
        public void onClick(@o0_2 View widget) {
            // A missing or non-http href skips the navigation step but still lets the user-id step
            // below run.
            if (null != url && url.startsWith("http")) {
                // A channel URL whose path lacks the two segments raises no event and does not
                // fall back to the web view.
                if (url.contains("app/channels")) {
                    Pair<String, String> values = extractChannelValues(url);
                    if (values != null) {
                        String groupId = values.first;
                        String channelId = values.second;
                        Map<String, Object> param = new HashMap<>();
                        param.put("groupId", groupId);
                        param.put("channelId", channelId);
                        TUICore.notifyEvent("GroupInfo", "Group", param);
                    }
                } else if (url.contains("primary.example/invite") || url.contains("secondary.example/invite")) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("url", url);
                    TUICore.notifyEvent("Link", "Url", param);
                } else {
                    Bundle data = new Bundle();
                    data.putString("url", url);
                    TUICore.startActivity("WebViewActivity", data);
                }
            }

            // One tap can fire both the navigation and this user event when the tag has both href
            // and data-id. This one reserved ID is excluded from the user-info event.
            if (null != userId && !TextUtils.equals(userId, "__kImSDK_MesssageAtALL__")) {
                Map<String, Object> param = new HashMap<>();
                param.put("userId", userId);
                TUICore.notifyEvent("targetUserInfo", "UserId", param);
            }
        }

        @Override
        public void updateDrawState(@o0_2 TextPaint ds) {
            // The parsed tag color replaces the default link color, and no underline is drawn.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }

}
