package com.fenlenor.presto.android.consumerapp.common.nfc;

/** A DESFire card read through a Reader. The base header read fetches the card's version block. */
public class DESFireCard {
    public Reader reader;
    public DESFireVersion version;

    public boolean readCardHeader() {
        if (reader == null) {
            return false;
        }
        version.data = reader.readAllData();
        return true;
    }
}
