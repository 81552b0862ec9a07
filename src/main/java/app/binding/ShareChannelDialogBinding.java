/*
 * Holds the seven views of the dialog_share_channel layout (a dismiss image, two lists, three
 * texts and a shape text view) and supplies static factories that return this abstract binding.
 * Each factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the layout ID
 * fixed. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ShareChannelDialogBinding extends ViewDataBinding {
   @j.o0_2
   public final AppCompatImageView dismissButton;
   @j.o0_2
   public final RecyclerView friendList;
   @j.o0_2
   public final RecyclerView platformList;
   @j.o0_2
   public final AppCompatTextView friendText;
   @j.o0_2
   public final ShapeTextView linkedButton;
   @j.o0_2
   public final AppCompatTextView shareText;
   @j.o0_2
   public final AppCompatTextView titleText;

   /**
    * Parameters arrive in the subclass's order and are renamed on the way in, for example
    * rvPlatform to platformList and tvLinked to linkedButton.
    */
   public ShareChannelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivDismiss, RecyclerView rvFriend, RecyclerView rvPlatform, AppCompatTextView tvFriend, ShapeTextView tvLinked, AppCompatTextView tvShare, AppCompatTextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.dismissButton = ivDismiss;
      this.friendList = rvFriend;
      this.platformList = rvPlatform;
      this.friendText = tvFriend;
      this.linkedButton = tvLinked;
      this.shareText = tvShare;
      this.titleText = tvTitle;
   }

   /**
    * Requires a view inflated from dialog_share_channel, since the result is cast to this type.
    */
   public static ShareChannelDialogBinding bind(@j.o0_2 View rootView) {
      return bind(rootView, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ShareChannelDialogBinding bind(@j.o0_2 View rootView, @j.q0_2 Object bindingComponent) {
      return (ShareChannelDialogBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.dialog_share_channel);
   }

   @j.o0_2
   public static ShareChannelDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root supplies layout parameters even when attachToRoot is false; when attachToRoot is true,
    * the inflated view is also added to root.
    */
   @j.o0_2
   public static ShareChannelDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @j.o0_2
   public static ShareChannelDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
      return (ShareChannelDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_channel, root, attachToRoot, bindingComponent);
   }

   /**
    * Inflates with a null parent and without attaching; the caller places the returned root.
    */
   @j.o0_2
   @Deprecated
   public static ShareChannelDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
      return (ShareChannelDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_share_channel, (ViewGroup)null, false, bindingComponent);
   }
}
