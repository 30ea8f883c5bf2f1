/*
 * Declares a string key-value store with lock, unlock, reset and clear returning nothing, and
 * several write and read methods returning non-null Results. Several write methods share one
 * signature, as do several read methods, so callers choose among them by name only.
 */
package com.belsavik.talrovo.sdk.platform.storage;

import javax.annotation.Nonnull;

public interface PlatformEncryptedMemoryStorage {
	void lock();

	void unlock();

	@Nonnull
	Result<String> getValue(@Nonnull String key);

	void reset();

	void clear();

	@Nonnull
	Result<Void> storeValue(@Nonnull String key, @Nonnull String value);

	@Nonnull
	Result<Void> updateValue(@Nonnull String key, @Nonnull String value);

	@Nonnull
	Result<Void> saveValue(@Nonnull String key, @Nonnull String value);

	@Nonnull
	Result<String> retrieveValue(@Nonnull String key);

	@Nonnull
	Result<String> fetchValue(@Nonnull String key);

	@Nonnull
	Result<String> loadValue(@Nonnull String key);

	@Nonnull
	Result<Void> replaceValue(@Nonnull String key, @Nonnull String value);
}
