/*
 * Holds typed references to the views of the item_home_community_header layout and a bindable
 * HomeBanner variable, so callers reach those views without looking them up. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that one layout id, and
 * takes the default component when the caller gives none. getBanner returns whatever mBanner
 * holds, while setBanner is left for a concrete subclass to implement.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.model.HomeBanner;
import com.hjq.shape.view.ShapeView;

public abstract class HomeCommunityHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bottom;

  @NonNull
  public final ShapeView bottomColor;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final RecyclerView rvGameMaster;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnlineCount;

  @Bindable
  public HomeBanner mBanner;

  /**
   * Receives views already located in the inflated layout; the superclass keeps the binding
   * component, the root view and the count of observed local fields.
   */
  public HomeCommunityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView bottom, ShapeView bottomColor, View bottomView, ConstraintLayout clHeader,
      RecyclerView rvGameMaster, AppCompatTextView tvDesc, AppCompatTextView tvName,
      AppCompatTextView tvOnlineCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomColor = bottomColor;
    this.bottomView = bottomView;
    this.clHeader = clHeader;
    this.rvGameMaster = rvGameMaster;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOnlineCount = tvOnlineCount;
  }

  /**
   * Abstract, so the concrete binding decides how a new banner reaches the views; null is
   * accepted.
   */
  public abstract void setBanner(@Nullable HomeBanner banner);

  @Nullable
  public HomeBanner getBanner() {
    return mBanner;
  }

  @NonNull
  public static HomeCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_community_header and returns its binding; with
    // attachToRoot true the new view is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<HomeCommunityHeaderBinding>inflateInternal(inflater, R.layout.item_home_community_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeCommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<HomeCommunityHeaderBinding>inflateInternal(inflater, R.layout.item_home_community_header, null, false, component);
  }

  public static HomeCommunityHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommunityHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // item_home_community_header.
    return (HomeCommunityHeaderBinding)bind(component, view, R.layout.item_home_community_header);
  }
}
