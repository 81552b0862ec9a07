// Stands for the hjq Shape library's com.hjq.shape.view.ShapeImageView (not served by any registry): a AppCompatImageView that
// draws the fill, stroke and corners given by its app:shape_* attributes or its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeImageView extends AppCompatImageView {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeImageView(Context context) {
    this(context, null);
  }

  public ShapeImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = init(attrs);
  }

  public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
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
