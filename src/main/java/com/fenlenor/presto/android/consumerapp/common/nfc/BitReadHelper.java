package com.fenlenor.presto.android.consumerapp.common.nfc;

/** Reads bit fields from card data, most significant bit first. */
public final class BitReadHelper {
    private BitReadHelper() {
    }

    /** The bitCount bits starting at bit startBit, e.g. readBits({0x12, 0x34}, 4, 8) is 0x23. */
    public static long readBits(byte[] data, int startBit, int bitCount) {
        long value = 0;
        for (int i = startBit; i < startBit + bitCount; i++) {
            value = (value << 1) | ((data[i / 8] >> (7 - i % 8)) & 1);
        }
        return value;
    }
}
