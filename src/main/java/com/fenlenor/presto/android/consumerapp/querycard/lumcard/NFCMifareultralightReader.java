/*
 * Sends raw commands to the Android MifareUltralight tag held in a static field shared by all
 * instances; any exception, including one from an unset tag, becomes a null response.
 */
package com.fenlenor.presto.android.consumerapp.querycard.lumcard;

import android.nfc.tech.MifareUltralight;

import com.fenlenor.presto.android.consumerapp.querycard.lumsmartcards.UltralightReader;

public class NFCMifareultralightReader extends UltralightReader {
    public static MifareUltralight tag;

    @Override
    public final byte[] transceive(byte[] buffer) {
        try {
            return tag.transceive(buffer);
        } catch (Exception ex) {

            String temp = ex.getMessage();

            return null;
        }
    }

}
