/*
 * Compose modifier node that draws a fixed AsyncImagePainter and ties the painter's lifecycle to
 * the node's. Attaching sets the painter's coroutine scope and marks it remembered, detaching
 * marks it forgotten, and resetting clears its input. Layout and drawing parameters, including the
 * size resolver, go to the base content painter node.
 */
package ui;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.graphics.ColorFilter;

import coil3.compose.AsyncImagePainter;
import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

@StabilityInferred(parameters = 1)
public final class ActivePlayerNode extends AbstractContentPainterNode {
  public static final int stable = 0;

  public final AsyncImagePainter player;

  public ActivePlayerNode(
      AsyncImagePainter player,
      androidx.compose.ui.Alignment modifier,
      androidx.compose.ui.layout.ContentScale contentScale,
      float alpha,
      ColorFilter colorFilter,
      boolean clipToBounds,
      String drawableName,
      ConstraintsSizeResolver scale) {
    super(modifier, contentScale, alpha, colorFilter, clipToBounds, drawableName, scale);
    this.player = player;
  }

  @Override
  public AsyncImagePainter getPainter() {
    return this.player;
  }

  @Override
  public void onAttach() {
    // Binds to the result of getCoroutineScope() before starting, so start runs with the binding already in
    // place.
    getPainter().setScope$coil_compose_core_release(getCoroutineScope());
    getPainter().onRemembered();
  }

  @Override
  public void onDetach() {
    // Pairs with onRemembered in onAttach, so each attach is balanced by one forgotten call on
    // detach.
    getPainter().onForgotten();
  }

  @Override
  public void onReset() {
    getPainter().set_input$coil_compose_core_release(null);
  }
}
