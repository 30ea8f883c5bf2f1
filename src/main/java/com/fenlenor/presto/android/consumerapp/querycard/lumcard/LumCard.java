/*
 * Reads an Ultralight card through NFCMifareultralightReader and lays a block-and-field map over
 * the bytes it reads. The constructor builds blocks that share buffers: the header and details
 * blocks both point at userMemory, and a 0x26 block points at selectedChunk. Each holder pairs one
 * of the first two with that 0x26 block. readCard resets the holders, reads pages 4 to 7, 4 to 33
 * and 38 to 41, then copies one of the first two trailer chunks into selectedChunk.
 * NFCMifareultralightReader.tag must hold a connected tag first, or every read returns null and
 * readCard returns false.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumcard;

import com.fenlenor.presto.android.consumerapp.common.nfc.BitReadHelper;
import com.fenlenor.presto.android.consumerapp.common.nfc.Card;
import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumBlock;
import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumBlockHolder;
import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumByteField;
import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.LumUInt32Field;

import java.util.ArrayList;

public class LumCard extends Card {
    public static LumCard instance;

    /**
     * Indexed by page number times four: pages 4 to 33 land at bytes 16 to 135, and bytes 0 to 15
     * are never written, so they stay zero.
     */
    public final byte[] userMemory = new byte[136];
    public final byte[] trailerBytes = new byte[16];
    public final byte[] headerBytes = new byte[16];
    public final byte[] selectedChunk = new byte[4];
    public final byte[] counterValue = new byte[4];
    public final NFCMifareultralightReader reader;

    public ArrayList chunks;

    public final LumBlockHolder<MediaHeader> headerHolder;
    public final LumBlockHolder<MediaIssuanceStatusDetails> detailsHolder;

    public LumCard() {
        super();

        counterValue[0] = 1;
        counterValue[1] = 0;
        counterValue[2] = 0;
        counterValue[3] = 0;

        this.reader = new NFCMifareultralightReader();

        // Wraps selectedChunk, so this block sees whatever readCard last copied there.
        LumBlock header10 = new LumBlock((byte) 0x26, 1, selectedChunk);

        MediaHeader header = new MediaHeader((byte) 0x04, 2, userMemory);
        new LumByteField(header, 0, 0x10, 4);
        header.byteField = new LumByteField(header, 1, 0x0, 4);
        // With type 4, word 1 and count left at 0, both header fields start at bit 160, which is
        // byte 20 of userMemory, the slot of page 5.
        header.uint32Field = new LumUInt32Field(header, 1, 4, 28);

        MediaIssuanceStatusDetails details = new MediaIssuanceStatusDetails((byte) 0x06, 3, userMemory);
        LumByteField SpId = new LumByteField(details, 0, 0, 2);
        LumByteField ProductFamily = new LumByteField(details, 0, 2, 4);
        LumByteField ProductPurse = new LumByteField(details, 0, 0x06, 4);
        LumByteField FareType = new LumByteField(details, 0, 0x0A, 4);
        LumByteField CardStatus = new LumByteField(details, 0, 0x18, 1);
        LumByteField TicketStatus = new LumByteField(details, 0, 0x19, 1);
        LumUInt32Field dateIssued = new LumUInt32Field(details, 1, 0, 24);

        CounterBytes counter = new CounterBytes(((byte) 0x29), 1, counterValue);
        LumUInt32Field counter0 = new LumUInt32Field(counter, 0, 0, 16);

        headerHolder = new LumBlockHolder<MediaHeader>(header, 2, header10);
        detailsHolder = new LumBlockHolder<MediaIssuanceStatusDetails>(details, 3, header10);

    }

    @Override
    public final boolean readCard() {
        // Each holder's entries list is cleared and the first count bytes of its buffer are set to
        // 0xff before any card access, so a failed read does not leave the previous card's values
        // in those bytes.
        detailsHolder.primaryBlock.entries.clear();
        for (int i = 0; i < detailsHolder.count; i++) {
            detailsHolder.buffer[i] = ((byte) 0xff);
        }

        headerHolder.primaryBlock.entries.clear();
        for (int i = 0; i < headerHolder.count; i++) {
            headerHolder.buffer[i] = (byte) 0xff;
        }

        byte[] bt = this.reader.transceive(new byte[]{0x30, 0x04});

        if (bt == null || bt.length != 16) {
            return false;
        }

        System.arraycopy(bt, 0, headerBytes, 0, 16);

        // Both reads must succeed; a failure part way leaves userMemory partly overwritten with
        // the new card's pages.
        if (!reader.readBlocks(userMemory, 4, 33) || !reader.readBlocks(trailerBytes, 38, 41)) {
            return false;
        }

        this.chunks = new ArrayList();

        if (trailerBytes.length == 16) {
            for (int i = 0; i < trailerBytes.length; i += 4) {
                byte[] chunk = new byte[4];
                System.arraycopy(trailerBytes, i, chunk, 0, 4);
                chunks.add(chunk);
            }
        } else {
            return false;
        }

        byte[] blockOfInterest = (byte[]) chunks.get(3);

        // The parity of the 16-bit value in the last chunk selects which of the first two chunks is current
        if ((BitReadHelper.readBits(blockOfInterest, 0, 8) + 256L * BitReadHelper.readBits(blockOfInterest, 8, 8)) % 2L == 0L) {
            // Example: if the two 8-bit reads give 4 and 1, then 4 + 256 = 260 is even and chunk 0
            // is copied; 5 and 1 give 261, so chunk 1 is copied.
            System.arraycopy((byte[]) chunks.get(0), 0, selectedChunk, 0, 4);
        } else {
            System.arraycopy((byte[]) chunks.get(1), 0, selectedChunk, 0, 4);
        }

        return true;
    }
}
