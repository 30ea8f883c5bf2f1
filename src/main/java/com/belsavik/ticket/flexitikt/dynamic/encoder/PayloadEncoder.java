package com.belsavik.ticket.flexitikt.dynamic.encoder;

import com.belsavik.crypto.EncryptionManager;
import com.belsavik.encryptme.EncryptME;
import com.belsavik.encryptme.EncryptMEFactory;
import com.belsavik.ticket.flexitikt.utils.ByteArrayUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Vector;

/**
 * Wraps the caller's output bytes in an encrypted block and emits them as A–Z letters after the
 * original 4-byte header.
 */
public class PayloadEncoder {

    public final ByteArrayOutputStream output;
    public final EncryptionManager encryptionManager;
    public final EncryptME cipher;

    public PayloadEncoder(EncryptME cipher, EncryptionManager encryptionManager, ByteArrayOutputStream output) {
        this.cipher = cipher;
        this.encryptionManager = encryptionManager;
        this.output = output;
    }

    /**
     * Turns the letters after the 4-byte header into little-endian bytes. Input shorter than 4
     * bytes gives a negative array size; no letters gives an empty array.
     */
    public static byte[] decode(byte[] binary) {
        byte[] decodedContent = new byte[binary.length - 4];
        System.arraycopy(binary, 4,decodedContent, 0, binary.length - 4);

        String s = new String(decodedContent, StandardCharsets.UTF_8);

        byte[] encodedContent = new byte[0];
        int length = s.length();

        if (length != 0) {
            // Letters are base-26 digits, least significant first
            encodedContent = new byte[length];
            for (int i = 0; i < length; i++) {
                char c = s.charAt(i);

                // A–J become '0'–'9' and K–Z become 'A'–'P', the radix-26 digits BigInteger
                // accepts. For example "BA" reverses to "01", which is 1.
                encodedContent[length - 1 - i] = (byte) (c - (c>'J'? 10 : 17));
            }

            // toByteArray is big-endian and may carry an extra leading zero sign byte.
            byte[] bytes =  new BigInteger(new String(encodedContent), 26).toByteArray();

            // About 1.702 letters encode one byte, because 26^1.702 is about 256; 851 letters make
            // at most 500 bytes.
            byte[] content = new byte[(int) Math.ceil(length * 500  / 851.0)];
            int counter = bytes.length - 1;

            // Grows the buffer when the sign byte makes the value longer than the estimate.
            if (bytes.length > content.length){
                content = new byte[bytes.length];
            }

            // Reverses into little-endian order, so the most significant byte ends up last.
            for(byte _byte : bytes) {
                content[counter] = _byte;
                counter--;
            }

            encodedContent = content;
        }

        int length2 = encodedContent.length - 1;
        // Finds the last non-zero byte; an all-zero result leaves length2 at -1 and yields 0
        // bytes.
        while (length2>=0 && encodedContent[length2] == (byte)0) {
            length2--;
        }
        // Rounds up to a multiple of 128. A last non-zero byte at index 0 gives 128 bytes; at
        // index 128 it gives 256.
        return Arrays.copyOfRange(encodedContent,0,(length2+128)/128*128);
    }

    /**
     * The binary must hold at least 4 bytes, and its decoded form must be non-empty so the 32-byte
     * challenge can be read.
     */
    public final byte[] encode(byte[] binary) throws IOException {
        byte[] header = new byte[4];
        System.arraycopy(
                binary,
                0,
                header,
                0,
                4
        );

        byte[] challenge = new byte[32];
        // Decoded output is a multiple of 128 bytes, so a non-empty result always covers the 32
        // bytes taken from its middle.
        byte[] formattedBinary = decode(binary);
        System.arraycopy(
                formattedBinary,
                formattedBinary.length / 2 - 16,
                challenge,
                0,
                32
        );

        byte[] auth = new byte[1];
        ByteArrayUtils.writeBits(1,  auth, 6, 2);
        ByteArrayUtils.writeBits(1, auth,4,  2);
        ByteArrayUtils.writeBits(0, auth, 0,  4);

        output.flush();

        byte[] payload = output.toByteArray();

        // Prefix the big-endian length and pad to a multiple of 16 bytes
        int paddedLength = payload.length + 12;
        // With 12 bytes reserved and only 4 used by the prefix, at least 8 zero bytes trail the
        // payload. For example, 20 bytes need 32, so 8 zeros follow.
        if (paddedLength % 16 != 0) {
            paddedLength = (paddedLength / 16 + 1) * 16;
        }
        byte[] padded = new byte[paddedLength];
        int payloadLength = payload.length;
        System.arraycopy(new byte[]{(byte) (payloadLength >> 24 & 0xff), (byte) (payloadLength >> 16 & 0xff),
                (byte) (payloadLength >> 8 & 0xff), (byte) (payloadLength & 0xff)}, 0, padded, 0, 4);
        System.arraycopy(payload, 0, padded, 4, payload.length);
        payload = padded;


        // The key must be set before encrypting; the padded length makes every block whole.
        cipher.setKey(challenge);
        cipher.encryptBlocks(payload, 0, payload.length / 16);
        payload = ByteArrayUtils.concat(auth,payload);
        // The result is the decoded input, then the auth byte, then the ciphertext.
        payload = ByteArrayUtils.concat(decode(binary),payload);



        // The division loop overwrites its input, so it works on a copy.
        byte[] clone = new byte[payload.length];
        System.arraycopy(payload,0, clone,0,payload.length);


        // This is the ceiling of length × 851 / 500; for example, 160 bytes give 273 letters. The
        // product overflows int above roughly 2.5 million bytes.
        int length = (payload.length * 851 + 499) / 500;
        byte[] content = new byte[length];

        // Re-encode as base-26 letters, least significant digit first
        for(int i = 0; i < length; i++) {
            int sum = 0;
            // Divides the little-endian number by 26 in place. sum stays below 26 × 256, so each
            // quotient fits in one unsigned byte.
            for(int j = payload.length -1; j>=0;j--){
                sum = (clone[j]&255)+sum*256;
                clone[j]=(byte)(sum/26);
                sum = sum - 26 * (clone[j]&255);
            }
            // The remainder 0–25 becomes 'A'–'Z', the order decode reads back.
            sum += 65;
            content[i] = (byte)sum;
        }

        return ByteArrayUtils.concat(header, content);
    }

    /**
     * Keys are loaded into EncryptME only while its loadedKeys is null.
     */
    public static class Provider {
        public final EncryptionManager encryptionManager;

        public Provider() {
            Vector<byte[]> keys = new Vector<>();
            EncryptionManager encryptionManager = new EncryptionManager();

            if (EncryptME.loadedKeys == null) {
                for (int i = 0; i < keys.size(); ++i) {

                    byte[] d = keys.elementAt(i);

                    ByteArrayInputStream sb = new ByteArrayInputStream(d);
                    DataInputStream ds = new DataInputStream(sb);

                    try {
                        EncryptME.loadKey(ds);
                        ds.close();
                    } catch (Exception ex) {
                        // Any key that fails to load aborts construction.
                        throw new RuntimeException("Failed to load key");
                    }
                }
            }

            EncryptME emCore = EncryptMEFactory.create(false);
            emCore.setKey(null);

            this.encryptionManager = encryptionManager;
        }
    }
}
