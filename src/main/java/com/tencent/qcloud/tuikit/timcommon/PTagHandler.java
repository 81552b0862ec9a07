/*
 * Replaces bracketed emoji codes such as [name] with inline images when Markwon's HTML plugin
 * handles a span tag; MarkwonManager produces those span tags by renaming p tags. Each drawable
 * comes from FaceManager's cache, or is built from the emoji's bitmap at the default emoji size
 * and then cached there. CenterImageSpan draws the image vertically centered on the text.
 */
package com.tencent.qcloud.tuikit.timcommon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.tencent.qcloud.tuikit.timcommon.bean.Emoji;
import com.tencent.qcloud.tuikit.timcommon.component.face.FaceManager;

import j.o0_2;

import java.util.Collection;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.noties.markwon.MarkwonVisitor;
import io.noties.markwon.SpannableBuilder;

import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.MarkwonHtmlRenderer;
import io.noties.markwon.html.TagHandler;

public class PTagHandler extends TagHandler {

    /**
     * Matches a bracket pair around one or more characters that are neither a closing bracket nor
     * whitespace. The whole match, brackets included, is the emoji map key.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("\\[([^\\]\\s]+)\\]");

    private final Context context;

    public PTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(@o0_2 MarkwonVisitor visitor, @o0_2 MarkwonHtmlRenderer renderer, @o0_2 HtmlTag tag) {
        SpannableBuilder builder = visitor.builder();
        // Scans the whole builder rather than only the tag's own range, so emoji codes in text
        // before this span are matched too.
        Matcher matcher = EMOJI_PATTERN.matcher(builder);
        while (matcher.find()) {
            String emojiName = matcher.group();
            Emoji emoji = FaceManager.getEmojiMap().get(emojiName);
            if (emoji != null) {
                // Codes not in the emoji map, or whose emoji has no bitmap, stay as plain text.
                BitmapDrawable emojiImageSpan = FaceManager.getEmojiImageSpan(emojiName);
                Bitmap bitmap = emoji.getIcon();
                if (bitmap != null) {
                    if (emojiImageSpan == null) {
                        emojiImageSpan = new BitmapDrawable(context.getResources(), bitmap);
                        // The bounds must be set before drawing; they also give CenterImageSpan
                        // the width and height it reports.
                        int emojiSize = context.getResources().getDimensionPixelSize(R.dimen.common_default_emoji_size);
                        emojiImageSpan.setBounds(0, 0, emojiSize, emojiSize);
                        FaceManager.putEmojiCache(emojiName, emojiImageSpan);
                    }
                    CenterImageSpan centerImageSpan = new CenterImageSpan(emojiImageSpan);
                    // A span is set only when the match lies within the builder's current length.
                    if (matcher.start() < builder.length() && matcher.end() <= builder.length()) {
                        builder.setSpan(centerImageSpan, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
        visitor.setSpans(0, builder);
    }

    @o0_2
    @Override
    public Collection<String> supportedTags() {
        return Collections.singletonList("span");
    }

    public static class CenterImageSpan extends ImageSpan {

        public CenterImageSpan(@o0_2 Drawable b) {
            super(b);
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable drawable = getDrawable();
            Rect rect = drawable.getBounds();
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // Font top is negative and bottom is positive relative to the baseline, so half their
            // sum is the vertical middle of the line. Example: top -40 and bottom 10 give center
            // -15, and a 44-pixel image then gets ascent -37 and descent 7.
            int fontHeight = fmPaint.top + fmPaint.bottom;
            int center = fontHeight / 2;

            if (fm != null) {
                fm.ascent = center - rect.height() / 2;
                fm.descent = center + rect.height() / 2;
                fm.top = fm.ascent;
                fm.bottom = fm.descent;
            }
            // The advance width is the drawable's right bound, which equals its width because
            // bounds start at 0.
            return rect.right;
        }
    }

}
