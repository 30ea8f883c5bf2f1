/*
 * Fixes the wallet-metadata error domain, with one code for a failed write and a constructor whose
 * description and underlying error may both be null.
 */
package com.belsavik.talrovo.sdk.error.wallet;

import com.belsavik.talrovo.sdk.error.Error;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/** Errors saving the wallet's ticket metadata, in the "wallet.metadata" domain. */
public class WalletMetadataAccessError extends Error {
    public static final String DOMAIN_WALLET_METADATA = "wallet.metadata";

    /**
     * The only code; this domain has no code for a failed read.
     */
    public static final Integer CODE_WRITE_FAILED = 100;

    public WalletMetadataAccessError(
            @Nonnull final Integer code,
            @Nullable final String description,
            @Nullable final Error underlyingError) {
        super(DOMAIN_WALLET_METADATA, code, description, underlyingError);
    }
}
