/*
 * Gives typed access to the views of the activity_join_community layout and holds one bindable
 * string, code. Every bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with that layout id, using DataBindingUtil's default component unless one is passed in. The
 * constructor only stores the views that a concrete subclass hands it. That subclass also
 * implements setCode, the one way the code value reaches the views, while getCode just returns the
 * field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeEditText;

public abstract class ActivityJoinCommunityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Backing value returned by getCode; it starts out null.
   */
  @androidx.databinding.Bindable public String code;

  @NonNull public final RecyclerView communityList;

  @NonNull public final AppCompatTextView codeIdText;

  @NonNull public final AppCompatTextView recommendTitle;

  @NonNull public final ShapeButton confirmButton;

  @NonNull public final ShapeEditText inputEdit;

  /**
   * Each view argument lands in exactly one final field, for example btnConfirm in confirmButton
   * and etInput in inputEdit, so callers must pass them in this order.
   */
  public ActivityJoinCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeButton btnConfirm, ShapeEditText etInput,
      RecyclerView rvCommunity, AppCompatTextView tvCodeId,
      AppCompatTextView tvRecommendCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = btnConfirm;
    this.inputEdit = etInput;
    this.communityList = rvCommunity;
    this.codeIdText = tvCodeId;
    this.recommendTitle = tvRecommendCommunity;
  }

  public static ActivityJoinCommunityBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJoinCommunityBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityJoinCommunityBinding)bind(component, view, R.layout.activity_join_community);
  }

  @NonNull
  public static ActivityJoinCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJoinCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityJoinCommunityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // container layout params.
    return (ActivityJoinCommunityBinding)inflateInternal(inflater, R.layout.activity_join_community, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityJoinCommunityBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityJoinCommunityBinding)inflateInternal(inflater, R.layout.activity_join_community, root, attachToRoot, component);
  }

  @Nullable
  public String getCode() {
    return code;
  }

  /**
   * Left to the concrete subclass, which decides how the new value is stored and pushed to the
   * views.
   */
  public abstract void setCode(@Nullable String code);
}
