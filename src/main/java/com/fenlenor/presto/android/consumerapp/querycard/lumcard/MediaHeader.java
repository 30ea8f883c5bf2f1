/*
 * A LumBlock subtype for the header area that also keeps two field handles, which LumCard fills: a
 * 4-bit field and a 28-bit field, both in word 1.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumcard;

import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumBlock;
import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumByteField;
import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumUInt32Field;

public class MediaHeader extends LumBlock {
    public MediaHeader(byte type, int count, byte[] buffer) {
        super(type, count, buffer);
    }

    public LumUInt32Field uint32Field;
    public LumByteField byteField;
}
