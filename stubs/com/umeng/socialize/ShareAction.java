// Stand-in for Umeng share SDK's com.umeng.socialize.ShareAction (not served by any registry).
// No WeChat or QQ client runs here, so share() hands the page to no app: it records it (see
// getShared(), newest last) and reports start and result to the callback on the main looper, as
// the SDK does once the platform client returns. A page without a link reports an error instead.
package com.umeng.socialize;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShareAction {
    /** One share handed over: the platform and the page. */
    public static final class Shared {
        public final SHARE_MEDIA platform;
        public final UMWeb web;

        Shared(SHARE_MEDIA platform, UMWeb web) {
            this.platform = platform;
            this.web = web;
        }
    }

    private static final List<Shared> SHARED = Collections.synchronizedList(new ArrayList<>());

    private final Context context;
    private UMWeb web;
    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Context context) {
        this.context = context;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMWeb page = web;
        final UMShareListener callback = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onStart(target);
            if (target == null || page == null || page.toUrl() == null || page.toUrl().isEmpty()) {
                if (callback != null) callback.onError(target, new IllegalArgumentException("nothing to share"));
                return;
            }
            SHARED.add(new Shared(target, page));
            if (callback != null) callback.onResult(target);
        });
    }

    /** The shares handed over in this process, oldest first. */
    public static List<Shared> getShared() {
        synchronized (SHARED) {
            return new ArrayList<>(SHARED);
        }
    }
}
