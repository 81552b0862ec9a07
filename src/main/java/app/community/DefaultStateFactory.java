package app.community;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * The factory is stateless and shared through InstanceHolder, yet every get() still builds a new
 * CommunityRepository.
 */
@e_2
@w_2
@x_2
public final class DefaultStateFactory implements h_2<CommunityRepository> {
  @Override
  public CommunityRepository get() {
    return newInstance();
  }

  public static DefaultStateFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Always returns a new instance, so the shared factory never makes the repository shared.
   */
  public static CommunityRepository newInstance() {
    return new CommunityRepository();
  }

  public static final class InstanceHolder {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public static DefaultStateFactory instance() {
      return INSTANCE;
    }
  }
}
