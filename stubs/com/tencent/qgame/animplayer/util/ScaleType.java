// Stands for Tencent VAP's com.tencent.qgame.animplayer.util.ScaleType (not served by any
// registry): how the animation is fitted into its AnimView.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
  FIT_XY,
  FIT_CENTER,
  CENTER_CROP
}
