/*
 * Typed access to the activity_group_member_select layout: it holds a button, a search field and
 * two lists, and offers static inflate and bind factories. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the layout id and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class GroupMemberSelectBinding extends ViewDataBinding {

  public final @j.o0_2 ShapeButton btnMake;
  public final @j.o0_2 ShapeEditText etInputSearch;
  public final @j.o0_2 RecyclerView rvChoiceUser;
  public final @j.o0_2 ShapeRecyclerView rvMember;

  /**
   * Stores views that a subclass has already located; the subclass must pass them in this
   * parameter order.
   */
  public GroupMemberSelectBinding(Object _bindingComponent , View _root , int _localFieldCount
    , ShapeButton btnMake
    , ShapeEditText etInputSearch
    , RecyclerView rvChoiceUser
    , ShapeRecyclerView rvMember
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMake = btnMake;
    this.etInputSearch = etInputSearch;
    this.rvChoiceUser = rvChoiceUser;
    this.rvMember = rvMember;
  }
  @j.o0_2
  public static GroupMemberSelectBinding inflate(@j.o0_2 LayoutInflater inflater) {
     // Delegates to the component overload with DataBindingUtil.getDefaultComponent().
     return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @j.o0_2
  public static GroupMemberSelectBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view in a
    // container itself.
    return (GroupMemberSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_member_select, null, false, component);
  }
  @j.o0_2
  public static GroupMemberSelectBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
     return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @j.o0_2
  public static GroupMemberSelectBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root is only passed
    // to the inflater and the caller attaches the view.
    return (GroupMemberSelectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_member_select, root, attachToRoot, component);
  }
  public static GroupMemberSelectBinding bind(@j.o0_2 View view) {
     return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GroupMemberSelectBinding bind(@j.o0_2 View view, @j.q0_2 Object component) {
    // Works on a view already inflated from this layout instead of inflating a new one.
    return (GroupMemberSelectBinding) ViewDataBinding.bind(component, view, R.layout.activity_group_member_select);
  }
}
