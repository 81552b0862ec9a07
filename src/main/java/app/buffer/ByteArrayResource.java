package app.buffer;

import j.o0_2;

import td.m_2;

import yc.u_2;

/**
 * Wraps a {@code byte[]} as a {@link u_2}. Its size is the array length and releasing it does
 * nothing.
 */
public class ByteArrayResource implements u_2<byte[]> {
  public final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    this.bytes = m_2.e(bytes);
  }

  @o0_2
  @Override
  public Class<byte[]> c() {
    return byte[].class;
  }

  @o0_2
  @Override
  public byte[] get() {
    // The stored array itself is returned, so a caller's writes show up in every later get().
    return bytes;
  }

  @Override
  public int a() {
    return bytes.length;
  }

  @Override
  public void b() {
    // Do nothing.
  }
}
