package app.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import j.o0_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Rewinds a {@link ByteBuffer} to position 0 each time it is handed out. */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Only the position is reset; limit and mark stay as they are. The cast binds the call to
   * Buffer.position(int), which older Java runtimes also have.
   */
  @o0_2
  @Override
  public ByteBuffer rewindAndGet() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  /**
   * Nothing is released, so the buffer stays usable after cleanup.
   */
  @Override
  public void cleanup() {
    // Do nothing.
  }

  /** Factory for producing {@link ByteBufferRewinder} from {@link ByteBuffer}s. */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {
    @o0_2
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @o0_2
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
