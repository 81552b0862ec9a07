package app.community;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * The factory is stateless and shared through InstanceHolder, yet each get() creates a new
 * CommunityReceptionRepository.
 */
@e_2
@w_2
@x_2
public final class DefaultRepositoryFactory implements h_2<CommunityReceptionRepository> {
  @Override
  public CommunityReceptionRepository get() {
    return newInstance();
  }

  public static DefaultRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Always returns a new repository. Sharing the factory does not share the repository.
   */
  public static CommunityReceptionRepository newInstance() {
    return new CommunityReceptionRepository();
  }

  public static final class InstanceHolder {
    public static final DefaultRepositoryFactory INSTANCE = new DefaultRepositoryFactory();

    public static DefaultRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
