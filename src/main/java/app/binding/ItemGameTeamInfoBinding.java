/*
 * Binds the item_game_team_info layout and exposes twelve of its views: a go button, a cover image
 * and ten text views for channel, title, game type, demand, difficulty and map labels and values.
 * It declares no bindable variables, so filling these views is left to the code holding the
 * binding. Every static factory funnels into the data binding base class with this layout id. The
 * default component is used unless a deprecated overload passes one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.game.play.mate.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeButton;

public abstract class ItemGameTeamInfoBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The views come in pairs, such as tvDemand and demandValue, tvMap and tvMapValue, tvDifficulty
   * and tvDifficultyContent, and tvGameType and gameType. Check which member of a pair you are
   * writing to.
   */
  @NonNull
  public final ShapeButton btnGo;
  @NonNull
  public final ShapeableImageView cover;
  @NonNull
  public final AppCompatTextView demandValue;
  @NonNull
  public final AppCompatTextView gameType;
  @NonNull
  public final AppCompatTextView tvChannelName;
  @NonNull
  public final AppCompatTextView tvDemand;
  @NonNull
  public final AppCompatTextView tvDifficulty;
  @NonNull
  public final AppCompatTextView tvDifficultyContent;
  @NonNull
  public final AppCompatTextView tvGameType;
  @NonNull
  public final AppCompatTextView tvMap;
  @NonNull
  public final AppCompatTextView tvMapValue;
  @NonNull
  public final AppCompatTextView tvTitle;
  /**
   * The twelve views are stored in the same order as the parameters. Because every field is final,
   * the binding refers to the same views for its whole life.
   */
  public ItemGameTeamInfoBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
      final ShapeButton btnGo, final ShapeableImageView cover, final AppCompatTextView demandValue,
      final AppCompatTextView gameType, final AppCompatTextView tvChannelName, final AppCompatTextView tvDemand,
      final AppCompatTextView tvDifficulty, final AppCompatTextView tvDifficultyContent,
      final AppCompatTextView tvGameType, final AppCompatTextView tvMap, final AppCompatTextView tvMapValue,
      final AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.cover = cover;
    this.demandValue = demandValue;
    this.gameType = gameType;
    this.tvChannelName = tvChannelName;
    this.tvDemand = tvDemand;
    this.tvDifficulty = tvDifficulty;
    this.tvDifficultyContent = tvDifficultyContent;
    this.tvGameType = tvGameType;
    this.tvMap = tvMap;
    this.tvMapValue = tvMapValue;
    this.tvTitle = tvTitle;
  }

  public static ItemGameTeamInfoBinding bind(@NonNull final View view) {
    // Binds to an already inflated item_game_team_info view instead of creating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameTeamInfoBinding bindWithComponent(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // The base lookup is keyed by item_game_team_info, and its result is cast to this abstract
    // type.
    return (ItemGameTeamInfoBinding)bind(bindingComponent, view, R.layout.item_game_team_info);
  }

  @NonNull
  public static ItemGameTeamInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates a fresh row with no parent and the default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameTeamInfoBinding inflateWithRoot(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the row is also
    // added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameTeamInfoBinding inflateWithRootAndComponent(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
    return inflateInternal(inflater, R.layout.item_game_team_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemGameTeamInfoBinding inflateWithComponent(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Passing a null root with attachToRoot false returns a detached view, which the caller must
    // add to a container.
    return inflateInternal(inflater, R.layout.item_game_team_info, null, false, bindingComponent);
  }
}
