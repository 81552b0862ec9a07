package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.CommunityModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;

/**
 * Binding for item_search_community_result. Its one bindable variable is a CommunityModel.
 */
public abstract class SearchCommunityResultBinding extends ViewDataBinding {
  @NonNull
  public final ShapeButton btnLook;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Holds the value that getCommunity returns. Set it through setCommunity.
   */
  @Bindable
  public CommunityModel mCommunity;

  public SearchCommunityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnLook, ShapeableImageView cover, AppCompatTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.cover = cover;
    this.name = name;
  }

  /**
   * Null is accepted.
   */
  public abstract void setCommunity(@Nullable CommunityModel community);

  @Nullable
  public CommunityModel getCommunity() {
    return mCommunity;
  }

  @NonNull
  public static SearchCommunityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the app-wide binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchCommunityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchCommunityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchCommunityResultBinding>inflateInternal(inflater, R.layout.item_search_community_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchCommunityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are ignored. Inside a list,
    // prefer the three-argument form.
    return ViewDataBinding.<SearchCommunityResultBinding>inflateInternal(inflater, R.layout.item_search_community_result, null, false, component);
  }

  public static SearchCommunityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCommunityResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search_community_result.
    return (SearchCommunityResultBinding)bind(component, view, R.layout.item_search_community_result);
  }
}
