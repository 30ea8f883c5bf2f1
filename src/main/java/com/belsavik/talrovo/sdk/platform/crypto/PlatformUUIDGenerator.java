package com.belsavik.talrovo.sdk.platform.crypto;

import com.belsavik.talrovo.sdk.platform.storage.Result;

import javax.annotation.Nonnull;

/**
 * Generating a UUID always yields a value. Deriving one from a namespace and name can fail, so
 * that result comes wrapped in a Result.
 */
public interface PlatformUUIDGenerator {

    /**
     * Generates a UUID
     * @return UUID string
     */
    @Nonnull
    String generateUuid();

    /**
     * Derives UUID from namespace and name
     * @return UUID string
     */
    @Nonnull
    Result<String> deriveUuid(
            @Nonnull String namespaceUuid,
            @Nonnull String name);
}
