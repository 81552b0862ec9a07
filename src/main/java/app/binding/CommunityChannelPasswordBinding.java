/*
 * Pairs the title view of the activity_community_channel_password layout with a bindable password
 * string. The static inflate and bind overloads resolve the layout through ViewDataBinding and
 * cast the result to this type. The overloads without a component fill in DataBindingUtil's
 * default one before delegating. setPassword is abstract, so pushing the string into views happens
 * in a subclass; getPassword only returns the stored field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

import j.o0_2;
import j.q0_2;

public abstract class CommunityChannelPasswordBinding extends ViewDataBinding {

  /**
   * Public, so it can be assigned without setPassword. A direct write, though, skips whatever
   * refresh the subclass's setter performs.
   */
  @Bindable
  public String password;

  @o0_2
  public final AppCompatTextView tvTitle;

  public CommunityChannelPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * A null password is accepted; what the views show for it is up to the implementing subclass.
   */
  public abstract void setPassword(@q0_2 String password);

  @q0_2
  public String getPassword() {
    return password;
  }

  @o0_2
  public static CommunityChannelPasswordBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static CommunityChannelPasswordBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup root, boolean attachToRoot, @q0_2 Object component) {
    // With attachToRoot true the inflated layout is added to root. With it false, root only
    // provides layout params, and a null root provides none.
    return (CommunityChannelPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_channel_password, root, attachToRoot, component);
  }

  @o0_2
  public static CommunityChannelPasswordBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @o0_2
  public static CommunityChannelPasswordBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 Object component) {
    // Creates a detached root with no parent params, which suits callers such as an activity that
    // set the root view themselves.
    return (CommunityChannelPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_community_channel_password, null, false, component);
  }

  public static CommunityChannelPasswordBinding bind(@o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommunityChannelPasswordBinding bind(@o0_2 View view, @q0_2 Object component) {
    // Expects a view that already came from activity_community_channel_password; a binding of
    // another type fails the cast.
    return (CommunityChannelPasswordBinding)ViewDataBinding.bind(component, view, R.layout.activity_community_channel_password);
  }
}
