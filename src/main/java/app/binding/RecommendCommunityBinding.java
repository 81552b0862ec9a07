/*
 * Gives typed access to the RecyclerView and the result text view of recommend_community_layout,
 * with no bindable variables. The inflate overloads that take no component pass the default one to
 * inflateInternal, and the bind overloads wrap an already inflated view, so every entry point
 * yields a binding for that same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;

public abstract class RecommendCommunityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final AppCompatTextView tvSearchResult;

  /**
   * Stores the two views located by the subclass; the superclass keeps the binding component, root
   * view and local field count.
   */
  public RecommendCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSearch, AppCompatTextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearch = rvSearch;
    this.tvSearchResult = tvSearchResult;
  }

  @NonNull
  public static RecommendCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so this overload matches the four-argument one in result.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout params and may be null.
    return ViewDataBinding.<RecommendCommunityBinding>inflateInternal(inflater, R.layout.recommend_community_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<RecommendCommunityBinding>inflateInternal(inflater, R.layout.recommend_community_layout, null, false, component);
  }

  public static RecommendCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // recommend_community_layout.
    return (RecommendCommunityBinding)bind(component, view, R.layout.recommend_community_layout);
  }
}
