package com.belsavik.crypto;

/**
 * Held by PayloadEncoder and its Provider; callers only create it.
 */
public class EncryptionManager {

    public EncryptionManager() {
    }
}
