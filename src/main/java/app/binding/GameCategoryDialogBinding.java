/*
 * Exposes the three category lists, the bottom bar with its confirm button, and the reset text of
 * the dialog_game_category layout as typed fields. It offers static factories that return this
 * abstract binding. Every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal
 * with the layout ID fixed. Those without a component use DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;

public abstract class GameCategoryDialogBinding extends ViewDataBinding {
   @j.o0_2
   public final ShapeConstraintLayout bottomBar;
   @j.o0_2
   public final ShapeButton confirmButton;
   @j.o0_2
   public final RecyclerView level1List;
   @j.o0_2
   public final RecyclerView level2List;
   @j.o0_2
   public final RecyclerView level3List;
   @j.o0_2
   public final AppCompatTextView resetText;

   /**
    * Argument order is button, bar, lists one to three, then reset text, which differs from the
    * field declaration order, so callers must follow the parameters, not the fields.
    */
   public GameCategoryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeButton button, ShapeConstraintLayout clBottom, RecyclerView leve1Category, RecyclerView leve2Category, RecyclerView leve3Category, AppCompatTextView tvReset) {
      super(_bindingComponent, _root, _localFieldCount);
      this.confirmButton = button;
      this.bottomBar = clBottom;
      this.level1List = leve1Category;
      this.level2List = leve2Category;
      this.level3List = leve3Category;
      this.resetText = tvReset;
   }

   /**
    * The view must be the root of an inflated dialog_game_category layout, because the result is
    * cast to this type.
    */
   public static GameCategoryDialogBinding bind(@j.o0_2 View rootView) {
      return bind(rootView, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static GameCategoryDialogBinding bind(@j.o0_2 View rootView, @j.q0_2 Object bindingComponent) {
      return (GameCategoryDialogBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.dialog_game_category);
   }

   @j.o0_2
   public static GameCategoryDialogBinding inflate(@j.o0_2 LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @j.o0_2
   public static GameCategoryDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @j.o0_2
   public static GameCategoryDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 ViewGroup root, boolean attachToRoot, @j.q0_2 Object bindingComponent) {
      return (GameCategoryDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_category, root, attachToRoot, bindingComponent);
   }

   /**
    * Inflates with a null parent and without attaching; placing the returned root is left to the
    * caller.
    */
   @Deprecated
   @j.o0_2
   public static GameCategoryDialogBinding inflate(@j.o0_2 LayoutInflater inflater, @j.q0_2 Object bindingComponent) {
      return (GameCategoryDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_category, (ViewGroup)null, false, bindingComponent);
   }
}
