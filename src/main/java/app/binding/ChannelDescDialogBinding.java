/*
 * Gives code typed access to the three views of the dialog_channel_desc layout: a text body, a
 * dismiss image and a title. It also provides static ways to obtain that binding. Every factory
 * ends in ViewDataBinding.bind for an already inflated view or in ViewDataBinding.inflateInternal
 * for a fresh one. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;

public abstract class ChannelDescDialogBinding extends ViewDataBinding {
   @j.o0_2
   public final AppCompatTextView content;
   @j.o0_2
   public final AppCompatImageView dismissButton;
   @j.o0_2
   public final AppCompatTextView titleText;

   /**
    * Parameter names differ from the field names: ivDismiss is stored as dismissButton and tvTitle
    * as titleText. The order of the arguments, not their names, decides which view lands in which
    * field.
    */
   public ChannelDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView content, AppCompatImageView ivDismiss, AppCompatTextView tvTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.content = content;
      this.dismissButton = ivDismiss;
      this.titleText = tvTitle;
   }

   /**
    * Wraps a view that was already inflated, using the default component; the cast at the end of
    * the chain expects a view from dialog_channel_desc.
    */
   public static ChannelDescDialogBinding bind(@j.o0_2 View rootView) {
      return bind(rootView, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChannelDescDialogBinding bind(@j.o0_2 View rootView, @j.q0_2 Object bindingComponent) {
      return (ChannelDescDialogBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.dialog_channel_desc);
   }

   @j.o0_2
   public static ChannelDescDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @j.o0_2
   public static ChannelDescDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @j.o0_2
   public static ChannelDescDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
      return (ChannelDescDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_channel_desc, root, attachToRoot, bindingComponent);
   }

   /**
    * Inflates with no parent and without attaching, so the caller must add the returned root view
    * to a hierarchy itself.
    */
   @Deprecated
   @j.o0_2
   public static ChannelDescDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
      return (ChannelDescDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_channel_desc, (ViewGroup)null, false, bindingComponent);
   }
}
