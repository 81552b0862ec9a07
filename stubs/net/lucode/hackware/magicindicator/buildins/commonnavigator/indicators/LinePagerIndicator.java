// Stands for MagicIndicator's ...buildins.commonnavigator.indicators.LinePagerIndicator (not served
// by any registry): a rounded line under the selected title that follows the pager's scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
  /** The line is as wide as the title view. */
  public static final int MODE_MATCH_EDGE = 0;
  /** The line is as wide as the title's text (approximated here by the title view). */
  public static final int MODE_WRAP_CONTENT = 1;
  /** The line is lineWidth wide, centred under the title. */
  public static final int MODE_EXACTLY = 2;

  private int mode = MODE_MATCH_EDGE;
  private float yOffset;
  private float lineHeight;
  private float xOffset;
  private float lineWidth;
  private float roundRadius;
  private List<Integer> colors = new ArrayList<>();
  private List<PositionData> positions = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF lineRect = new RectF();

  public LinePagerIndicator(Context context) {
    super(context);
    paint.setStyle(Paint.Style.FILL);
    lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    lineWidth = 10 * context.getResources().getDisplayMetrics().density;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
  }

  private float left(PositionData d) {
    return mode == MODE_EXACTLY ? d.mLeft + (d.width() - lineWidth) / 2 : d.mLeft + xOffset;
  }

  private float right(PositionData d) {
    return mode == MODE_EXACTLY ? d.mLeft + (d.width() + lineWidth) / 2 : d.mRight - xOffset;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    if (positions.isEmpty()) {
      return;
    }
    if (!colors.isEmpty()) {
      // The library blends this colour toward the next title's colour by positionOffset; this stub
      // switches straight to the colour for position.
      paint.setColor(colors.get(Math.abs(position) % colors.size()));
    }
    // Positions past either end are clamped to the first or last title here, where the library
    // extrapolates an imitated position; the library also runs positionOffset through settable
    // start and end interpolators, which this stub lacks, so both edges move linearly.
    PositionData current = positions.get(Math.min(positions.size() - 1, Math.max(0, position)));
    PositionData next = positions.get(Math.min(positions.size() - 1, Math.max(0, position + 1)));
    lineRect.left = left(current) + (left(next) - left(current)) * positionOffset;
    lineRect.right = right(current) + (right(next) - right(current)) * positionOffset;
    lineRect.top = getHeight() - lineHeight - yOffset;
    lineRect.bottom = getHeight() - yOffset;
    invalidate();
  }

  @Override
  public void onPageSelected(int position) {}

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPositionDataProvide(List<PositionData> dataList) {
    positions = dataList;
  }

  public float getLineHeight() {
    return lineHeight;
  }

  public void setLineHeight(float lineHeight) {
    this.lineHeight = lineHeight;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  public float getRoundRadius() {
    return roundRadius;
  }

  public void setRoundRadius(float roundRadius) {
    this.roundRadius = roundRadius;
  }

  public int getMode() {
    return mode;
  }

  public void setMode(int mode) {
    if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
      throw new IllegalArgumentException("mode " + mode + " not supported.");
    }
    this.mode = mode;
  }

  public float getYOffset() {
    return yOffset;
  }

  public void setYOffset(float yOffset) {
    this.yOffset = yOffset;
  }

  public float getXOffset() {
    return xOffset;
  }

  public void setXOffset(float xOffset) {
    this.xOffset = xOffset;
  }

  public List<Integer> getColors() {
    return colors;
  }

  public void setColors(Integer... colors) {
    this.colors = Arrays.asList(colors);
  }

  public Paint getPaint() {
    return paint;
  }
}
