package ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.o2_2;

import player.Player;

@StabilityInferred(parameters = 0)
public final class PlayerNode extends BasePlayerNode {
  public static final int stable = 8;

  /**
   * Mutable through setX, so getPlayer may return different players over time.
   */
  public Player player;

  public PlayerNode(
      Player player,
      androidx.compose.ui.e_2 modifier,
      androidx.compose.ui.layout.l_2 contentScale,
      float alpha,
      o2_2 colorFilter,
      boolean clipToBounds,
      String drawableName) {
    // No scale resolver here, where ActivePlayerNode passes its own.
    super(modifier, contentScale, alpha, colorFilter, clipToBounds, drawableName, null);
    this.player = player;
  }

  @Override
  public Player getPlayer() {
    return this.player;
  }

  public void setX(Player player) {
    this.player = player;
  }
}
