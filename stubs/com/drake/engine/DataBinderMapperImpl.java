// Stands for the data-binding mapper of drake's Engine library (com.drake.engine, not served by
// any registry). Engine's own layouts are not part of this app's resources, so this mapper's
// table is empty: it answers "not mine" (null / 0) for every layout, tag and variable id, and the
// merged mapper then asks the next one.
package com.drake.engine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
