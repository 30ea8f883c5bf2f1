/*
 * Marks a LumBlock as counter data; the constructor only forwards type, count and buffer to
 * LumBlock.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumcard;

import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumBlock;

public class CounterBytes extends LumBlock {
    public CounterBytes(byte type, int count, byte[] buffer) {
        super(type, count, buffer);
    }
}
