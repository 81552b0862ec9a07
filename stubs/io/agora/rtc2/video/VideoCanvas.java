// Stand-in for Agora RTC SDK's io.agora.rtc2.video.VideoCanvas (the served SDK's engine is native and can't start here).
package io.agora.rtc2.video;

import android.view.View;

/** Where one user's video is drawn. */
public class VideoCanvas {
    public static final int RENDER_MODE_HIDDEN = 1;
    public static final int RENDER_MODE_FIT = 2;

    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
