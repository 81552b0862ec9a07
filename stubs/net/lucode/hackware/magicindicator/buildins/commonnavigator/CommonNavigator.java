// Stands for MagicIndicator's ...buildins.commonnavigator.CommonNavigator (not served by any
// registry): a scrollable row of titles from a CommonNavigatorAdapter with the adapter's indicator
// drawn over it; it marks the selected title and moves the indicator as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
  private HorizontalScrollView scrollView;
  private LinearLayout titleContainer;
  private FrameLayout indicatorContainer;
  private IPagerIndicator indicator;
  private CommonNavigatorAdapter adapter;
  private boolean adjustMode;
  private boolean reselectWhenLayout = true;
  private float scrollPivotX = 0.5f;
  private int selectedIndex = -1;
  private float lastOffset;
  private final List<PositionData> positions = new ArrayList<>();

  private final DataSetObserver observer = new DataSetObserver() {
    @Override
    public void onChanged() {
      init();
    }
  };

  public CommonNavigator(Context context) {
    super(context);
  }

  public CommonNavigatorAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommonNavigatorAdapter adapter) {
    if (this.adapter == adapter) {
      return;
    }
    if (this.adapter != null) {
      this.adapter.unregisterDataSetObserver(observer);
    }
    this.adapter = adapter;
    if (adapter != null) {
      adapter.registerDataSetObserver(observer);
    }
    init();
  }

  public boolean isAdjustMode() {
    return adjustMode;
  }

  public void setAdjustMode(boolean adjustMode) {
    this.adjustMode = adjustMode;
  }

  public boolean isReselectWhenLayout() {
    return reselectWhenLayout;
  }

  public void setReselectWhenLayout(boolean reselectWhenLayout) {
    this.reselectWhenLayout = reselectWhenLayout;
  }

  public float getScrollPivotX() {
    return scrollPivotX;
  }

  public void setScrollPivotX(float scrollPivotX) {
    this.scrollPivotX = scrollPivotX;
  }

  public IPagerTitleView getPagerTitleView(int index) {
    if (titleContainer == null || index < 0 || index >= titleContainer.getChildCount()) {
      return null;
    }
    return (IPagerTitleView) titleContainer.getChildAt(index);
  }

  private void init() {
    removeAllViews();
    positions.clear();
    indicator = null;
    if (adapter == null) {
      return;
    }
    scrollView = new HorizontalScrollView(getContext());
    scrollView.setHorizontalScrollBarEnabled(false);
    scrollView.setFillViewport(adjustMode);
    FrameLayout content = new FrameLayout(getContext());
    scrollView.addView(content, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    indicatorContainer = new FrameLayout(getContext());
    titleContainer = new LinearLayout(getContext());
    titleContainer.setOrientation(LinearLayout.HORIZONTAL);
    content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    content.addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

    int count = adapter.getCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = adapter.getTitleView(getContext(), i);
      if (title instanceof View) {
        LinearLayout.LayoutParams lp = adjustMode
            ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleContainer.addView((View) title, lp);
        title.onDeselected(i, count);
      }
    }
    indicator = adapter.getIndicator(getContext());
    if (indicator instanceof View) {
      indicatorContainer.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    int keep = selectedIndex;
    selectedIndex = -1;
    if (keep >= 0 && keep < count) {
      select(keep);
    }
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (titleContainer == null) {
      return;
    }
    positions.clear();
    for (int i = 0; i < titleContainer.getChildCount(); i++) {
      View v = titleContainer.getChildAt(i);
      PositionData data = new PositionData();
      data.mLeft = v.getLeft();
      data.mTop = v.getTop();
      data.mRight = v.getRight();
      data.mBottom = v.getBottom();
      positions.add(data);
    }
    if (indicator != null) {
      indicator.onPositionDataProvide(positions);
    }
    if (reselectWhenLayout && selectedIndex >= 0) {
      int keep = selectedIndex;
      selectedIndex = -1;
      select(keep);
    }
    if (indicator != null && selectedIndex >= 0) {
      indicator.onPageScrolled(selectedIndex, lastOffset, 0);
    }
    scrollTo(Math.max(0, selectedIndex));
  }

  private void select(int index) {
    if (titleContainer == null || index == selectedIndex) {
      return;
    }
    int count = titleContainer.getChildCount();
    for (int i = 0; i < count; i++) {
      IPagerTitleView title = (IPagerTitleView) titleContainer.getChildAt(i);
      if (i == index) {
        title.onSelected(i, count);
      } else if (i == selectedIndex) {
        title.onDeselected(i, count);
      }
    }
    selectedIndex = index;
  }

  private void scrollTo(int index) {
    if (scrollView == null || adjustMode || index >= positions.size()) {
      return;
    }
    PositionData data = positions.get(index);
    int target = (int) (data.mLeft + data.width() / 2f - getWidth() * scrollPivotX);
    scrollView.smoothScrollTo(Math.max(0, target), 0);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    lastOffset = positionOffset;
    // Only the indicator follows the drag here. Title views get no onEnter or onLeave fraction,
    // and the row does not scroll until a page is selected, whereas the library's CommonNavigator
    // does both as the page moves.
    if (indicator != null) {
      indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
  }

  @Override
  public void onPageSelected(int position) {
    select(position);
    lastOffset = 0f;
    if (indicator != null) {
      indicator.onPageSelected(position);
      indicator.onPageScrolled(position, 0f, 0);
    }
    scrollTo(position);
  }

  @Override
  public void onPageScrollStateChanged(int state) {
    if (indicator != null) {
      indicator.onPageScrollStateChanged(state);
    }
  }

  @Override
  public void onAttachToMagicIndicator() {
    init();
  }

  @Override
  public void onDetachFromMagicIndicator() {}

  @Override
  public void notifyDataSetChanged() {
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
  }
}
