/*
 * Builds a 256-entry lookup table once at class load, then updates a running CRC-32 byte by byte,
 * most significant bit first, with no bit reflection and no final XOR.
 */
package com.brivazo.tt.imservice.support.audio;

/**
 * CRC-32 (polynomial 0x04c11db7) as used by Ogg pages.
 */
public class OggCrc {
    private static int[] crc_lookup = new int[256];

    static {
        int i, j, k;
        for (i = 0; i < crc_lookup.length; ++i) {
            k = i << 24;
            for (j = 0; j < 8; ++j) {
                k = ((k & 0x80000000) != 0) ? (k << 1) ^ 0x04c11db7
                        : (k << 1);
            }
            crc_lookup[i] = k & ~0;
        }
    }

    /**
     * Feeding the returned value back in as crc continues the checksum over further data.
     */
    public static int checksum(int crc, final byte[] data, int offset, final int length) {
        int end = offset + length;
        for (int i = offset; i < end; ++i)
            crc = (crc << 8)
                    ^ crc_lookup[((crc >>> 24) & 0xff) ^ (data[i] & 0xff)];
        return crc;
    }
}
