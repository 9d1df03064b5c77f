package com.example;

import java.nio.charset.Charset;

/**
 * Byte array helpers: range checks, range comparison, byte-order reversal and rethrowing
 * checked exceptions without declaring them.
 */
final class ByteUtils {
    /** The UTF-8 charset. */
    public static final Charset utf8 = Charset.forName("UTF-8");

    /**
     * Checks that {@code offset} and {@code byteCount} describe a range inside {@code size} elements.
     *
     * @param size the number of available elements
     * @param offset the first element in a range of selected elements
     * @param byteCount the number of elements in the range
     * @throws ArrayIndexOutOfBoundsException if the range is negative or does not fit in {@code size}
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // The OR is negative if either value is negative; comparing size - offset instead of
        // offset + byteCount avoids long overflow.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    /**
     * Throws any Throwable, checked ones included, without a throws clause; never returns
     * normally.
     */
    public static void throwUnchecked(Throwable e) {
        ByteUtils.<RuntimeException>sneakyThrow(e);
    }

    @SuppressWarnings("unchecked") private static <T extends Throwable> void sneakyThrow(Throwable t)
            throws T {
        // The cast is erased at runtime, so the original exception propagates unchanged.
        throw (T) t;
    }

    /**
     * Caller must ensure both ranges are in bounds; zero byteCount returns true.
     */
    public static boolean rangeEquals(
            byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }

        return true;
    }

    /** Reverses the byte order of an int. */

    public static int reverseInt(int i) {
        return Integer.reverseBytes(i);
    }

    /** Reverses the byte order of a short. */

    public static short reverseShort(short s) {
        return Short.reverseBytes(s);
    }

}
