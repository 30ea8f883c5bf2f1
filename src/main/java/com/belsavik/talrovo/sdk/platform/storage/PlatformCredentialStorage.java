/*
 * Declares key-based credential storage with get, store and remove, each reporting its outcome
 * through a non-null Result.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import javax.annotation.Nonnull;

public interface PlatformCredentialStorage {
    @Nonnull
    Result<String> getCredential(@Nonnull String key);

    @Nonnull
    Result<Void> storeCredential(@Nonnull String key, @Nonnull String credential);

    @Nonnull
    Result<Void> removeCredential(@Nonnull String key);
}
