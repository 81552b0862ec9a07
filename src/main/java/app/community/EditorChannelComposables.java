package app.community;

import androidx.compose.runtime.Composer;

import n1.w_2;

import ru.l_2;

import sq.o2_2;

import sr.p_2;

public final class EditorChannelComposables {
  @l_2
  public static final EditorChannelComposables INSTANCE = new EditorChannelComposables();

  /**
   * Held in a static field so the same function object is reused. The key 780922432 must match the
   * trace key in EditorChannelLambda1.
   */
  @l_2
  public static p_2<Composer, Integer, o2_2> lambda1 = (p_2<Composer, Integer, o2_2>) (p_2) w_2.c(
          780922432,
          false, EditorChannelLambda1.INSTANCE);

  @l_2
  public final p_2<Composer, Integer, o2_2> getLambda1() {
    return lambda1;
  }
}
