// Stand-in for the SVGA player's parser (SVGAParser), which the app carries renamed as
// app.common.VideoCacheLoader and no registry serves: downloads an animation once, unpacks it into
// StorageConfig's folder and hands back the folder.
package app.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.game.play.mate.data.db.entity.EvaVideoEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class VideoCacheLoader {
    public interface LoadCallback {
        void onLoaded(EvaVideoEntity videoItem);

        void onError();
    }

    /** The shared loader (the parser's companion). */
    public static final class Shared {
        private static final VideoCacheLoader INSTANCE = new VideoCacheLoader();

        private Shared() {
        }

        public static VideoCacheLoader getInstance() {
            return INSTANCE;
        }
    }

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Answers on the main thread: the unpacked folder, or onError when nothing could be loaded. */
    public void loadFromUrl(URL url, LoadCallback callback) {
        worker.execute(() -> {
            try {
                File dir = StorageConfig.dirFor(key(url.toString()));
                if (context == null || dir == null) throw new IllegalStateException("not initialised");
                String[] present = dir.list();
                if (present == null || present.length == 0) {
                    fetch(url, dir);
                }
                // No movie description is parsed here: the folder itself goes to EvaVideoEntity,
                // whereas SVGA's parser decodes the animation into its video entity before it
                // calls back.
                EvaVideoEntity entity = new EvaVideoEntity(dir);
                main.post(() -> callback.onLoaded(entity));
            } catch (Exception e) {
                main.post(callback::onError);
            }
        });
    }

    private static void fetch(URL url, File dir) throws Exception {
        File tmp = new File(dir.getParentFile(), dir.getName() + ".part");
        dir.getParentFile().mkdirs();
        URLConnection c = url.openConnection();
        if (c instanceof HttpURLConnection && ((HttpURLConnection) c).getResponseCode() >= 400) {
            throw new java.io.IOException("HTTP " + ((HttpURLConnection) c).getResponseCode());
        }
        try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
            copy(in, out);
        }
        dir.mkdirs();
        // An animation is a zip of frames and a movie description; anything else is kept whole.
        boolean unpacked = false;
        try (ZipInputStream zin = new ZipInputStream(new java.io.FileInputStream(tmp))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                File f = new File(dir, e.getName());
                if (!f.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) continue;
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    copy(zin, out);
                }
                unpacked = true;
            }
        }
        if (!unpacked && !tmp.renameTo(new File(dir, "movie.binary"))) {
            throw new java.io.IOException("cannot keep " + url);
        }
        tmp.delete();
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
    }

    private static String key(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        StringBuilder b = new StringBuilder();
        for (byte x : d) b.append(String.format("%02x", x));
        return b.toString();
    }
}
