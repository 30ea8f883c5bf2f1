/*
 * Reads consecutive Ultralight pages into a byte array through the subclass's transceive. Each
 * page lands at its page number times four, except that a read starting at page 38 or 39 lands at
 * offset 0.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards;

import com.fenlenor.presto.android.consumerapp.querycard.viewinterface.IUltralightOperator;

public abstract class UltralightReader implements IUltralightOperator {
    public abstract byte[] transceive(byte[] buffer);

    public final boolean readBlocks(byte[] targetBuffer, int startBlock, int endBlock) {
        int bufferIndex = startBlock;
        int i = startBlock;

        // Each READ (0x30) command returns four pages (16 bytes)
        for (; i <= endBlock; i += 4) {
            byte[] blockResponse = transceive(new byte[] {0x30, (byte) i});

            // Pages 38 and 39 are copied to the start of the target buffer
            int targetBufferIndex = (bufferIndex == 38 || bufferIndex == 39) ? 0 : bufferIndex * 4;
            bufferIndex += 4;

            // A null or short response aborts with false, but bytes copied by earlier iterations
            // stay in the target.
            if (blockResponse == null || blockResponse.length != 16) {
                return false;
            }

            // The final READ copies only pages up to endBlock: for pages 4 to 33, the last command
            // at page 32 copies (33-32+1)*4 = 8 bytes to offset 128.
            System.arraycopy(blockResponse, 0, targetBuffer, targetBufferIndex,
                    endBlock - 3 >= i ? blockResponse.length :(endBlock - i + 1) * 4);

        }

        return true;
    }
}
