/*
 * Wraps the item_game_master_single layout, whose only exposed view is the ShapeRecyclerView
 * rvGameMaster, and binds no variables. Instances come from the static inflate overloads, which
 * funnel into ViewDataBinding.inflateInternal with this layout id, or from bind, for a view that
 * was inflated elsewhere. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public abstract class GameMasterSingleBinding extends ViewDataBinding {

  @NonNull
  public final ShapeRecyclerView rvGameMaster;

  public GameMasterSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeRecyclerView rvGameMaster) {
    // The local field count is forwarded as given, and this class keeps only the one view
    // reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGameMaster = rvGameMaster;
  }

  @NonNull
  public static GameMasterSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMasterSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches to nothing, so the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_master_single, null, false, component);
  }

  @NonNull
  public static GameMasterSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameMasterSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the view that parent's layout params without
    // adding it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_master_single, root, attachToRoot, component);
  }

  public static GameMasterSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameMasterSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from item_game_master_single.
    return (GameMasterSingleBinding)ViewDataBinding.bind(component, view, R.layout.item_game_master_single);
  }
}
