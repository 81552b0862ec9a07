// Stands for the hjq Shape library's com.hjq.shape.view.ShapeView (not served by any registry): a View that
// draws the fill, stroke and corners given by its app:shape_* attributes or its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeView extends View {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeView(Context context) {
    this(context, null);
  }

  public ShapeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = init(attrs);
  }

  public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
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
