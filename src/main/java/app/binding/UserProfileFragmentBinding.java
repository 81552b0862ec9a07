/*
 * Abstract binding for fragment_user_profile. It exposes the avatar, an info container, a
 * RecyclerView list, the name and user-id texts, and a UserProfileInfo variable. The concrete
 * subclass passes the five views into the constructor in a fixed order. The static helpers inflate
 * or bind the layout and default the component through DataBindingUtil, and getUserProfile returns
 * the variable field directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.game.play.mate.model.UserProfileInfo;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;

public abstract class UserProfileFragmentBinding extends ViewDataBinding {

  // variables
  @Bindable
  public UserProfileInfo mUserProfile;

  @j.o0_2
  public final ShapeableImageView avatar;
  @j.o0_2
  public final ShapeConstraintLayout infoLayout;
  /**
   * Typed as a plain RecyclerView, so callers configure it through the standard RecyclerView API.
   */
  @j.o0_2
  public final RecyclerView userProfileList;
  @j.o0_2
  public final AppCompatTextView name;
  @j.o0_2
  public final AppCompatTextView userId;

  /**
   * The parameters are positional. The two AppCompatTextView arguments are the name, then the user
   * id, and swapping them would compile but cross the two fields.
   */
  public UserProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ShapeConstraintLayout clInfo, RecyclerView rvUserProfile,
      AppCompatTextView tvName, AppCompatTextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.infoLayout = clInfo;
    this.userProfileList = rvUserProfile;
    this.name = tvName;
    this.userId = tvUserId;
  }

  @Deprecated
  @j.o0_2
  public static UserProfileFragmentBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object component) {
    // A fragment normally calls this from onCreateView with its container and attachToRoot false,
    // because the fragment attaches the returned view itself.
    return (UserProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @Deprecated
  @j.o0_2
  public static UserProfileFragmentBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 Object component) {
    return (UserProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  @Deprecated
  public static UserProfileFragmentBinding bind(@j.o0_2 View view,
      @j.q0_2 Object component) {
    // Wraps a view already inflated from fragment_user_profile instead of inflating a new one.
    return (UserProfileFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_user_profile);
  }

  @j.o0_2
  public static UserProfileFragmentBinding inflate(@j.o0_2 LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @j.o0_2
  public static UserProfileFragmentBinding inflate(@j.o0_2 LayoutInflater inflater,
      @j.q0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static UserProfileFragmentBinding bind(@j.o0_2 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Accepts null. The concrete binding decides how the profile reaches the views.
   */
  public abstract void setUserProfile(@j.q0_2 UserProfileInfo UserProfile);

  public @j.q0_2 UserProfileInfo getUserProfile() {
    return mUserProfile;
  }
}
