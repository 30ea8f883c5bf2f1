/*
 * Pairs a primary and a secondary LumBlock with its own scratch buffer of count*4 bytes, and state
 * starts at -1. Exceptions during construction are swallowed: with count -1 the allocation throws,
 * so count stays 0 and buffer stays null.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards;

public class LumBlockHolder<T extends LumBlock> {
    public LumBlock primaryBlock;
    public LumBlock secondaryBlock;
    public byte[] buffer = null;
    public int count;
    public int state;

    public LumBlockHolder(LumBlock primaryBlock, int count, LumBlock secondaryBlock) {
        try {
            this.primaryBlock = primaryBlock;
            this.state = -1;
            this.secondaryBlock = secondaryBlock;
            byte buffer[] = new byte[count * 4];
            this.count = count;
            this.buffer = buffer;
        }catch (Exception ex){
            String temp = ex.getMessage();
        }
    }
}
