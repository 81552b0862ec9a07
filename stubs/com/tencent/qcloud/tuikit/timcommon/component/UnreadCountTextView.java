// Stands for TUIKit timcommon's com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView
// (not served by any registry): a small white count on a red round badge.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class UnreadCountTextView extends AppCompatTextView {

  private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF bounds = new RectF();

  public UnreadCountTextView(Context context) {
    this(context, null);
  }

  public UnreadCountTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    badgePaint.setColor(Color.parseColor("#FA5151"));
    setTextColor(Color.WHITE);
    setGravity(Gravity.CENTER);
    int pad = (int) (4 * getResources().getDisplayMetrics().density);
    setPadding(pad, 0, pad, 0);
  }

  public void setPaintColor(int color) {
    badgePaint.setColor(color);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    bounds.set(0, 0, getWidth(), getHeight());
    float r = getHeight() / 2f;
    canvas.drawRoundRect(bounds, r, r, badgePaint);
    super.onDraw(canvas);
  }
}
