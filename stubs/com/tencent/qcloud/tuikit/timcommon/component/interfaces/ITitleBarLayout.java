// Stands for TUIKit timcommon's ITitleBarLayout (not served by any registry).
package com.tencent.qcloud.tuikit.timcommon.component.interfaces;

public interface ITitleBarLayout {
  enum Position {
    LEFT,
    MIDDLE,
    RIGHT
  }

  void setTitle(String title, Position position);
}
