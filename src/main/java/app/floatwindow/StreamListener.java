/*
 * Callback interface for stream views: VoiceEngineController posts remote-state and video-size
 * events to it on the UI thread, and RoomVoiceController sets its mic and pull flags.
 */
package app.floatwindow;

import annotation.NonNull;

public interface StreamListener {
    /**
     * The default passes uid before state to ListenerHelper, whose parameter named reason receives
     * the state value.
     */
    default void onRemoteStateChanged(int state, int uid) {
        ListenerHelper.onRemoteStateChanged(this, uid, state);
    }

    void onVideoSize(int uid, int width, int height);

    void setMicStreaming(boolean enabled);

    void setMuted(boolean muted);

    void setPullStreaming(boolean enabled);

    final class ListenerHelper {
        public static void onRemoteStateChanged(@NonNull StreamListener holder, int uid, int reason) {

        }
    }
}
