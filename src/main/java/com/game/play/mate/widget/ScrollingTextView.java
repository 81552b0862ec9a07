/*
 * onDraw measures the whole text with the view's paint. When the text is wider than the padded
 * width, onDraw advances an offset by the elapsed frame time and draws the text clipped and
 * shifted, then asks for the next frame. A text change resets the offset and the frame clock. New
 * speed or direction values take effect on the next frame.
 */
package com.game.play.mate.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.game.play.mate.R;

/**
 * A one-line text that scrolls on its own when it is wider than the view, like a notice ticker.
 * app:scrollSpeed is the speed in dp per second (40 by default); app:scrollDirection 0 scrolls to
 * the left, 1 to the right. Text that fits is drawn still.
 */
public class ScrollingTextView extends AppCompatTextView {

  /**
   * Values are read from the TypedArray by their index in this array: 0 is direction, 1 is speed.
   */
  private static final int[] ATTRS = {R.attr.scrollDirection, R.attr.scrollSpeed};

  private float speedDpPerSecond = 40f;
  private int direction;
  private float offset;
  private long lastFrame;

  public ScrollingTextView(Context context) {
    this(context, null);
  }

  public ScrollingTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
      direction = a.getInt(0, 0);
      speedDpPerSecond = a.getFloat(1, speedDpPerSecond);
      a.recycle();
    }
    setSingleLine(true);
    setHorizontallyScrolling(true);
  }

  public void setScrollSpeed(float dpPerSecond) {
    speedDpPerSecond = dpPerSecond;
  }

  public void setScrollDirection(int direction) {
    this.direction = direction;
  }

  @Override
  protected void onTextChanged(CharSequence text, int start, int before, int after) {
    super.onTextChanged(text, start, before, after);
    // Resetting the offset and clearing lastFrame makes new text start again from its entry edge.
    offset = 0;
    lastFrame = 0;
  }

  private float textWidth() {
    CharSequence text = getText();
    return text == null ? 0 : getPaint().measureText(text, 0, text.length());
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float available = getWidth() - getPaddingLeft() - getPaddingRight();
    float width = textWidth();
    if (width <= available || available <= 0) {
      super.onDraw(canvas);
      return;
    }
    long now = android.os.SystemClock.uptimeMillis();
    // The first frame after a reset only records the time and adds no distance.
    if (lastFrame != 0) {
      float px = speedDpPerSecond * getResources().getDisplayMetrics().density
          * (now - lastFrame) / 1000f;
      // At 40 dp/s, density 2 and 16 ms, the offset grows by 1.28 px. It wraps at width +
      // available, the distance the text needs to cross fully in and out.
      offset = (offset + px) % (width + available);
    }
    lastFrame = now;
    // Leftward text starts at the right edge (x = available). Rightward text starts one text width
    // left of zero.
    float x = direction == 1 ? -width + offset : available - offset;
    canvas.save();
    canvas.clipRect(getPaddingLeft(), 0, getWidth() - getPaddingRight(), getHeight());
    canvas.translate(x - getScrollX(), 0);
    super.onDraw(canvas);
    canvas.restore();
    // Another frame is requested only on this path, so text that fits stops the loop.
    postInvalidateOnAnimation();
  }
}
