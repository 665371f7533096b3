/*
 * Reverses zigzag encoding: 0, 1, 2 and 3 decode to 0, -1, 1 and -2.
 */
package proto;

public final class ZigZag {
    public static int zigZagDecode32(int encoded) {
        return (encoded >>> 1) ^ -(encoded & 1);
    }

    public static long zigZagDecode64(long encoded) {
        return (encoded >>> 1) ^ -(encoded & 1L);
    }
}
