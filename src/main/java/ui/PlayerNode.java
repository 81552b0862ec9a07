/*
 * Compose modifier node that draws whatever painter it currently holds and passes layout and
 * drawing parameters to the base content painter node with no size resolver. Unlike
 * ActivePlayerNode, it adds no lifecycle hooks, and setPainter simply swaps the painter that
 * getPainter returns.
 */
package ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;
import coil3.compose.internal.AbstractContentPainterNode;

@StabilityInferred(parameters = 0)
public final class PlayerNode extends AbstractContentPainterNode {
  public static final int stable = 8;

  /**
   * Mutable through setPainter, so getPainter may return different players over time.
   */
  public Painter player;

  public PlayerNode(
      Painter player,
      androidx.compose.ui.Alignment modifier,
      androidx.compose.ui.layout.ContentScale contentScale,
      float alpha,
      ColorFilter colorFilter,
      boolean clipToBounds,
      String drawableName) {
    super(modifier, contentScale, alpha, colorFilter, clipToBounds, drawableName, null);
    this.player = player;
  }

  @Override
  public Painter getPainter() {
    return this.player;
  }

  public void setPainter(Painter player) {
    this.player = player;
  }
}
