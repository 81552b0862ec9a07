/*
 * Declares the views of one item_manager_seat row (avatar, dress-up image, index label, name and
 * the image stored as tvTime) together with the VoiceUser it shows. Callers get an instance
 * through the static bind or inflate factories and then hand a user to setUser. The subclass that
 * implements setUser decides how the views are refreshed. getUser simply returns the mUser field
 * as it currently stands.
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
import com.game.play.mate.model.VoiceUser;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemManagerSeatBinding extends ViewDataBinding {
   @j.o0_2
   public final ShapeableImageView avatar;
   @j.o0_2
   public final AppCompatImageView ivDressUp;
   @j.o0_2
   public final ShapeTextView tvIndex;
   @j.o0_2
   public final AppCompatTextView tvName;
   @j.o0_2
   public final AppCompatImageView tvTime;
   /**
    * Null until something assigns it, so getUser can return null before a user is set.
    */
   @Bindable
   public VoiceUser mUser;

   public ItemManagerSeatBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatar, AppCompatImageView ivDressUp, ShapeTextView tvIndex, AppCompatTextView tvName, AppCompatImageView tvTime) {
      super(_bindingComponent, _root, _localFieldCount);
      this.avatar = avatar;
      this.ivDressUp = ivDressUp;
      this.tvIndex = tvIndex;
      this.tvName = tvName;
      this.tvTime = tvTime;
   }

   /**
    * Wraps an existing view inflated from item_manager_seat, using the default component; the cast
    * assumes that layout.
    */
   public static ItemManagerSeatBinding bind(@j.o0_2 View rootView) {
      return bind(rootView, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemManagerSeatBinding bind(@j.o0_2 View rootView, @j.q0_2 Object bindingComponent) {
      return (ItemManagerSeatBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.item_manager_seat);
   }

   @j.o0_2
   public static ItemManagerSeatBinding inflate(@j.o0_2 LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root supplies layout parameters for the inflated row; it is added to root only when
    * attachToRoot is true.
    */
   @j.o0_2
   public static ItemManagerSeatBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @j.o0_2
   public static ItemManagerSeatBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
      return (ItemManagerSeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_manager_seat, root, attachToRoot, bindingComponent);
   }

   @j.o0_2
   @Deprecated
   public static ItemManagerSeatBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
      return (ItemManagerSeatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_manager_seat, (ViewGroup)null, false, bindingComponent);
   }

   /**
    * Abstract, so the concrete binding decides how the user reaches the views. Assigning the
    * public mUser field directly notifies nothing, so callers should go through this method.
    */
   public abstract void setUser(@j.q0_2 VoiceUser user);

   @j.q0_2
   public VoiceUser getUser() {
      return this.mUser;
   }
}
