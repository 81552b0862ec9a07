package app.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type (what Glide's annotation processor names GlideOptions): GlideRequests
 * keeps its default options as this type, merging any other RequestOptions into a new one.
 */
public final class DefaultOptions extends RequestOptions implements Cloneable {
    @Override
    public DefaultOptions clone() {
        return (DefaultOptions) super.clone();
    }
}
