package com.tencent.qcloud.tuikit.timcommon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.LruCache;

import bp.a_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import gd.h0_2;

import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolverDef;

import j.o0_2;

import java.util.ArrayList;
import java.util.List;

import no.e_2;

import pd.i_2;

import qd.p_2;

import su.b_2;

import vu.g_2;

import yc.j_2;

/**
 * Lazily created singleton that holds the configured Markwon instance and a cache of rendered
 * Spanned text, keyed by source text.
 */
public class MarkwonManager {
    private final e_2 markwon;
    private static volatile MarkwonManager instance;
    private final int maxSize;
    /**
     * Holds at most 500 entries, because LruCache counts entries by default. The least recently
     * used entry is evicted first.
     */
    private final LruCache<String, Spanned> markdownCache = new LruCache<>(500);

    private MarkwonManager(Context context) {
        // 288 dp in pixels, used as the height limit for images that are not emoji.
        this.maxSize = ScreenUtil.dip2px(288);
        markwon = buildMarkwon(context);
    }

    private e_2 buildMarkwon(Context context) {
        return e_2.a(context)
                .a(oo.a_2.s())
                .a(ep.l_2.l())
                .a(ro.e_2.p(plugin -> {
                    plugin.m(new MentionHandler());
                    plugin.m(new PTagHandler(context));
                    plugin.m(new ImageClickableHandler());
                }))
                .a(a_2.m(new a_2.c_2() {
                    @Override
                    public void cancel(@o0_2 p_2<?> target) {

                    }

                    @o0_2
                    @Override
                    public RequestBuilder<Drawable> load(@o0_2 io.noties.markwon.image.a_2 drawable) {
                        int maxWidth;
                        int maxHeight;
                        // URLs containing "emoji" are capped at 22 dp square. Other images are
                        // capped at a third of the screen height and at maxSize.
                        if (drawable.b().contains("emoji")) {
                            maxWidth = ScreenUtil.dip2px(22);
                            maxHeight = ScreenUtil.dip2px(22);
                        } else {
                            maxWidth = ScreenUtil.getScreenHeight(context) / 3;
                            maxHeight = maxSize;
                        }
                        i_2 options = new i_2()
                                .override(maxHeight, maxWidth)
                                .f()
                                .a1(new h0_2(24))
                                .o(j_2.e);
                        return Glide.with(context)
                                .load(drawable.b())
                                .a(options);
                    }
                }))
                .S();
    }

    /**
     * Double-checked locking. Because the field is volatile, no thread sees a partly built
     * manager. It is always built with the context from TIMCommonService.
     */
    public static MarkwonManager getInstance() {
        if (instance == null) {
            synchronized (MarkwonManager.class) {
                if (instance == null) {
                    instance = new MarkwonManager(TIMCommonService.getAppContext());
                }
            }
        }
        return instance;
    }


    /**
     * The p handling runs inside the img loop. Content with no img keeps its p tags unchanged, and
     * with several imgs that handling repeats once per image.
     */
    public String addImgToHref(String content) {
        g_2 doc = b_2.j(content);
        List<vu.i_2> imgs = doc.Y1("img");
        for (vu.i_2 img : imgs) {
            List<vu.i_2> ps = doc.Y1("p");
            for (vu.i_2 p : ps) {
                p.g2("span");
                p.h("style", "clear: both;margin-bottom: 0em;");
            }
            // Images marked "custom-image-emoji" are left unwrapped.
            if (img.w1("custom-image-emoji")) {
                continue;
            }
            if (img.Q().d2().equals("div")) {
                continue;
            }
            // ImageClickableHandler handles "div" tags and reads their "href". The div built here
            // carries the img "src" under that name, so tapping the image opens the preview.
            vu.i_2 div = doc.t2("div");
            div.h("style", "clear: both;margin-bottom: 0em;");
            div.h("href", img.g("src"));
            img.a0(div);
            div.t0(img);
        }
        return doc.p2().y1();
    }

    /**
     * Only the first URL is previewed. An empty list throws IndexOutOfBoundsException.
     */
    public void applyTransferee(List<String> sourceUrls, Context context) {
        LocalMedia localMedia = new LocalMedia();
        ArrayList<LocalMedia> images = new ArrayList<>();
        localMedia.setPath(sourceUrls.get(0));
        images.add(localMedia);
        PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .startActivityPreview(0, false, images);
    }

    /**
     * Returns null for text that was never cached or has been evicted.
     */
    public Spanned getCacheSpanned(String text) {
        return markdownCache.get(text);
    }

    public e_2 getMarkwon() {
        return markwon;
    }

    public String replace(String original) {
        g_2 doc = b_2.j(original);
        List<vu.i_2> ps = doc.Y1("p");
        for (vu.i_2 p : ps) {
            p.g2("span");
        }
        return doc.p2().y1();
    }

    public void saveSpannedCache(String text, Spanned spanned) {
        // LruCache rejects null keys and values. Empty text or a null result is never stored, so
        // lookups for them always miss.
        if (TextUtils.isEmpty(text) || spanned == null) {
            return;
        }
        markdownCache.put(text, spanned);
    }


    /**
     * A size given without a unit is taken as dp, using the system display density instead of the
     * density argument.
     */
    public static class DensityImageSizeResolver extends ImageSizeResolverDef {
        final float density;

        public DensityImageSizeResolver() {
            this.density = Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public int resolveAbsolute(
                @o0_2 ImageSize.Dimension dimension,
                int canvasSize,
                float density) {
            if (dimension.unit == null) {
                // unitless sizes are treated as dp
                return (int) (dimension.value * this.density + 0.5f);
            }

            return super.resolveAbsolute(dimension, canvasSize, density);
        }
    }
}
