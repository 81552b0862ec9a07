// Stand-in for the SVGA player's loaded animation (SVGAVideoEntity), which the app carries renamed
// and no registry serves: here it names the folder the animation was unpacked to.
package com.game.play.mate.data.db.entity;

import java.io.File;

public class EvaVideoEntity {
    public final File mCacheDir;

    public EvaVideoEntity(File cacheDir) {
        this.mCacheDir = cacheDir;
    }
}
