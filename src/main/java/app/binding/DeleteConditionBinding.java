/*
 * Pairs a status image and a name label from the item_delete_condition layout with a bindable
 * DeleteConditionModelX. The static factories either inflate that layout or bind an existing view
 * through ViewDataBinding, then cast to this type. Overloads without a component use
 * DataBindingUtil's default component. setDeleteCondition is abstract, so a subclass maps the
 * model onto ivStatus and tvName.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.DeleteConditionModelX;

import j.o0_2;
import j.q0_2;

public abstract class DeleteConditionBinding extends ViewDataBinding {

  @o0_2
  public final AppCompatImageView ivStatus;

  @o0_2
  public final AppCompatTextView tvName;

  /**
   * Kept public and read back unchanged by getDeleteCondition; it holds null until a value is
   * assigned.
   */
  @Bindable
  public DeleteConditionModelX deleteCondition;

  /**
   * Both views are stored as passed; the subclass constructor decides which mapped views they are.
   */
  public DeleteConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivStatus, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvName = tvName;
  }

  /**
   * Null is accepted, and what the two views show for it is decided by the subclass.
   */
  public abstract void setDeleteCondition(@q0_2 DeleteConditionModelX deleteCondition);

  @q0_2
  public DeleteConditionModelX getDeleteCondition() {
    return deleteCondition;
  }

  @o0_2
  public static DeleteConditionBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static DeleteConditionBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // attachToRoot true adds the new layout to root at once. A list row normally passes false and
    // lets its container attach the view.
    return (DeleteConditionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delete_condition, root, attachToRoot, component);
  }

  @o0_2
  public static DeleteConditionBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static DeleteConditionBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // The result has no parent and no parent layout params.
    return (DeleteConditionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_delete_condition, null, false, component);
  }

  public static DeleteConditionBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteConditionBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Works only on a view inflated from item_delete_condition whose binding type is this class;
    // anything else fails the cast.
    return (DeleteConditionBinding)ViewDataBinding.bind(component, view, R.layout.item_delete_condition);
  }
}
