package com.belsavik.talrovo.sdk.ui.configuration.screens.ticket

/**
 * The format to be used to represent the account barcode.
 */
public enum class BarcodeFormat {
    QR,
    AZTEC;

    /**
     * The empty companion lets extension functions be declared on BarcodeFormat itself.
     */
    public companion object
}
