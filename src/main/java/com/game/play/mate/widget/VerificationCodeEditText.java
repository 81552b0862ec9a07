/*
 * The constructor styles three paints and turns the field into a cursorless numeric input capped
 * by a length filter. A text watcher calls the listener when the length reaches exactly figures.
 * onDraw replaces normal text drawing: it sizes square boxes to the padded area, centres the row,
 * and draws each digit in its box. The next empty box is outlined in the accent colour. setFigures
 * keeps the filter, the text and the drawing in step.
 */
package com.game.play.mate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A code input of a fixed number of digits (6 by default), drawn as one box per digit with the
 * entered digit centred in it. When the last digit is entered, the listener set by
 * setOnInputTextListener receives the whole code.
 */
public class VerificationCodeEditText extends AppCompatEditText {

  /** Receives the code once every digit is entered. */
  public interface OnInputTextListener {
    void onInputText(String text);
  }

  private int figures = 6;
  /**
   * A 1 dp grey stroke is used for every box except the active one.
   */
  private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * This paint copies the grey stroke and changes only the colour, so the active box has the same
   * width.
   */
  private final Paint activeBoxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF box = new RectF();
  private OnInputTextListener listener;

  public VerificationCodeEditText(Context context) {
    this(context, null);
  }

  public VerificationCodeEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    boxPaint.setStyle(Paint.Style.STROKE);
    boxPaint.setStrokeWidth(density);
    boxPaint.setColor(Color.parseColor("#DDDDDD"));
    activeBoxPaint.set(boxPaint);
    activeBoxPaint.setColor(Color.parseColor("#0BD58A"));
    // Digits use the text colour as it is at construction; later changes to that colour are not
    // picked up here.
    digitPaint.setColor(getCurrentTextColor());
    digitPaint.setTextAlign(Paint.Align.CENTER);
    digitPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
        getResources().getDisplayMetrics()));
    setInputType(InputType.TYPE_CLASS_NUMBER);
    setCursorVisible(false);
    // Removing the background hides the EditText underline, so only the boxes show.
    setBackground(null);
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(figures)});
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override
      public void afterTextChanged(Editable s) {
        // This check runs after every edit, so deleting and re-entering the last digit calls the
        // listener again with the new code.
        if (s.length() == figures && listener != null) {
          listener.onInputText(s.toString());
        }
      }
    });
  }

  public void setOnInputTextListener(OnInputTextListener listener) {
    this.listener = listener;
  }

  /** Sets how many digits the code has; longer text is cut to it. */
  public void setFigures(int figures) {
    // Values below 1 become 1.
    this.figures = Math.max(1, figures);
    // The length filter is replaced as well, so typing cannot go past the new count.
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(this.figures)});
    Editable text = getText();
    if (text != null && text.length() > this.figures) {
      // Cutting the text triggers the watcher, so trimming to the new length also calls the
      // listener.
      text.delete(this.figures, text.length());
    }
    invalidate();
  }

  public int getFigures() {
    return figures;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    int height = getHeight() - getPaddingTop() - getPaddingBottom();
    float gap = getResources().getDisplayMetrics().density * 8;
    // For a view 300 px wide and 60 px high at density 2 (gap 16) with 6 figures: (300 - 80) / 6 ≈
    // 36.7, which is under 60, so each box is about 36.7 px.
    float size = Math.min(height, (width - gap * (figures - 1)) / figures);
    // A view too narrow or with no size draws nothing.
    if (size <= 0) {
      return;
    }
    float total = size * figures + gap * (figures - 1);
    float left = getPaddingLeft() + (width - total) / 2f;
    float top = getPaddingTop() + (height - size) / 2f;
    CharSequence text = getText() == null ? "" : getText();
    Paint.FontMetrics fm = digitPaint.getFontMetrics();
    for (int i = 0; i < figures; i++) {
      box.set(left, top, left + size, top + size);
      // The active box is the one at index text length, the next to fill; when every digit is
      // entered, no box is active. The corner radius is an eighth of the box side.
      canvas.drawRoundRect(box, size / 8, size / 8, i == text.length() ? activeBoxPaint : boxPaint);
      if (i < text.length()) {
        // Subtracting half of ascent plus descent from the box centre centres the digit
        // vertically.
        float baseline = box.centerY() - (fm.ascent + fm.descent) / 2;
        canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, digitPaint);
      }
      left += size + gap;
    }
  }
}
