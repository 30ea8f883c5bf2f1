/*
 * Talks to a card through frames that subclasses send with transceive. sendCommand wraps an
 * instruction byte and its data into a fixed frame. Each operation sends one command and checks
 * the trailing status bytes of the reply. readFile and readAllData keep sending continuation
 * requests while the last byte is 0xAF. They append each chunk, minus its two status bytes, into
 * one buffer.
 */
package com.fenlenor.presto.android.consumerapp.common.nfc;

public abstract class Reader implements IDESFireOperator {
    @Override
    public final boolean selectApplication(byte[] dfName) {
        byte[] received = sendCommand((byte) 0x5A, dfName.length, dfName);
        // A reply counts as success only if it has at least two bytes and ends 0x91 then 0x00; a
        // null or shorter reply gives false.
        return received != null && received.length >= 2 && received[received.length - 1] == 0 && received[received.length - 2] == (byte) 0x91;
    }

    @Override
    public final int readValue() {
        byte[] cmdData = sendCommand((byte) 0x64, 1, new byte[]{1});

        if (cmdData != null && cmdData.length > 2 && cmdData[cmdData.length - 1] == 0) {
            // Masking yields 0-255, so it can never be confused with the -1 failure value.
            return cmdData[0] & 0xFF;
        }

        return -1;
    }

    @Override
    public final boolean readFile(final byte[] targetArray, int offset, int length) {
        // Only bytes 0 and 4 of the 7-byte block are set, and the casts keep just the low 8 bits,
        // so an offset of 300 would be sent as 44.
        byte[] readfileCmdHeader = new byte[7];
        readfileCmdHeader[0] = (byte)offset;
        readfileCmdHeader[4] = (byte)length;

        byte[] cmdData = sendCommand((byte) 0xBD, readfileCmdHeader.length, readfileCmdHeader);

        if (cmdData != null && cmdData.length >= 2 && (cmdData[cmdData.length - 1] == 0x00 || cmdData[cmdData.length - 1] == (byte) 0xAF)) {
            // The first chunk must fit whole; otherwise nothing is copied and the read fails.
            if (cmdData.length - 2 > targetArray.length) {
                return false;
            }
            System.arraycopy(cmdData, 0, targetArray, 0, cmdData.length - 2);
            int newDataOffset = cmdData.length - 2;

            // Keep requesting while the card reports more data
            while (cmdData.length >= 2 && cmdData[cmdData.length - 1] == (byte) 0xAF) {
                cmdData = sendCommand((byte) 0xAF, 0, null);

                // Each later chunk is checked against the room left after newDataOffset.
                if (cmdData != null && cmdData.length >= 2 && cmdData.length - 2 > targetArray.length - newDataOffset) {
                    return false;
                }

                if (cmdData != null && cmdData.length >= 2 && cmdData[cmdData.length - 1] == (byte) 0xAF) {
                    System.arraycopy(cmdData, 0, targetArray, newDataOffset, cmdData.length - 2);
                    newDataOffset += cmdData.length - 2;
                } else if (cmdData != null &&  cmdData.length >= 2 && cmdData[cmdData.length - 1] == 0) {
                    // The final chunk is copied without advancing newDataOffset, since the loop
                    // ends here.
                    System.arraycopy(cmdData, 0, targetArray, newDataOffset, cmdData.length - 2);
                    break;
                } else {
                    return false;
                }
            }


            // A read that returns fewer bytes than targetArray holds still succeeds; the unfilled
            // tail keeps its old contents.
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final byte[] readAllData() {
        // The 256-byte buffer is returned in every case: zero-filled if the first reply does not
        // end 0xAF, and partly filled if a chunk would overflow.
        byte[] data = new byte[256];

        byte[] cmdData = sendCommand((byte) 0x60, 0, null);

        int offset = 0;
        while (cmdData != null && cmdData.length >= 2 && cmdData[cmdData.length - 1] == (byte) 0xAF) {
            if (cmdData.length - 2 > data.length - offset) {
                break;
            }
            // Copy data into byte array
            System.arraycopy(cmdData, 0, data, offset, cmdData.length - 2);
            offset += cmdData.length - 2;

            // Request continuation data
            cmdData = sendCommand((byte) 0xAF, 0, null);

            // Check if all data has been received
            if (cmdData != null && cmdData.length >= 2 && cmdData[cmdData.length - 1] == 0
                    && cmdData.length - 2 <= data.length - offset) {
                // Copy data into byte array
                System.arraycopy(cmdData, 0, data, offset, cmdData.length - 2);
                break;
            }
        }

        return data;
    }

    public abstract byte[] transceive(byte[] command);

    /**
     * Builds CLA 0x90, INS, P1 and P2 of zero, then Lc; when Lc is above 0 it adds the data and a
     * trailing Le of 0. For example, readValue sends 7 bytes: 90 64 00 00 01 01 00. data must hold
     * at least Lc bytes, and Lc above 255 is truncated by the byte cast.
     */
    public final byte[] sendCommand(byte INS /*Instruction code*/, int Lc /*Data length*/, byte[] data) {
        byte buff[];
        if (Lc > 0) {
            buff = new byte[5 + 1 + Lc];
        } else {
            // With no data, data may be null because it is never read.
            buff = new byte[5];//2 + 3
        }
        int index = 0;

        buff[index++] = (byte) 0x90; //CLA
        buff[index++] = INS;
        buff[index++] = 0x00;  //P1 0
        buff[index++] = 0x00;  //P2 0
        buff[index++] = (byte) Lc;

        if (Lc > 0) {
            System.arraycopy(data, 0, buff, index, Lc);
            index += Lc;
            buff[index] = 0x00;  //Le = 0
        }

        return transceive(buff);
    }
}
