/*
 * Wraps the single ShapeTextView of the item_recommend_search layout and provides static factories
 * to obtain it. An existing view is wrapped via ViewDataBinding.bind, and a new one is inflated
 * via ViewDataBinding.inflateInternal. Overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent(), so every path reaches a deprecated method that fixes the
 * layout ID and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeTextView;

public abstract class ItemRecommendSearchBinding extends ViewDataBinding {
   @j.o0_2
   public final ShapeTextView tvSearchName;

   public ItemRecommendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView tvSearchName) {
      super(_bindingComponent, _root, _localFieldCount);
      this.tvSearchName = tvSearchName;
   }

   public static ItemRecommendSearchBinding bind(@j.o0_2 View rootView) {
      return bind(rootView, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemRecommendSearchBinding bind(@j.o0_2 View rootView, @j.q0_2 Object bindingComponent) {
      return (ItemRecommendSearchBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.item_recommend_search);
   }

   @j.o0_2
   public static ItemRecommendSearchBinding inflate(@j.o0_2 LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * root provides layout parameters for the inflated view; when attachToRoot is true, the view is
    * also added to root.
    */
   @j.o0_2
   public static ItemRecommendSearchBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @j.o0_2
   public static ItemRecommendSearchBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
      return (ItemRecommendSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_search, root, attachToRoot, bindingComponent);
   }

   /**
    * Same as passing a null root and attachToRoot false.
    */
   @Deprecated
   @j.o0_2
   public static ItemRecommendSearchBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
      return (ItemRecommendSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_recommend_search, (ViewGroup)null, false, bindingComponent);
   }
}
