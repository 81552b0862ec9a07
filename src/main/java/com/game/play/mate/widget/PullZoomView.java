/*
 * The constructor reads the styled attributes once. onScrollChanged shifts the header for
 * parallax. onTouchEvent measures the downward pull from the touch-down point and, while the
 * content is at scroll 0, resizes the header through its layout params. On release or cancel, an
 * animator returns the header to the height it had when the pull began. The header is looked up
 * lazily and kept once found.
 */
package com.game.play.mate.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.game.play.mate.R;

/**
 * A scroll view whose header (the child with id header, else the first child of its content)
 * grows when the user pulls down at the top and springs back on release. Attributes (R.styleable
 * PullZoomView): pzv_isZoomEnable turns the zoom on, pzv_isParallax moves the header at half speed
 * while scrolling, pzv_sensitive scales the pull (1.5 by default), pzv_zoomTime is the spring-back
 * time in ms (200 by default).
 */
public class PullZoomView extends NestedScrollView {

  private boolean isParallax = true;
  private boolean isZoomEnable = true;
  private float sensitive = 1.5f;
  private int zoomTime = 200;

  private View zoomView;
  private int zoomHeight;
  private float downY = -1;
  private boolean zooming;
  private ValueAnimator backAnimator;

  public PullZoomView(Context context) {
    this(context, null);
  }

  public PullZoomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PullZoomView);
      isParallax = a.getBoolean(R.styleable.PullZoomView_pzv_isParallax, isParallax);
      isZoomEnable = a.getBoolean(R.styleable.PullZoomView_pzv_isZoomEnable, isZoomEnable);
      sensitive = a.getFloat(R.styleable.PullZoomView_pzv_sensitive, sensitive);
      zoomTime = a.getInt(R.styleable.PullZoomView_pzv_zoomTime, zoomTime);
      a.recycle();
    }
    // Over-scroll is turned off, so a pull at the top shows only as header growth.
    setOverScrollMode(OVER_SCROLL_NEVER);
  }

  public void setIsParallax(boolean isParallax) {
    this.isParallax = isParallax;
  }

  public void setIsZoomEnable(boolean isZoomEnable) {
    this.isZoomEnable = isZoomEnable;
  }

  public void setSensitive(float sensitive) {
    this.sensitive = sensitive;
  }

  public void setZoomTime(int zoomTime) {
    this.zoomTime = zoomTime;
  }

  /**
   * The view with id header is tried first, then the first child of the first child. A null result
   * is not stored, so the search runs again on later calls.
   */
  private View zoomView() {
    if (zoomView == null) {
      zoomView = findViewById(R.id.header);
      if (zoomView == null && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup
          && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
        zoomView = ((ViewGroup) getChildAt(0)).getChildAt(0);
      }
    }
    return zoomView;
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    View header = zoomView();
    // The header is moved by half the scroll offset; scrolling 200 px shifts it down 100 px.
    // Negative offsets are ignored.
    if (isParallax && header != null && t >= 0) {
      header.setTranslationY(t / 2f);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    View header = zoomView();
    if (!isZoomEnable || header == null) {
      return super.onTouchEvent(ev);
    }
    switch (ev.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downY = ev.getY();
        break;
      case MotionEvent.ACTION_MOVE:
        // If no down was recorded (downY still -1), measuring starts from this first move.
        if (downY < 0) {
          downY = ev.getY();
        }
        // With sensitive 1.5, a 300 px pull gives dy 200, so a 400 px header becomes 600 px.
        float dy = (ev.getY() - downY) / sensitive;
        if (getScrollY() == 0 && dy > 0) {
          // The starting height is captured only on the first zooming move, so each later move
          // adds dy to that original height and the growth does not compound.
          if (!zooming) {
            zooming = true;
            zoomHeight = header.getHeight();
          }
          setHeaderHeight(header, (int) (zoomHeight + dy));
          // Consuming the move stops NestedScrollView from scrolling while the header stretches.
          return true;
        }
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        downY = -1;
        if (zooming) {
          zooming = false;
          springBack(header);
          return true;
        }
        break;
      default:
        break;
    }
    return super.onTouchEvent(ev);
  }

  private void setHeaderHeight(View header, int height) {
    ViewGroup.LayoutParams lp = header.getLayoutParams();
    // A header without layout params keeps its size.
    if (lp != null) {
      lp.height = height;
      header.setLayoutParams(lp);
    }
  }

  private void springBack(View header) {
    // Any running spring-back is cancelled first, so two animators never set the height at once.
    if (backAnimator != null) {
      backAnimator.cancel();
    }
    // The header animates from its current height back to zoomHeight over zoomTime ms.
    backAnimator = ValueAnimator.ofInt(header.getHeight(), zoomHeight);
    backAnimator.setDuration(zoomTime);
    backAnimator.addUpdateListener(a -> setHeaderHeight(header, (int) a.getAnimatedValue()));
    backAnimator.start();
  }
}
