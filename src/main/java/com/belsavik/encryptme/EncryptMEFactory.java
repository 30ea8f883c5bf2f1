package com.belsavik.encryptme;

/**
 * Creates EncryptME instances: a keyed, reset pseudo-random generator, or a block cipher that waits
 * for its key.
 */
public final class EncryptMEFactory {

    private EncryptMEFactory() {
    }

    public static EncryptME create(boolean pseudoRng) {
        EncryptME encryptME = new EncryptME();
        if (pseudoRng) {
            encryptME.setKey(null);
            encryptME.reset();
        }
        return encryptME;
    }
}
