/*
 * Wraps a LumField built from the same block, word index, bit offset and bit length; values are
 * read through field.read().
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards;

import com.fenlenor.presto.android.consumerapp.querycard.lumcard.LumField;

public class LumUInt32Field {
    public final LumField field;

    public LumUInt32Field(LumBlock item, int wordIndex, int bitOffset, int bitLength){
        this.field = new LumField(item, wordIndex, bitOffset, bitLength);
    }
}
