/*
 * Locates a bit range inside a LumBlock's data buffer and reads it through BitReadHelper, with the
 * block's type acting as the starting 4-byte word.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumcard;

import com.fenlenor.presto.android.consumerapp.common.nfc.BitReadHelper;
import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumBlock;

public class LumField {
    public final LumBlock block;
    public final int wordIndex;
    public final int bitOffset;
    public final int bitLength;

    public LumField(LumBlock block, int wordIndex, int bitOffset, int bitLength) {
        this.bitLength = bitLength;
        this.bitOffset = bitOffset;
        this.block = block;
        this.wordIndex = wordIndex;
    }

    /**
     * Example: for the header block (type 4, count left at 0), word 1 and offset 4 give 4*32 + 0 +
     * 32 + 4 = 164, a bit position inside byte 20.
     */
    public final long read() {
        // Absolute bit position: block start, block repetition, word within the block, then the bit offset
        int i = this.block.type * 8 * 4 + this.block.count * this.block.size * 8 * 4 + this.wordIndex * 8 * 4 + this.bitOffset;
        byte[] buffer = this.block.data;
        long result = BitReadHelper.readBits(buffer, i, this.bitLength);
        return result;
    }
}
