/*
 * Tests PayloadEncoder, which takes a ticket binary and the bytes already written to an output
 * stream. The encoded result keeps the four-byte header. Decoding it gives the original's 128
 * decoded bytes, then a 0x05 byte, then an AES block encrypted under a key taken from bytes 48 to
 * 80 of the original. That block decrypts back to the message with a length prefix. A further test
 * checks how PayloadChunk packs a chunk id and a length into its header.
 */
package com.belsavik.ticket.flexitikt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.belsavik.crypto.EncryptionManager;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.ticket.flexitikt.dynamic.encoder.PayloadEncoder;
import com.belsavik.ticket.flexitikt.encoder.PayloadChunk;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PayloadEncoderTest {

    /**
     * Writes the four ASCII bytes FT01 followed by capital letters; the fixed seed 7 makes every
     * run produce the same bytes.
     */
    private static byte[] ticketBinary(int letters) {
        byte[] binary = new byte[4 + letters];
        System.arraycopy("FT01".getBytes(StandardCharsets.US_ASCII), 0, binary, 0, 4);
        Random random = new Random(7);
        for (int i = 4; i < binary.length; i++) {
            binary[i] = (byte) ('A' + random.nextInt(26));
        }
        return binary;
    }

    @Test
    public void encodedPayloadDecodesAndDecryptsBackToTheOutput() throws Exception {
        byte[] binary = ticketBinary(200);
        byte[] message = "hello ticket".getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        output.write(message);

        byte[] encoded = new PayloadEncoder(EncryptMEFactory.create(false), new EncryptionManager(), output).encode(binary);

        assertArrayEquals(Arrays.copyOf(binary, 4), Arrays.copyOf(encoded, 4));
        byte[] original = PayloadEncoder.decode(binary);
        assertEquals(128, original.length);
        byte[] decoded = PayloadEncoder.decode(encoded);
        assertArrayEquals(original, Arrays.copyOf(decoded, 128));
        assertEquals(0x05, decoded[128]);

        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(original, 48, 80), "AES"));
        // The 32 bytes after the 0x05 byte are decrypted in ECB mode with no padding, so they must
        // be exactly two 16-byte blocks.
        byte[] plain = aes.doFinal(Arrays.copyOfRange(decoded, 129, 129 + 32));
        // The plaintext holds a four-byte big-endian length of 12, then the 12 message bytes, then
        // 16 zero bytes, which fill the two blocks: 4 + 12 + 16 = 32.
        assertArrayEquals(new byte[]{0, 0, 0, 12}, Arrays.copyOf(plain, 4));
        assertArrayEquals(message, Arrays.copyOfRange(plain, 4, 16));
        assertArrayEquals(new byte[16], Arrays.copyOfRange(plain, 16, 32));
    }

    @Test
    public void encodingABinaryWithoutLettersFails() throws Exception {
        try {
            new PayloadEncoder(EncryptMEFactory.create(false), new EncryptionManager(), new ByteArrayOutputStream())
                    .encode("FT01".getBytes(StandardCharsets.US_ASCII));
            fail("encoded a binary with no challenge");
        } catch (IndexOutOfBoundsException expected) {
        }
    }

    @Test
    public void chunkHeadersPackIdAndLengthCode() {
        // A 2-byte chunk packs id 5 shifted left by two with code 1 into one byte, 0x15. A 3-byte
        // chunk uses code 3 and adds the length byte 3.
        assertArrayEquals(new byte[]{(byte) (5 << 2 | 1)}, new PayloadChunk(5, new byte[2]).header);
        assertArrayEquals(new byte[]{(byte) (5 << 2 | 3), 3}, new PayloadChunk(5, new byte[3]).header);
        // Id 70 is above 63, the largest value that fits in the six bits beside the code, so the
        // expected header grows to three bytes.
        assertArrayEquals(new byte[]{(byte) 0xFF, 7, 3}, new PayloadChunk(70, new byte[3]).header);
        try {
            // 255 is the longest length that one byte can carry, so a 256-byte chunk is refused
            // when it is built.
            new PayloadChunk(5, new byte[256]);
            fail("a 256-byte chunk has no length byte");
        } catch (IllegalArgumentException expected) {
        }
    }
}
