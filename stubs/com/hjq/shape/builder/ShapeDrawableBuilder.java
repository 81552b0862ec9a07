// Stands for the hjq Shape library's com.hjq.shape.builder.ShapeDrawableBuilder (not served by any
// registry): holds a view's fill, stroke, corners and shape, and draws them as its background.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class ShapeDrawableBuilder {

  /** Namespace of the layout attributes (app:shape_*). */
  public static final String NS = "http://schemas.android.com/apk/res-auto";

  public static final int RECTANGLE = GradientDrawable.RECTANGLE;
  public static final int OVAL = GradientDrawable.OVAL;

  private final View view;
  private int shape = RECTANGLE;
  private int solidColor = Color.TRANSPARENT;
  private int[] solidGradientColors;
  private int strokeColor = Color.TRANSPARENT;
  private int strokeSize;
  private float topLeftRadius;
  private float topRightRadius;
  private float bottomLeftRadius;
  private float bottomRightRadius;
  private boolean shapeAttributes;

  public ShapeDrawableBuilder(View view, AttributeSet attrs) {
    this.view = view;
    if (attrs != null) {
      String type = attrs.getAttributeValue(NS, "shape_type");
      if (type == null) type = attrs.getAttributeValue(NS, "shape");
      // Only oval is told apart in this stub, and any other type is drawn as a rectangle; the
      // library's shape_type also offers line and ring.
      if ("oval".equals(type) || "1".equals(type)) shape = OVAL;
      solidColor = color(attrs, "shape_solidColor", solidColor);
      strokeColor = color(attrs, "shape_strokeColor", strokeColor);
      strokeSize = (int) dimension(attrs, "shape_strokeSize",
          dimension(attrs, "shape_strokeWidth", 0));
      float radius = dimension(attrs, "shape_radius", 0);
      topLeftRadius = dimension(attrs, "shape_radiusInTopLeft", radius);
      topRightRadius = dimension(attrs, "shape_radiusInTopRight", radius);
      bottomLeftRadius = dimension(attrs, "shape_radiusInBottomLeft", radius);
      bottomRightRadius = dimension(attrs, "shape_radiusInBottomRight", radius);
    }
    shapeAttributes = hasShape();
    if (!shapeAttributes) {
      adoptBackground(view.getBackground());
    }
  }

  /**
   * Starts from the background the layout gave (a colour or a shape drawable), so a later change
   * of one property through this builder keeps the others.
   */
  private void adoptBackground(android.graphics.drawable.Drawable background) {
    if (background instanceof android.graphics.drawable.ColorDrawable) {
      solidColor = ((android.graphics.drawable.ColorDrawable) background).getColor();
    } else if (background instanceof GradientDrawable) {
      GradientDrawable g = (GradientDrawable) background;
      if (g.getColor() != null) {
        solidColor = g.getColor().getDefaultColor();
      }
      shape = g.getShape() == OVAL ? OVAL : RECTANGLE;
      float r = g.getCornerRadius();
      topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = r;
    }
  }

  private int color(AttributeSet attrs, String name, int fallback) {
    int res = attrs.getAttributeResourceValue(NS, name, 0);
    if (res != 0) {
      return view.getContext().getColor(res);
    }
    String raw = attrs.getAttributeValue(NS, name);
    if (raw == null || raw.isEmpty()) return fallback;
    try {
      return raw.startsWith("#") ? Color.parseColor(raw) : (int) Long.parseLong(raw);
    } catch (IllegalArgumentException e) {
      return fallback;
    }
  }

  private float dimension(AttributeSet attrs, String name, float fallback) {
    int res = attrs.getAttributeResourceValue(NS, name, 0);
    if (res != 0) {
      return view.getResources().getDimension(res);
    }
    String raw = attrs.getAttributeValue(NS, name);
    if (raw == null || raw.isEmpty()) return fallback;
    String[][] units = {{"dip", "1"}, {"dp", "1"}, {"sp", "2"}, {"px", "0"}};
    for (String[] u : units) {
      if (raw.endsWith(u[0])) {
        try {
          float v = Float.parseFloat(raw.substring(0, raw.length() - u[0].length()));
          int unit = u[1].equals("1") ? TypedValue.COMPLEX_UNIT_DIP
              : u[1].equals("2") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
          return TypedValue.applyDimension(unit, v, view.getResources().getDisplayMetrics());
        } catch (NumberFormatException e) {
          return fallback;
        }
      }
    }
    try {
      return Float.parseFloat(raw);
    } catch (NumberFormatException e) {
      return fallback;
    }
  }

  /** True when the layout gave shape attributes, so the view should draw them at once. */
  public boolean hasShapeAttributes() {
    return shapeAttributes;
  }

  /** True when a fill, a gradient or a stroke is set. */
  public boolean hasShape() {
    return solidColor != Color.TRANSPARENT || strokeSize > 0 || solidGradientColors != null;
  }

  public ShapeDrawableBuilder setShape(int shape) {
    this.shape = shape;
    return this;
  }

  public int getShape() {
    return shape;
  }

  public ShapeDrawableBuilder setSolidColor(int color) {
    this.solidColor = color;
    this.solidGradientColors = null;
    return this;
  }

  public int getSolidColor() {
    return solidColor;
  }

  public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
    this.solidGradientColors = colors == null || colors.length < 2 ? null : colors.clone();
    return this;
  }

  public ShapeDrawableBuilder clearSolidGradientColors() {
    this.solidGradientColors = null;
    return this;
  }

  public ShapeDrawableBuilder setStrokeColor(int color) {
    this.strokeColor = color;
    return this;
  }

  public int getStrokeColor() {
    return strokeColor;
  }

  public ShapeDrawableBuilder setStrokeSize(int size) {
    this.strokeSize = size;
    return this;
  }

  public int getStrokeSize() {
    return strokeSize;
  }

  public ShapeDrawableBuilder setRadius(float radius) {
    return setRadius(radius, radius, radius, radius);
  }

  public ShapeDrawableBuilder setRadius(float topLeft, float topRight, float bottomLeft,
      float bottomRight) {
    this.topLeftRadius = topLeft;
    this.topRightRadius = topRight;
    this.bottomLeftRadius = bottomLeft;
    this.bottomRightRadius = bottomRight;
    return this;
  }

  public float getTopLeftRadius() {
    return topLeftRadius;
  }

  /** Builds the drawable from the current state. */
  public GradientDrawable buildBackgroundDrawable() {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setShape(shape);
    if (solidGradientColors != null) {
      // The gradient always runs left to right in this stub, while the library lets the layout or
      // the builder choose its orientation.
      drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
      drawable.setColors(solidGradientColors);
    } else {
      drawable.setColor(solidColor);
    }
    if (strokeSize > 0) {
      drawable.setStroke(strokeSize, strokeColor);
    }
    if (shape == RECTANGLE) {
      drawable.setCornerRadii(new float[] {
          topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
          bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
    }
    return drawable;
  }

  /** Sets the built drawable as the view's background. */
  public void intoBackground() {
    // This stub sets one plain drawable. The library also takes per-state colours, such as
    // app:shape_solidPressedColor, which this stub neither reads nor draws.
    view.setBackground(buildBackgroundDrawable());
  }
}
