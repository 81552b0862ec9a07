// Stands for Tencent VAP's com.tencent.qgame.animplayer.AnimView (not served by any registry): the
// container the alpha-video player draws into. Its playback calls are added as callers need them.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {

  public AnimView(Context context) {
    this(context, null);
  }

  public AnimView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  // Playback settings and the file handed to startPlay are kept; no decoder runs here (VAP decodes
  // with MediaCodec into a GL surface, which this machine's runtime does not have), so the view
  // stays empty.
  private ScaleType scaleType = ScaleType.FIT_XY;
  private int loop = 1;
  private File playing;

  public void setScaleType(ScaleType scaleType) {
    this.scaleType = scaleType;
  }

  public ScaleType getScaleType() {
    return scaleType;
  }

  public void setLoop(int playLoop) {
    this.loop = playLoop;
  }

  public int getLoop() {
    return loop;
  }

  public void startPlay(File file) {
    this.playing = file;
  }

  public void stopPlay() {
    this.playing = null;
  }

  public boolean isRunning() {
    return playing != null;
  }
}
