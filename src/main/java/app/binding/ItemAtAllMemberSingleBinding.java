/*
 * Binds the item_at_all_member_single layout, which exposes no view fields and no variables, so
 * the class only supplies typed bind and inflate entry points for that layout. Each inflate
 * overload adds the default binding component or a null, non-attaching parent and ends in
 * inflateInternal. bind wraps a view already inflated from the same layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class ItemAtAllMemberSingleBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, which records the component and the root; there are no view
   * fields to set.
   */
  public ItemAtAllMemberSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemAtAllMemberSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAtAllMemberSingleBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemAtAllMemberSingleBinding)bind(bindingComponent, view, R.layout.item_at_all_member_single);
  }

  @NonNull
  public static ItemAtAllMemberSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAtAllMemberSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAtAllMemberSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Resolves to ViewDataBinding.inflateInternal with this layout id; root may be null, in which
    // case nothing is attached.
    return (ItemAtAllMemberSingleBinding)inflateInternal(inflater, R.layout.item_at_all_member_single, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemAtAllMemberSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemAtAllMemberSingleBinding)inflateInternal(inflater, R.layout.item_at_all_member_single, null, false, bindingComponent);
  }
}
