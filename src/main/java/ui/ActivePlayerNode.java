package ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.o2_2;

import playback.AsyncPlayer;
import playback.ScaleResolver;

@StabilityInferred(parameters = 1)
public final class ActivePlayerNode extends BasePlayerNode {
  public static final int stable = 0;

  /**
   * Final, so the node keeps one player for its lifetime, unlike the settable one in PlayerNode.
   */
  public final AsyncPlayer player;

  public ActivePlayerNode(
      AsyncPlayer player,
      androidx.compose.ui.e_2 modifier,
      androidx.compose.ui.layout.l_2 contentScale,
      float alpha,
      o2_2 colorFilter,
      boolean clipToBounds,
      String drawableName,
      ScaleResolver scale) {
    super(modifier, contentScale, alpha, colorFilter, clipToBounds, drawableName, scale);
    this.player = player;
  }

  @Override
  public AsyncPlayer getPlayer() {
    return this.player;
  }

  @Override
  public void j9() {
    // Binds to the result of V8() before starting, so start runs with the binding already in
    // place.
    getPlayer().bind(V8());
    getPlayer().start();
  }

  @Override
  public void k9() {
    getPlayer().stop();
  }

  @Override
  public void l9() {
    getPlayer().setRequest(null);
  }
}
