/*
 * Wraps a LumField built from the same block, word index, bit offset and bit length; values are
 * read through field.read().
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards;

import com.fenlenor.presto.android.consumerapp.querycard.lumcard.LumField;

public class LumByteField {
    public final LumField field;

    public LumByteField(LumBlock block, int wordIndex, int bitOffset, int bitLength) {
        this.field = new LumField(block, wordIndex, bitOffset, bitLength);
    }
}
