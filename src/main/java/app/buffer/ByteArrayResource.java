package app.buffer;

import j.o0_2;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

/**
 * Wraps a {@code byte[]} as a {@link Resource}. Its size is the array length and releasing it does
 * nothing.
 */
public class ByteArrayResource implements Resource<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    this.bytes = Preconditions.checkNotNull(bytes);
  }

  @o0_2
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @o0_2
  @Override
  public byte[] get() {
    // The stored array itself is returned, so a caller's writes show up in every later get().
    return bytes;
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
