package com.belsavik.ticket.flexitikt.encoder;

import com.belsavik.ticket.flexitikt.utils.ByteArrayUtils;

import java.util.Arrays;

/**
 * Header layout: a 6-bit id, then a 2-bit length code. Id 63 is an escape, with id − 63 in a
 * following byte, which allows ids up to 318.
 */
public class PayloadChunk implements IPayloadChunk{

    public PayloadChunk(int id, byte[] value) {
        this.chunkId = id;
        // The caller's array is kept as given, not copied; a null value fails at value.length.
        this.content =  value;
        int chunkLength = value.length;
        byte[] header;

        // Lengths 1, 2 and 4 fit the 2-bit code; any other length takes code 3 plus an explicit
        // length byte.
        if (chunkLength == 1 || chunkLength == 2 || chunkLength == 4) {
            if (id < 63) {
                header = new byte[1];
                ByteArrayUtils.writeBits(id, header, 0, 6);
                ByteArrayUtils.writeBits(encodeLength(chunkLength), header, 6, 2);
            } else {
                header = new byte[2];
                ByteArrayUtils.writeBits(63, header, 0, 6);
                ByteArrayUtils.writeBits(encodeLength(chunkLength), header, 6, 2);
                ByteArrayUtils.writeBits((id - 63), header, 8, 8);
            }
        } else {
            if (id < 63) {
                header = new byte[2];
                ByteArrayUtils.writeBits(id, header, 0, 6);
                ByteArrayUtils.writeBits(3, header, 6, 2);
                // The length byte is 8 bits wide, so chunkLength must be 0–255.
                ByteArrayUtils.writeBits(chunkLength, header, 8, 8);
            } else {
                header = new byte[3];
                // 255 sets all eight bits, which writes escape id 63 and length code 3 at once.
                ByteArrayUtils.writeBits(255, header, 0, 8);
                ByteArrayUtils.writeBits((id - 63), header, 8, 8);
                ByteArrayUtils.writeBits(chunkLength, header, 16, 8);
            }
        }

        this.header = header;
    }

    /**
     * Maps 1, 2 and 4 to codes 0, 1 and 2. Length 3 also maps to 2; the constructor never passes
     * it.
     */
    public static int encodeLength(int length) {
        switch (length) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
            case 3:
                return 2;
            default:
                throw new IllegalArgumentException("valid length argument should be betwen 1 and 4, given : " + length);
        }
    }

    public final byte[] content;
    public final byte[] header;

    public final int chunkId;

    /**
     * The header is left out, since it follows from the id and content.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            PayloadChunk anotherItem = (PayloadChunk) obj;
            return Arrays.equals(this.content, anotherItem.content) && this.chunkId == anotherItem.chunkId;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same fields equals compares, so equal chunks hash alike.
        return (31 * (31 + Arrays.hashCode(this.content)) + chunkId);
    }

    @Override
    public final String toString() {
        String contentString = Arrays.toString(this.content);
        return "PayloadChunk [id=" + this.chunkId + ", content=" + contentString + "]";
    }
}
