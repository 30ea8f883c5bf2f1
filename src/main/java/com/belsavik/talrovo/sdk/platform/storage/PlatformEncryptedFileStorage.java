/*
 * Declares file operations addressed by a name plus a path, mirroring the method set of
 * BrandedFileStorage, with every outcome wrapped in a non-null Result; deleteFolder takes only the
 * name.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import java.util.Date;

import javax.annotation.Nonnull;

public interface PlatformEncryptedFileStorage {
	@Nonnull
	Result<Void> deleteFile(@Nonnull String name, @Nonnull String path);

	@Nonnull
	Result<Date> getLastModified(@Nonnull String name, @Nonnull String path);

	@Nonnull
	Result<Void> writeFile(@Nonnull String name, @Nonnull String path, @Nonnull byte[] data);

	@Nonnull
	Result<byte[]> readFile(@Nonnull String name, @Nonnull String path);

	@Nonnull
	Result<Boolean> exists(@Nonnull String name, @Nonnull String path);

	@Nonnull
	Result<Void> deleteFolder(@Nonnull String name);
}
