// Stand-in for the PRESTO card, a device (a MIFARE DESFire card read over NFC). There is no NFC
// hardware here: tag() gives an android.nfc.Tag with the NfcA and IsoDep technologies (as a
// DESFire card shows them) whose transceive is answered by this card from its data. It answers the native DESFire commands, wrapped in ISO 7816
// APDUs (CLA 0x90), that consumerapp/common/nfc/Reader sends for PrestoCard:
// - 0x5A select application: 91 00;
// - 0x64 read value: the card's value byte, 91 00;
// - 0xBD read data (offset in byte 0, length in byte 4 of the command data): the file bytes, in
//   frames of at most 59 bytes, each but the last ending 91 AF;
// - 0x60 get version: the version bytes in frames of 7, 7 and the rest;
// - 0xAF: the next frame of the command before;
// - 0x0C credit (file number in byte 0, amount least significant byte first in bytes 1..4) and 0xC7
//   commit: the credit is added to credited() at the commit, 91 00.
// Any other command gets 91 1C (illegal command code). A test hands tag() to the app as the
// EXTRA_TAG of the screen's NFC intent, with stubs.nfc.TagIsoDep registered (Robolectric's own
// IsoDep does not reach the tag's service).
package stubs.nfc;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;

public class StandInCard {
    private static final int NFC_A = 1;   // android.nfc.tech.TagTechnology.NFC_A
    private static final int ISO_DEP = 3; // android.nfc.tech.TagTechnology.ISO_DEP
    private static final int FRAME = 59;
    private static final byte[] OK = {(byte) 0x91, 0x00};
    private static final byte[] ILLEGAL_COMMAND = {(byte) 0x91, 0x1C};

    private final byte[] uid;
    private final byte[] file;
    private final byte value;
    private final byte[] version;
    /** Credits written onto the card's value file: committed, and waiting for the commit. */
    private int credited, uncommitted;
    /** The frames of the last command that are still to be sent (after 0xAF). */
    private final Deque<byte[]> pending = new ArrayDeque<>();

    /**
     * @param uid     the card's UID (7 bytes for DESFire)
     * @param file    the card's data file, as read by offset and length
     * @param value   the value that 0x64 answers
     * @param version the GetVersion answer (28 bytes)
     */
    public StandInCard(byte[] uid, byte[] file, byte value, byte[] version) {
        this.uid = uid.clone();
        this.file = file.clone();
        this.value = value;
        this.version = version.clone();
    }

    /** The card as Android hands it to the app when it is held to the phone. */
    public Tag tag() {
        Bundle nfcA = new Bundle();
        nfcA.putShort("sak", (short) 0x20);                 // NfcA.EXTRA_SAK: ISO 14443-4 (DESFire)
        nfcA.putByteArray("atqa", new byte[]{0x44, 0x03});  // NfcA.EXTRA_ATQA
        return new Tag(uid, new int[]{NFC_A, ISO_DEP}, new Bundle[]{nfcA, new Bundle()}, 1, 0L, new Service());
    }

    /** Answers one command as the card would. */
    public synchronized byte[] transceive(byte[] command) {
        if (command == null || command.length < 5 || command[0] != (byte) 0x90) {
            return ILLEGAL_COMMAND;
        }
        byte ins = command[1];
        int lc = command[4] & 0xFF;
        byte[] data = Arrays.copyOfRange(command, 5, Math.min(command.length, 5 + lc));
        if (ins == (byte) 0xAF) {
            return pending.isEmpty() ? ILLEGAL_COMMAND : pending.poll();
        }
        pending.clear();
        switch (ins) {
            case 0x5A:
                return OK;
            case 0x64:
                return new byte[]{value, (byte) 0x91, 0x00};
            case (byte) 0xBD: {
                int offset = data.length > 0 ? data[0] & 0xFF : 0;
                int length = data.length > 4 ? data[4] & 0xFF : 0;
                int end = length == 0 ? file.length : Math.min(file.length, offset + length);
                return frames(Arrays.copyOfRange(file, Math.min(offset, end), end), FRAME);
            }
            case 0x60:
                pending.add(frame(version, 7, 14, (byte) 0xAF));
                pending.add(frame(version, 14, version.length, (byte) 0x00));
                return frame(version, 0, 7, (byte) 0xAF);
            case 0x0C:
                uncommitted += (data[1] & 0xFF) | (data[2] & 0xFF) << 8 | (data[3] & 0xFF) << 16 | (data[4] & 0xFF) << 24;
                return OK;
            case (byte) 0xC7:
                credited += uncommitted;
                uncommitted = 0;
                return OK;
            default:
                return ILLEGAL_COMMAND;
        }
    }

    /** The credits committed onto the card's value file since it was made, in cents. */
    public synchronized int credited() {
        return credited;
    }

    /** Splits an answer into frames: the first is returned, the rest wait for 0xAF. */
    private byte[] frames(byte[] answer, int size) {
        int count = Math.max(1, (answer.length + size - 1) / size);
        for (int i = 1; i < count; i++) {
            pending.add(frame(answer, i * size, Math.min(answer.length, (i + 1) * size), i == count - 1 ? 0x00 : (byte) 0xAF));
        }
        return frame(answer, 0, Math.min(answer.length, size), count == 1 ? 0x00 : (byte) 0xAF);
    }

    private static byte[] frame(byte[] source, int from, int to, byte status) {
        int start = Math.min(from, source.length);
        int end = Math.max(start, Math.min(to, source.length));
        byte[] out = Arrays.copyOf(Arrays.copyOfRange(source, start, end), end - start + 2);
        out[out.length - 2] = (byte) 0x91;
        out[out.length - 1] = status;
        return out;
    }

    /** The NFC service side of the tag: every NfcA or IsoDep transceive reaches the card. */
    private final class Service implements INfcTag {
        @Override
        public int connect(int nativeHandle, int technology) {
            return 0;
        }

        @Override
        public int reconnect(int nativeHandle) {
            return 0;
        }

        @Override
        public int[] getTechList(int nativeHandle) {
            return new int[]{NFC_A, ISO_DEP};
        }

        @Override
        public boolean isNdef(int nativeHandle) {
            return false;
        }

        @Override
        public boolean isPresent(int nativeHandle) {
            return true;
        }

        @Override
        public TransceiveResult transceive(int nativeHandle, byte[] data, boolean raw) {
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, StandInCard.this.transceive(data));
        }

        @Override
        public NdefMessage ndefRead(int nativeHandle) {
            return null;
        }

        @Override
        public int ndefWrite(int nativeHandle, NdefMessage msg) {
            return -1;
        }

        @Override
        public int ndefMakeReadOnly(int nativeHandle) {
            return -1;
        }

        @Override
        public boolean ndefIsWritable(int nativeHandle) {
            return false;
        }

        @Override
        public int formatNdef(int nativeHandle, byte[] key) {
            return -1;
        }

        @Override
        public Tag rediscover(int nativeHandle) {
            return tag();
        }

        @Override
        public int setTimeout(int technology, int timeout) {
            return 0;
        }

        @Override
        public int getTimeout(int technology) {
            return 0;
        }

        @Override
        public void resetTimeouts() {
        }

        @Override
        public boolean canMakeReadOnly(int ndefType) {
            return false;
        }

        @Override
        public int getMaxTransceiveLength(int technology) {
            return 253;
        }

        @Override
        public boolean getExtendedLengthApdusSupported() {
            return false;
        }

        @Override
        public boolean isTagUpToDate(long cookie) {
            return true;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
