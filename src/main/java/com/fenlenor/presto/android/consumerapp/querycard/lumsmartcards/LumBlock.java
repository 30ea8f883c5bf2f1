/*
 * Describes a region of a shared byte buffer by type and repeat count; size keeps the
 * constructor's count, while the count field starts at zero.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards;

import java.util.LinkedList;

public class LumBlock {
    public final int size;
    public LinkedList entries = null;
    public final byte[] data;
    public final byte type;
    public int count;

    public LumBlock(byte type, int count, byte[] buffer) {
        this.size = count;
        this.data = buffer;
        this.type = type;
        this.entries = new LinkedList();
    }
}
