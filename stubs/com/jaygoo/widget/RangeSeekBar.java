// Stands for the RangeSeekBar library's com.jaygoo.widget.RangeSeekBar (not served by any
// registry): a single-thumb seek bar over a float range (0 to 100 by default) that draws its track,
// its progress and its thumb, follows touch and reports changes to an OnRangeChangedListener.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {

  private float min = 0f;
  private float max = 100f;
  private float progress = 0f;
  private OnRangeChangedListener listener;
  private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * This stub has only one thumb. The library's RangeSeekBar also has a right thumb
   * (getRightSeekBar) for its range mode, so a two-ended range cannot be shown or dragged here.
   */
  private final SeekBar leftSeekBar = new SeekBar(this);
  private java.text.DecimalFormat indicatorDecimalFormat;
  private String indicatorStringFormat;

  public RangeSeekBar(Context context) {
    this(context, null);
  }

  public RangeSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    trackPaint.setColor(Color.parseColor("#E5E5E5"));
    trackPaint.setStrokeWidth(4 * density);
    trackPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.set(trackPaint);
    progressPaint.setColor(Color.parseColor("#0BD58A"));
    thumbPaint.setColor(Color.WHITE);
    thumbPaint.setShadowLayer(2 * density, 0, density, Color.parseColor("#33000000"));
    indicatorPaint.setColor(Color.parseColor("#333333"));
    indicatorPaint.setTextSize(12 * density);
    indicatorPaint.setTextAlign(Paint.Align.CENTER);
  }

  public SeekBar getLeftSeekBar() {
    return leftSeekBar;
  }

  /** Pattern (java.text.DecimalFormat) of the progress shown above the thumb. */
  public void setIndicatorTextDecimalFormat(String pattern) {
    indicatorDecimalFormat = new java.text.DecimalFormat(pattern);
    invalidate();
  }

  /** String.format pattern the formatted progress is put into ("%s人"). */
  public void setIndicatorTextStringFormat(String format) {
    indicatorStringFormat = format;
    invalidate();
  }

  /** The text shown above the thumb: the fixed text, else the progress formatted as set. */
  public String getIndicatorText() {
    if (leftSeekBar.getIndicatorText() != null) {
      return leftSeekBar.getIndicatorText();
    }
    if (indicatorDecimalFormat == null && indicatorStringFormat == null) {
      return null;
    }
    String text = indicatorDecimalFormat != null
        ? indicatorDecimalFormat.format(progress) : String.valueOf(progress);
    return indicatorStringFormat != null ? String.format(indicatorStringFormat, text) : text;
  }

  public void setRange(float min, float max) {
    if (max <= min) {
      throw new IllegalArgumentException("max must be greater than min");
    }
    this.min = min;
    this.max = max;
    setProgress(progress);
  }

  public float getMinProgress() {
    return min;
  }

  public float getMaxProgress() {
    return max;
  }

  public void setProgress(float value) {
    setProgressInternal(value, false);
  }

  public float getProgress() {
    return progress;
  }

  private void setProgressInternal(float value, boolean fromUser) {
    progress = Math.max(min, Math.min(max, value));
    invalidate();
    if (listener != null) {
      listener.onRangeChanged(this, progress, progress, fromUser);
    }
  }

  public void setOnRangeChangedListener(OnRangeChangedListener listener) {
    this.listener = listener;
  }

  private float thumbRadius() {
    return Math.min(getHeight() / 2f, 10 * getResources().getDisplayMetrics().density);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int h = (int) (24 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(h, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float r = thumbRadius();
    float left = getPaddingLeft() + r;
    float right = getWidth() - getPaddingRight() - r;
    float cy = getHeight() / 2f;
    float x = left + (right - left) * (progress - min) / (max - min);
    canvas.drawLine(left, cy, right, cy, trackPaint);
    canvas.drawLine(left, cy, x, cy, progressPaint);
    canvas.drawCircle(x, cy, r, thumbPaint);
    String indicator = getIndicatorText();
    if (indicator != null) {
      canvas.drawText(indicator, x, cy - r - 2 * getResources().getDisplayMetrics().density,
          indicatorPaint);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) {
      return false;
    }
    float r = thumbRadius();
    float left = getPaddingLeft() + r;
    float right = getWidth() - getPaddingRight() - r;
    float value = right > left ? min + (max - min) * (event.getX() - left) / (right - left) : min;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        getParent().requestDisallowInterceptTouchEvent(true);
        if (listener != null) {
          listener.onStartTrackingTouch(this, true);
        }
        setProgressInternal(value, true);
        return true;
      case MotionEvent.ACTION_MOVE:
        setProgressInternal(value, true);
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        setProgressInternal(value, true);
        if (listener != null) {
          listener.onStopTrackingTouch(this, true);
        }
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
