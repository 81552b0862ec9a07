/*
 * Backs one entry of a bottom menu from the item_main_bottom_menu layout: an icon and two
 * unread-count texts. Three bindable variables, the BottomBarModel, the entry's layoutPosition and
 * the currentPosition, go in through abstract setters that the concrete subclass implements, and
 * the getters return the stored fields. Instances are created with inflate or bind on
 * R.layout.item_main_bottom_menu, using the default binding component unless one is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.BottomBarModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemMainBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ShapeTextView newMessageTotalUnread;

  @NonNull
  public final ShapeTextView tvAtUnReadCount;

  /**
   * A boxed Integer that is null until set, so code reading getLayoutPosition must not unbox it
   * without a null check.
   */
  @Bindable
  public Integer layoutPosition;

  /**
   * The menu entry this item shows. It is bindable and set through setModel, which observes it, so
   * a change of its count redraws the row.
   */
  @Bindable
  protected BottomBarModel model;

  /**
   * Also a nullable Integer, read back by getCurrentPosition; it is public, but assigning it
   * directly skips setCurrentPosition.
   */
  @Bindable
  public Integer currentPosition;

  /**
   * Stores the icon and the two count texts; the three variables stay null until their setters
   * run.
   */
  public ItemMainBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivIcon, ShapeTextView newMessageTotalUnread,
      ShapeTextView tvAtUnReadCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.newMessageTotalUnread = newMessageTotalUnread;
    this.tvAtUnReadCount = tvAtUnReadCount;
  }

  public abstract void setLayoutPosition(@Nullable Integer LayoutPosition);

  @Nullable
  public Integer getLayoutPosition() {
    return layoutPosition;
  }

  /**
   * The only way to change model from outside the package and its subclasses, since the field is
   * protected.
   */
  public abstract void setModel(@Nullable BottomBarModel Model);

  @Nullable
  public BottomBarModel getModel() {
    return model;
  }

  public abstract void setCurrentPosition(@Nullable Integer CurrentPosition);

  @Nullable
  public Integer getCurrentPosition() {
    return currentPosition;
  }

  public static ItemMainBottomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBottomMenuBinding bind(@NonNull View view, @Nullable Object bindingComponent
      ) {
    return (ItemMainBottomMenuBinding)bind(bindingComponent, view, R.layout.item_main_bottom_menu);
  }

  @NonNull
  public static ItemMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMainBottomMenuBinding)inflateInternal(inflater, R.layout.item_main_bottom_menu, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMainBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemMainBottomMenuBinding)inflateInternal(inflater, R.layout.item_main_bottom_menu, null, false, bindingComponent);
  }
}
