/*
 * Declares a read and an existence check addressed by one file path, each answered through a
 * non-null Result.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import javax.annotation.Nonnull;

/**
 * Reads unencrypted files.
 */
public interface PlatformPlainFileStorage {
    @Nonnull
    Result<byte[]> readFile(@Nonnull String filepath);

    @Nonnull
    Result<Boolean> exists(@Nonnull String filepath);

}
