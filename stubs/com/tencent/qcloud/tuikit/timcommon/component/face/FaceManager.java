// Stand-in for TUIKit TIMCommon (com.tencent.qcloud.tuikit.timcommon), which no registry serves: only the
// classes and members this app calls, working on the in-memory IM stand-in.
package com.tencent.qcloud.tuikit.timcommon.component.face;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.tencent.qcloud.tuikit.timcommon.bean.Emoji;
import com.tencent.qcloud.tuikit.timcommon.bean.FaceGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The built-in emoji set: each key ("[TUIEmoji_Smile]") stands for one Unicode emoji, whose
 * picture is drawn from the system font when first asked for.
 */
public class FaceManager {
    private static final String[][] EMOJI = {
            {"Smile", "\uD83D\uDE0A"}, {"Expect", "\uD83E\uDD7A"}, {"Blink", "\uD83D\uDE09"}, {"Guffaw", "\uD83D\uDE06"},
            {"KindSmile", "\uD83D\uDE42"}, {"Haha", "\uD83D\uDE04"}, {"Cheerful", "\uD83D\uDE01"}, {"Speechless", "\uD83D\uDE11"},
            {"Amazed", "\uD83D\uDE32"}, {"Sorrow", "\uD83D\uDE1E"}, {"Complacent", "\uD83D\uDE0F"}, {"Silly", "\uD83E\uDD2A"},
            {"Lustful", "\uD83D\uDE0D"}, {"Giggle", "\uD83E\uDD2D"}, {"Kiss", "\uD83D\uDE18"}, {"Wail", "\uD83D\uDE2D"},
            {"TearsLaugh", "\uD83D\uDE02"}, {"Trapped", "\uD83D\uDE35"}, {"Mask", "\uD83D\uDE37"}, {"Fear", "\uD83D\uDE31"},
            {"BareTeeth", "\uD83D\uDE2C"}, {"FlareUp", "\uD83D\uDE21"}, {"Yawn", "\uD83E\uDD71"}, {"Tact", "\uD83E\uDD14"},
            {"Stareyes", "\uD83E\uDD29"}, {"ShutUp", "\uD83E\uDD10"}, {"Sigh", "\uD83D\uDE2E\u200D\uD83D\uDCA8"}, {"Hehe", "\uD83D\uDE0B"},
            {"Like", "\uD83D\uDC4D"}, {"Heart", "\u2764\uFE0F"}, {"Rose", "\uD83C\uDF39"}, {"Party", "\uD83C\uDF89"},
    };
    private static final int ICON_SIZE = 64;

    private static final Map<String, Emoji> emojiMap = new LinkedHashMap<>();
    private static final Map<String, BitmapDrawable> drawableCache = new HashMap<>();
    private static final List<FaceGroup> faceGroups = new ArrayList<>();

    private FaceManager() {
    }

    private static synchronized void load() {
        if (!emojiMap.isEmpty()) {
            return;
        }
        FaceGroup<Emoji> group = new FaceGroup<>();
        group.setGroupID(0);
        group.setGroupName("emoji");
        for (String[] e : EMOJI) {
            Emoji emoji = new Emoji();
            emoji.setFaceKey("[TUIEmoji_" + e[0] + "]");
            emoji.setFaceName(e[1]);
            emoji.setWidth(ICON_SIZE);
            emoji.setHeight(ICON_SIZE);
            // Each picture is drawn from the system font's glyph for the emoji, so how it looks
            // depends on the device's font. TUIKit's manager decodes bundled image files instead.
            emoji.setIcon(draw(e[1]));
            emojiMap.put(emoji.getFaceKey(), emoji);
            group.addFace(emoji.getFaceKey(), emoji);
        }
        group.setFaceGroupIconUrl(emojiMap.values().iterator().next().getIcon());
        faceGroups.add(group);
    }

    private static Bitmap draw(String glyph) {
        Bitmap bitmap = Bitmap.createBitmap(ICON_SIZE, ICON_SIZE, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ICON_SIZE * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        new Canvas(bitmap).drawText(glyph, ICON_SIZE / 2f, ICON_SIZE / 2f - (fm.ascent + fm.descent) / 2f, paint);
        return bitmap;
    }

    public static Map<String, Emoji> getEmojiMap() {
        load();
        return emojiMap;
    }

    public static List<Emoji> getEmojiList() {
        load();
        return new ArrayList<>(emojiMap.values());
    }

    public static List<FaceGroup> getFaceGroupList() {
        load();
        return new ArrayList<>(faceGroups);
    }

    public static synchronized BitmapDrawable getEmojiImageSpan(String key) {
        return drawableCache.get(key);
    }

    public static synchronized void putEmojiCache(String key, BitmapDrawable drawable) {
        drawableCache.put(key, drawable);
    }
}
