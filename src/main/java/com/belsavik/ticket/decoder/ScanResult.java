package com.belsavik.ticket.decoder;

/**
 * Holds no fields, so every instance is alike.
 */
public class ScanResult {

    public ScanResult() {
    }
}
