package com.fenlenor.presto.android.consumerapp.common.nfc;

/** The version block of a DESFire card (GetVersion answer). */
public class DESFireVersion {
    public byte[] data;
}
