/*
 * Declares one clear operation for log storage whose outcome comes back as a non-null Result.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import javax.annotation.Nonnull;

public interface PlatformLogStorage {
    @Nonnull
    Result<Void> clear();
}
