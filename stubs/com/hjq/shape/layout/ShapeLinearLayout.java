// Stands for the hjq Shape library's com.hjq.shape.layout.ShapeLinearLayout (not served by any registry): a LinearLayout that
// draws the fill, stroke and corners given by its app:shape_* attributes or its ShapeDrawableBuilder.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeLinearLayout extends LinearLayout {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeLinearLayout(Context context) {
    this(context, null);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = init(attrs);
  }

  public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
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
