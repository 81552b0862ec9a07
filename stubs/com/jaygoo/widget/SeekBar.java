// Stands for the RangeSeekBar library's com.jaygoo.widget.SeekBar (not served by any registry):
// one thumb of a RangeSeekBar; it holds the indicator text drawn above the thumb.
package com.jaygoo.widget;

public class SeekBar {
  private final RangeSeekBar owner;
  private String indicatorText;

  SeekBar(RangeSeekBar owner) {
    this.owner = owner;
  }

  /** A fixed text shown above the thumb instead of the formatted progress. */
  public void setIndicatorText(String text) {
    this.indicatorText = text;
    owner.invalidate();
  }

  /** The thumb's current value (this stand-in has one thumb, the bar's progress). */
  public float getProgress() {
    return owner.getProgress();
  }

  String getIndicatorText() {
    return indicatorText;
  }
}
