// Stand-in for the SVGA player's cache settings (SVGACache), which the app carries renamed as
// app.common.StorageConfig and no registry serves: where downloaded animations are kept.
package app.common;

import android.content.Context;

import java.io.File;

public final class StorageConfig {
    /** CACHE keeps animations only in memory for the process; FILE keeps them unpacked on disk. */
    public enum Mode { CACHE, FILE }

    private static volatile Mode mode = Mode.CACHE;
    private static volatile File root;

    private StorageConfig() {
    }

    public static void init(Context context, Mode m) {
        mode = m;
        root = new File(context.getCacheDir(), "svga");
        if (m == Mode.FILE) {
            root.mkdirs();
        }
    }

    public static Mode getMode() {
        return mode;
    }

    /** The folder an animation from this key is unpacked to; null before init. */
    public static File dirFor(String key) {
        File r = root;
        return r == null ? null : new File(r, key);
    }
}
