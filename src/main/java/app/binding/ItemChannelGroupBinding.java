/*
 * Gives typed access to the single text view of the item_channe_group layout, which has no
 * bindable variables. The constructor just stores the view that the concrete subclass passes in.
 * Each bind or inflate overload reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.item_channe_group, using DataBindingUtil's default component unless one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.game.play.mate.R;

public abstract class ItemChannelGroupBinding extends androidx.databinding.ViewDataBinding {
  @NonNull public final AppCompatTextView nameText;

  public ItemChannelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView name) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = name;
  }

  public static ItemChannelGroupBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelGroupBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemChannelGroupBinding)bind(component, view, R.layout.item_channe_group);
  }

  @NonNull
  public static ItemChannelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent so its layout params apply; attachToRoot decides whether the item is
    // added to that parent.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelGroupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root gets no container layout params.
    return (ItemChannelGroupBinding)inflateInternal(inflater, R.layout.item_channe_group, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemChannelGroupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChannelGroupBinding)inflateInternal(inflater, R.layout.item_channe_group, root, attachToRoot, component);
  }
}
