package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the included Compose host of activity_community_editor_channel (TopicChannelBinding). It binds no views by id: it holds the included root, which the including
 * binding finds by its data-binding slot.
 */
public final class ComposeviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ComposeviewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ComposeviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ComposeviewBinding(rootView);
    }
}
