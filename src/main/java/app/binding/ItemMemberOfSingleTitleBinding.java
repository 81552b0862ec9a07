/*
 * Binds the item_member_of_single_title layout and keeps one text view from it, tvName. The bind
 * and inflate factories all pass this layout id to the data binding base class. The plain
 * overloads use DataBindingUtil's default component, and the deprecated overloads accept one from
 * the caller.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;

public abstract class ItemMemberOfSingleTitleBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The count of observed fields passes straight to the base class. tvName is the only view this
   * binding keeps.
   */
  public ItemMemberOfSingleTitleBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public static ItemMemberOfSingleTitleBinding bind(@NonNull final View view) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberOfSingleTitleBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The base bind lookup is keyed by item_member_of_single_title, and the result is cast to this
    // type.
    return (ItemMemberOfSingleTitleBinding)bind(bindingComponent, view, R.layout.item_member_of_single_title);
  }

  @NonNull
  public static ItemMemberOfSingleTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberOfSingleTitleBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The root provides layout parameters; the view is attached to it only when attachToRoot is
    // true.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberOfSingleTitleBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_member_of_single_title, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemMemberOfSingleTitleBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent is given, so the returned view's getRoot() must be attached by the caller, as with
    // inflate.
    return inflateInternal(inflater, R.layout.item_member_of_single_title, null, false, bindingComponent);
  }
}
