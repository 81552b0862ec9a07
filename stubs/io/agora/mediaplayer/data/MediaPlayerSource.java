// Stand-in for Agora RTC SDK's io.agora.mediaplayer.data.MediaPlayerSource (the served SDK's engine is native and can't start here).
package io.agora.mediaplayer.data;

/** A media file or URL for Agora's media player. */
public class MediaPlayerSource {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
