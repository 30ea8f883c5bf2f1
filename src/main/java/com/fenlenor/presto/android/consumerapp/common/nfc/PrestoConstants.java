/*
 * Offset and length PrestoCard sends to readFile for its header.
 */
package com.fenlenor.presto.android.consumerapp.common.nfc;

public class PrestoConstants {

    public static final int BLOCK_1_LENGTH = 32;
    public static final int FILE_01_HEADER_OFFSET = 8;
}
