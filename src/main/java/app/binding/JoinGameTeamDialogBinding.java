/*
 * Holds the four views of the join-game-team dialog, two ShapeButtons and two text views, and
 * gives static inflate and bind entry points for R.layout.dialog_join_game_team. Overloads without
 * a component fill in DataBindingUtil.getDefaultComponent() and delegate to their deprecated
 * twins, which call inflateInternal or bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.game.play.mate.R;
import com.hjq.shape.view.ShapeButton;

public abstract class JoinGameTeamDialogBinding extends ViewDataBinding {
  @annotation.NonNull
  public final ShapeButton btnCancel;

  @annotation.NonNull
  public final AppCompatTextView tvContent;

  @annotation.NonNull
  public final ShapeButton btnMake;

  @annotation.NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters content and make are stored as tvContent and btnMake; subclasses pass the views by
   * position, so the parameter order must stay in step with those calls.
   */
  public JoinGameTeamDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeButton btnCancel, AppCompatTextView content, ShapeButton make,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvContent = content;
    this.btnMake = make;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root view
   * where it is needed.
   */
  @annotation.NonNull
  public static JoinGameTeamDialogBinding inflate(@annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static JoinGameTeamDialogBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_game_team, null, false, component);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the view is added to
   * it.
   */
  @annotation.NonNull
  public static JoinGameTeamDialogBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotation.NonNull
  public static JoinGameTeamDialogBinding inflate(@annotation.NonNull LayoutInflater inflater,
      @annotation.Nullable ViewGroup root, boolean attachToRoot, @annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_join_game_team, root, attachToRoot, component);
  }

  /**
   * Binds a view of this layout that already exists, using the default component.
   */
  public static JoinGameTeamDialogBinding bind(@annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the inherited bind result to this type, so the view must come from
   * dialog_join_game_team.
   */
  @Deprecated
  public static JoinGameTeamDialogBinding bind(@annotation.NonNull View view,
      @annotation.Nullable Object component) {
    return (JoinGameTeamDialogBinding) bind(component, view, R.layout.dialog_join_game_team);
  }
}
