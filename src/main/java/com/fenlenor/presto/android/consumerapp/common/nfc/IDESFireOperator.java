package com.fenlenor.presto.android.consumerapp.common.nfc;

/** The DESFire operations a card reads through (see Reader). */
public interface IDESFireOperator {
    boolean selectApplication(byte[] dfName);

    int readValue();

    boolean readFile(byte[] targetArray, int offset, int length);

    byte[] readAllData();
}
