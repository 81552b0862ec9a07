// Stands for the hjq Shape library's com.hjq.shape.layout.ShapeFrameLayout (not served by any registry): a FrameLayout that
// draws the fill, stroke and corners given by its app:shape_* attributes or its ShapeDrawableBuilder.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeFrameLayout extends FrameLayout {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeFrameLayout(Context context) {
    this(context, null);
  }

  public ShapeFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = init(attrs);
  }

  public ShapeFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    shapeDrawableBuilder = init(attrs);
  }

  private ShapeDrawableBuilder init(AttributeSet attrs) {
    ShapeDrawableBuilder builder = new ShapeDrawableBuilder(this, attrs);
    if (builder.hasShapeAttributes()) {
      builder.intoBackground();
    }
    return builder;
  }

  public ShapeDrawableBuilder getShapeDrawableBuilder() {
    return shapeDrawableBuilder;
  }
}
