/*
 * Owns one process-wide Markwon renderer, plus helpers for HTML preprocessing with Jsoup, caching
 * rendered text and launching an image preview. Content is meant to go through addImgToHref or
 * replace first, which turn p tags into span tags for PTagHandler and wrap images in href-bearing
 * divs for ImageClickableHandler. It is then rendered with getMarkwon. Callers can check
 * getCacheSpanned before rendering and store the result with saveSpannedCache. Remote images
 * inside the markdown are fetched by Glide through the store built in buildMarkwon.
 */
package com.tencent.qcloud.tuikit.timcommon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.LruCache;

import io.noties.markwon.image.glide.GlideImagesPlugin;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuicore.util.ScreenUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import io.noties.markwon.image.ImageSize;
import io.noties.markwon.image.ImageSizeResolverDef;

import j.o0_2;

import java.util.ArrayList;
import java.util.List;

import io.noties.markwon.Markwon;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.noties.markwon.core.CorePlugin;
import io.noties.markwon.html.HtmlPlugin;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.inlineparser.MarkwonInlineParserPlugin;

public class MarkwonManager {
    private final Markwon markwon;
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * constructed manager.
     */
    private static volatile MarkwonManager instance;
    private final int maxSize;
    /**
     * Android's LruCache counts entries by default, so this holds up to 500 rendered texts keyed
     * by their source string, evicting the least recently used one.
     */
    private final LruCache<String, Spanned> markdownCache = new LruCache<>(500);

    private MarkwonManager(Context context) {
        // 288dp converted to pixels, used as one of the size bounds for non-emoji images.
        this.maxSize = ScreenUtil.dip2px(288);
        markwon = buildMarkwon(context);
    }

    private Markwon buildMarkwon(Context context) {
        return Markwon.builder(context)
                .usePlugin(CorePlugin.create())
                .usePlugin(MarkwonInlineParserPlugin.create())
                .usePlugin(HtmlPlugin.create(plugin -> {
                    plugin.addHandler(new MentionHandler());
                    plugin.addHandler(new PTagHandler(context));
                    plugin.addHandler(new ImageClickableHandler());
                }))
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    @Override
                    public void cancel(@o0_2 Target<?> target) {

                    }

                    @o0_2
                    @Override
                    public RequestBuilder<Drawable> load(@o0_2 AsyncDrawable drawable) {
                        int maxWidth;
                        int maxHeight;
                        // Destinations containing "emoji" are treated as inline emoji and limited
                        // to a 22dp square. Every other image is bounded by a third of the screen
                        // height and by maxSize.
                        if (drawable.getDestination().contains("emoji")) {
                            maxWidth = ScreenUtil.dip2px(22);
                            maxHeight = ScreenUtil.dip2px(22);
                        } else {
                            maxWidth = ScreenUtil.getScreenHeight(context) / 3;
                            maxHeight = maxSize;
                        }
                        // centerInside only shrinks an image to fit the override box and keeps its
                        // aspect ratio. RESOURCE disk caching stores the transformed result, so
                        // later loads skip decoding and the 24-pixel corner rounding.
                        RequestOptions options = new RequestOptions()
                                .override(maxHeight, maxWidth)
                                .centerInside()
                                .transform(new RoundedCorners(24))
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        return Glide.with(context)
                                .load(drawable.getDestination())
                                .apply(options);
                    }
                }))
                .build();
    }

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


    public String addImgToHref(String content) {
        // Jsoup wraps the fragment in html and body elements, which is why the result is read back
        // from body().html().
        Document doc = Jsoup.parse(content);
        List<Element> imgs = doc.select("img");
        for (Element img : imgs) {
            // Every p in the document is renamed to span with a clearing style. This runs inside
            // the image loop, so content with no img keeps its p tags.
            List<Element> ps = doc.select("p");
            for (Element p : ps) {
                p.tagName("span");
                p.attr("style", "clear: both;margin-bottom: 0em;");
            }
            // Custom emoji images and images already inside a div are left alone, which also stops
            // a second call from wrapping the same image twice.
            if (img.hasClass("custom-image-emoji")) {
                continue;
            }
            if (img.parent().tagName().equals("div")) {
                continue;
            }
            // Example: <img src="u"> becomes <div style="..." href="u"><img src="u"></div>. The
            // div takes the image's place before the image is moved into it.
            Element div = doc.createElement("div");
            div.attr("style", "clear: both;margin-bottom: 0em;");
            div.attr("href", img.attr("src"));
            img.replaceWith(div);
            div.appendChild(img);
        }
        return doc.body().html();
    }

    public void applyTransferee(List<String> sourceUrls, Context context) {
        // Only the first URL is previewed, so sourceUrls must hold at least one entry.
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
     * Returns null on a miss.
     */
    public Spanned getCacheSpanned(String text) {
        return markdownCache.get(text);
    }

    public Markwon getMarkwon() {
        return markwon;
    }

    /**
     * Renames every p to span even when the content has no images, unlike addImgToHref, and
     * returns the body's inner HTML.
     */
    public String replace(String original) {
        Document doc = Jsoup.parse(original);
        List<Element> ps = doc.select("p");
        for (Element p : ps) {
            p.tagName("span");
        }
        return doc.body().html();
    }

    public void saveSpannedCache(String text, Spanned spanned) {
        // Empty keys and null results are not stored, so later lookups for them always miss.
        if (TextUtils.isEmpty(text) || spanned == null) {
            return;
        }
        markdownCache.put(text, spanned);
    }


    /**
     * Resolves image sizes with the system display density rather than the density argument passed
     * in.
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
            // Example: a unitless width of 100 at density 2.75 gives 100*2.75+0.5 = 275.5, cast to
            // 275 pixels. Sizes that carry a unit go to the default resolver.
            if (dimension.unit == null) {
                // unitless sizes are treated as dp
                return (int) (dimension.value * this.density + 0.5f);
            }

            return super.resolveAbsolute(dimension, canvasSize, density);
        }
    }
}
