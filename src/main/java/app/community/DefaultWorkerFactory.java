/*
 * Dagger factory with no inputs that constructs a new ChatRoomRepository on each get. This is the
 * type that ConfigRepositoryFactory's provider yields. create returns the one factory held by
 * InstanceHolder.
 */
package app.community;

import dagger.internal.ScopeMetadata;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultWorkerFactory implements Factory<ChatRoomRepository> {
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

  /**
   * The JVM creates INSTANCE lazily, the first time this holder class is touched.
   */
  public static final class InstanceHolder {
    public static final DefaultWorkerFactory INSTANCE = new DefaultWorkerFactory();

    public static DefaultWorkerFactory instance() {
      return INSTANCE;
    }
  }
}
