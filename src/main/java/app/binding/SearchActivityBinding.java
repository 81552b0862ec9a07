/*
 * Declares the abstract data binding for the search screen layout. It exposes five views as final
 * fields and a bindable search text whose setter a concrete subclass must supply. Every static
 * inflate and bind overload funnels into the data binding library with the search layout id, using
 * the default binding component unless one is passed in. Which concrete subclass comes back is
 * decided by the library for that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import annotation.NonNull;
import annotation.Nullable;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeEditText;

public abstract class SearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ShapeEditText searchInput;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView recommendTitle;

  /**
   * getSearchText returns this field as it is, so it holds whatever value the subclass setter last
   * stored.
   */
  @Bindable
  public String mSearchText;

  /**
   * _localFieldCount goes straight to the library base class, which sizes its table of observed
   * local fields from it.
   */
  public SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout containerLayout, ShapeEditText searchInput, RecyclerView recommendList,
      AppCompatTextView cancelText, AppCompatTextView recommendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.searchInput = searchInput;
    this.recommendList = recommendList;
    this.cancelText = cancelText;
    this.recommendTitle = recommendTitle;
  }

  public abstract void setSearchText(@Nullable String searchText);

  @Nullable
  public String getSearchText() {
    return mSearchText;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload, which inflates with a null root and
    // false, so the view comes back detached.
    return SearchActivityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return SearchActivityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static SearchActivityBinding bind(@NonNull View view) {
    return SearchActivityBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the search layout id; the default-component
    // overload above ends here.
    return (SearchActivityBinding)bind(component, view, R.layout.activity_search);
  }
}
