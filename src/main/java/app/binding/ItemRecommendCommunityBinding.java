/*
 * Wraps the item_recommend_community layout, with a cover image, a background image and a name
 * text, together with the CommunityModel it displays. Instances are inflated from
 * R.layout.item_recommend_community or bound to an already inflated root, using the default
 * binding component unless one is passed. A caller then passes the community through
 * setCommunityModel, which the concrete subclass implements, and getCommunityModel returns
 * whatever mCommunityModel holds.
 */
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

public abstract class ItemRecommendCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ShapeableImageView ivBackground;

  @NonNull
  public final AppCompatTextView tvCommunityName;

  /**
   * Starts null; it is public, but writing it directly bypasses setCommunityModel.
   */
  @Bindable
  public CommunityModel mCommunityModel;

  /**
   * Stores the two image views and the name text from the inflated layout; no model is set yet.
   */
  public ItemRecommendCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView cover, ShapeableImageView ivBackground,
      AppCompatTextView tvCommunityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivBackground = ivBackground;
    this.tvCommunityName = tvCommunityName;
  }

  /**
   * Abstract so callers can set the community through this type without knowing the subclass.
   */
  public abstract void setCommunityModel(@Nullable CommunityModel CommunityModel);

  @Nullable
  public CommunityModel getCommunityModel() {
    return mCommunityModel;
  }

  public static ItemRecommendCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendCommunityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemRecommendCommunityBinding)bind(bindingComponent, view, R.layout.item_recommend_community);
  }

  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest entry point: default component, no parent and not attached, so the row gets no
    // layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemRecommendCommunityBinding)inflateInternal(inflater, R.layout.item_recommend_community, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemRecommendCommunityBinding)inflateInternal(inflater, R.layout.item_recommend_community, null, false, bindingComponent);
  }
}
