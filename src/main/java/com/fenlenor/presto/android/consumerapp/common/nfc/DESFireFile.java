package com.fenlenor.presto.android.consumerapp.common.nfc;

/** A file window on a DESFire card: the bytes read, and where they are read from. */
public class DESFireFile {
    public byte[] data;
    public int offset;
    public int length;
}
