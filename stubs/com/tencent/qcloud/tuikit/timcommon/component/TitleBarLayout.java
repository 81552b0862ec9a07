// Stands for TUIKit timcommon's com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout (not
// served by any registry): a title bar with a back arrow and a left, middle and right title. The
// back arrow finishes the activity it sits in.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends FrameLayout implements ITitleBarLayout {

  private final TextView leftTitle;
  private final TextView middleTitle;
  private final TextView rightTitle;

  public TitleBarLayout(Context context) {
    this(context, null);
  }

  public TitleBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    int pad = (int) (16 * getResources().getDisplayMetrics().density);
    leftTitle = newTitle(context, Gravity.START | Gravity.CENTER_VERTICAL, pad);
    leftTitle.setText("\u2190");
    leftTitle.setOnClickListener(v -> {
      Activity activity = findActivity(getContext());
      if (activity != null) {
        activity.finish();
      }
    });
    middleTitle = newTitle(context, Gravity.CENTER, pad);
    rightTitle = newTitle(context, Gravity.END | Gravity.CENTER_VERTICAL, pad);
    setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
  }

  private TextView newTitle(Context context, int gravity, int pad) {
    TextView view = new TextView(context);
    view.setTextColor(Color.parseColor("#333333"));
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    view.setPadding(pad, 0, pad, 0);
    addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
    view.setGravity(Gravity.CENTER_VERTICAL);
    return view;
  }

  private static Activity findActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  @Override
  public void setTitle(String title, Position position) {
    switch (position) {
      case LEFT:
        leftTitle.setText("\u2190 " + (title == null ? "" : title));
        break;
      case RIGHT:
        rightTitle.setText(title);
        break;
      default:
        middleTitle.setText(title);
        break;
    }
  }

  public TextView getLeftTitle() {
    return leftTitle;
  }

  public TextView getMiddleTitle() {
    return middleTitle;
  }

  public TextView getRightTitle() {
    return rightTitle;
  }
}
