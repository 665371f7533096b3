/*
 * Wraps a caller's byte array and answers size, byte access, equality, hashing, slicing, output
 * and decoding straight from it. The array is stored without copying, so the caller's later writes
 * show through every method.
 */
package proto;

import java.nio.charset.Charset;
import java.util.Objects;

public class LiteralByteString extends dh
{
  public final byte[] bytes;
  public LiteralByteString(byte[] arr) {
    // A null array throws NullPointerException, and nothing else is checked.
    Objects.requireNonNull(arr);
    bytes = arr;
  }
  @Override
  public byte e(int index) {
    return bytes[index];
  }
  @Override
  public final boolean equals(Object other) {
    // Checks run cheapest first: identity, type, size, then both empty. Only two LiteralByteString
    // instances reach the byte loop, and any other dh decides through its own equals.
    if (other == this) {
      return true;
    }
    if (!(other instanceof dh))
      return false;

    if (h() != ((dh)other).h())
      return false;

    if (h() == 0)
      return true;

    if (other instanceof LiteralByteString) {
      LiteralByteString o2 = (LiteralByteString)other;
      // When both q values are nonzero and differ, false is returned without scanning any bytes.
      int h1 = q;
      int h2 = o2.q;
      if (h1 != 0 && h2 != 0 && h1 != h2)
        return false;

      int thisSize = h();
      if (thisSize > o2.h()) {
        int currentSize = h();
        StringBuilder sb2 = new StringBuilder(40);
        sb2.append("Length too large: ").append(thisSize).append(currentSize);
        throw new IllegalArgumentException(sb2.toString());
      }

      if (thisSize > o2.h()) {
        int otherSize = o2.h();
        StringBuilder sb2 = new StringBuilder(59);
        sb2.append("Ran off end of other: 0, ").append(thisSize).append(", ").append(otherSize);
        throw new IllegalArgumentException(sb2.toString());
      }

      byte[] a1 = bytes;
      byte[] a2 = o2.bytes;
      o2.x();
      for (int i = 0, j = 0; i < thisSize; ++i, ++j) {
        if (a1[i] != a2[j])
          return false;
      }
      return true;
    }
    return other.equals(this);
  }
  @Override
  public byte f(int i) {
    return bytes[i];
  }
  public int x() {
    return 0;
  }
  @Override
  public final int j(int hash, int offset, int length) {
    byte[] bytes = this.bytes;
    Charset charset = ki.a;
    // Folds bytes from index 0 as hash * 31 + b using signed byte values, so hash 1 over {2, 3}
    // gives 33 and then 1026.
    int count = 0;
    while(count < length) {
      hash = hash * 31 + bytes[count];
      ++count;
    }

    return hash;
  }
  @Override
  public final dh n(int beginIndex, int endIndex) {
    // A zero result from dh.s gives back the shared dh.r rather than a new bh.
    beginIndex = dh.s(0, endIndex, h());
    if(beginIndex == 0) {
      return dh.r;
    }

    return new bh(bytes, beginIndex);
  }
  @Override
  public final void p(w.i_2 output) {
    gh o = (gh)output;
    byte[] arr = bytes;
    int size2 = h();
    o.D(arr, 0, size2);
  }
  @Override
  public final boolean q() {
    return y_2.d(bytes, 0, h());
  }
  @Override
  public int h() {
    return bytes.length;
  }
  @Override
  public final String o(Charset charset) {
    return new String(bytes, 0, h(), charset);
  }
}
