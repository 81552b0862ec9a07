/*
 * Abstract data-binding holder for the layout_default_home_skeleton layout. It exposes twenty-one
 * views: fourteen ShapeViews, four text views, a header ShapeConstraintLayout, a plain
 * ConstraintLayout and a plain View. It also has one bindable HomeBanner variable. Construction
 * only stores the views, and pushing a banner into them is left to a concrete subclass through
 * setHomeBanner. The static inflate and bind overloads use DataBindingUtil's default component
 * when none is given and delegate inflation or lookup to ViewDataBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.game.play.mate.model.HomeBanner;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeView;

public abstract class LayoutDefaultHomeSkeletonBinding extends ViewDataBinding {

  /**
   * Backs getHomeBanner; as an uninitialised reference field it starts out null.
   */
  @Bindable
  public HomeBanner homeBanner;

  @NonNull
  public final ShapeView avatar;

  @NonNull
  public final ShapeView avatar1;

  @NonNull
  public final ShapeView avatar2;

  @NonNull
  public final ShapeView avatar3;

  @NonNull
  public final ShapeView bottom;

  /**
   * The only child typed as a plain View rather than as a Shape or AppCompat widget.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ShapeConstraintLayout clHeader;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOnlineCount;

  @NonNull
  public final ShapeView view1;

  /**
   * Typed as a ConstraintLayout, unlike the sibling ShapeViews, so it is a view group that can
   * hold children of its own.
   */
  @NonNull
  public final ConstraintLayout view11;

  @NonNull
  public final ShapeView view12;

  @NonNull
  public final ShapeView view13;

  @NonNull
  public final ShapeView view14;

  @NonNull
  public final ShapeView view15;

  @NonNull
  public final ShapeView view2;

  @NonNull
  public final ShapeView view3;

  @NonNull
  public final ShapeView view4;

  @NonNull
  public final ShapeView view5;

  /**
   * Takes the views in alphabetical parameter order, and the caller must match that order exactly;
   * a swapped pair of the same type, such as view2 and view3, compiles but wires the wrong view.
   */
  public LayoutDefaultHomeSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView avatar, ShapeView avatar1, ShapeView avatar2,
      ShapeView avatar3, ShapeView bottom, View bottomView, ShapeConstraintLayout clHeader,
      AppCompatTextView title, AppCompatTextView tvDesc, AppCompatTextView tvName,
      AppCompatTextView tvOnlineCount, ShapeView view1, ConstraintLayout view11, ShapeView view12,
      ShapeView view13, ShapeView view14, ShapeView view15, ShapeView view2, ShapeView view3,
      ShapeView view4, ShapeView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.bottom = bottom;
    this.bottomView = bottomView;
    this.clHeader = clHeader;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvOnlineCount = tvOnlineCount;
    this.view1 = view1;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * Abstract: storing the banner and refreshing the bound views is the concrete subclass's job,
   * and null is accepted.
   */
  public abstract void setHomeBanner(@Nullable HomeBanner homeBanner);

  @Nullable
  public HomeBanner getHomeBanner() {
    return homeBanner;
  }

  @NonNull
  public static LayoutDefaultHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDefaultHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through inflateInternal and attaches to root only when attachToRoot is true; the
    // three-argument overload ends here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_default_home_skeleton, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDefaultHomeSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_default_home_skeleton, null, false, component);
  }

  public static LayoutDefaultHomeSkeletonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDefaultHomeSkeletonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding finds for the view; the view is expected to come from
    // this layout.
    return (LayoutDefaultHomeSkeletonBinding)bind(component, view, R.layout.layout_default_home_skeleton);
  }
}
