// Stands for Tencent VAP's com.tencent.qgame.animplayer.AnimView (not served by any registry): the
// container the alpha-video player draws into. Its playback calls are added as callers need them.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AnimView extends FrameLayout {

  public AnimView(Context context) {
    this(context, null);
  }

  public AnimView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
