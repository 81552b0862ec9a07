// Stands for the hjq Shape library's com.hjq.shape.view.ShapeEditText (not served by any registry): a AppCompatEditText that
// draws the fill, stroke and corners given by its app:shape_* attributes or its ShapeDrawableBuilder.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.builder.ShapeDrawableBuilder;

public class ShapeEditText extends AppCompatEditText {

  private final ShapeDrawableBuilder shapeDrawableBuilder;

  public ShapeEditText(Context context) {
    this(context, null);
  }

  public ShapeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    shapeDrawableBuilder = init(attrs);
  }

  public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
