// Stands for AVLoadingIndicatorView's com.wang.avi.AVLoadingIndicatorView (not served by any
// registry): a loading indicator that draws three dots pulsing in turn while it is shown.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private boolean running = true;

  public AVLoadingIndicatorView(Context context) {
    this(context, null);
  }

  public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.parseColor("#0BD58A"));
  }

  public void setIndicatorColor(int color) {
    paint.setColor(color);
    invalidate();
  }

  public void show() {
    running = true;
    setVisibility(VISIBLE);
    invalidate();
  }

  public void hide() {
    running = false;
    setVisibility(GONE);
  }

  /**
   * Shows at once without the fade; the library's smoothToShow fades the view in with an
   * animation, and its smoothToHide fades it out, where the one below simply hides.
   */
  public void smoothToShow() {
    show();
  }

  public void smoothToHide() {
    hide();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int size = (int) (40 * getResources().getDisplayMetrics().density);
    setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float w = getWidth();
    float h = getHeight();
    float r = Math.min(w / 8f, h / 2f);
    long t = SystemClock.uptimeMillis();
    for (int i = 0; i < 3; i++) {
      double phase = ((t / 600.0) - i / 3.0) * Math.PI * 2;
      float scale = 0.5f + 0.5f * (float) Math.abs(Math.sin(phase));
      canvas.drawCircle(w / 2f + (i - 1) * 3 * r, h / 2f, r * scale, paint);
    }
    if (running && getVisibility() == VISIBLE) {
      postInvalidateOnAnimation();
    }
  }
}
