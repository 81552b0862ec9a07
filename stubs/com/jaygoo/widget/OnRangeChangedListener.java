// Stands for the RangeSeekBar library's com.jaygoo.widget.OnRangeChangedListener (not served by
// any registry).
package com.jaygoo.widget;

public interface OnRangeChangedListener {
  void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

  void onStartTrackingTouch(RangeSeekBar view, boolean isLeft);

  void onStopTrackingTouch(RangeSeekBar view, boolean isLeft);
}
