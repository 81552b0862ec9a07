/*
 * Provides the views of the item_game_master layout: a ShapeableImageView cover, a
 * ConstraintLayout and two text views. The class holds no data variables, so filling the cover and
 * texts is left to whoever holds the binding. inflate builds the views from
 * R.layout.item_game_master through inflateInternal, and bind attaches to views that are already
 * inflated. Both use the default binding component unless one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ItemGameMasterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvName;

  public ItemGameMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView cover, ConstraintLayout rootView, AppCompatTextView tvGameName,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.rootView = rootView;
    this.tvGameName = tvGameName;
    this.tvName = tvName;
  }

  public static ItemGameMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameMasterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGameMasterBinding)bind(bindingComponent, view, R.layout.item_game_master);
  }

  @NonNull
  public static ItemGameMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the two-argument overload then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot false, the row gets the parent's layout parameters without
    // being added to it.
    return (ItemGameMasterBinding)inflateInternal(inflater, R.layout.item_game_master, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGameMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemGameMasterBinding)inflateInternal(inflater, R.layout.item_game_master, null, false, bindingComponent);
  }
}
