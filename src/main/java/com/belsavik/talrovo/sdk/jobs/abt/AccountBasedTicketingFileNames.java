package com.belsavik.talrovo.sdk.jobs.abt;

import javax.annotation.Nonnull;

/**
 * The names of the files the account-based ticketing data is kept in.
 */
public final class AccountBasedTicketingFileNames {

    private AccountBasedTicketingFileNames() {
    }

    @Nonnull
    public static String getBarcodeTokenFileName() {
        return "barcode_token.json";
    }
}
