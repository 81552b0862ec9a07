package app.community;

import jo.e_2;
import jo.h_2;
import jo.w_2;
import jo.x_2;

/**
 * The factory is stateless and shared through InstanceHolder, yet each get() builds a new
 * ChatRoomRepository.
 */
@e_2
@w_2
@x_2
public final class DefaultWorkerFactory implements h_2<ChatRoomRepository> {
  @Override
  public ChatRoomRepository get() {
    return newInstance();
  }

  public static DefaultWorkerFactory create() {
    return InstanceHolder.instance();
  }

  public static ChatRoomRepository newInstance() {
    return new ChatRoomRepository();
  }

  public static final class InstanceHolder {
    public static final DefaultWorkerFactory INSTANCE = new DefaultWorkerFactory();

    public static DefaultWorkerFactory instance() {
      return INSTANCE;
    }
  }
}
