/*
 * Tracks at most one pending autoload per account id. Adding replaces any earlier entry for that
 * account, lookup returns null when none is held, and removal clears the entry.
 */
package com.belsavik.talrovo.sdk.state;

import com.belsavik.talrovo.sdk.internal.models.storedvalue.PendingAutoload;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PendingAutoloadCache {

	@Nonnull
	private final Map<String, PendingAutoload> pendingAutoloads = new HashMap<>();

	public void addPendingAutoload(@Nonnull String accountId, @Nonnull PendingAutoload pendingAutoload) {
		pendingAutoloads.put(accountId, pendingAutoload);
	}

	@Nullable
	public PendingAutoload getPendingAutoload(@Nonnull String accountId) {
		return pendingAutoloads.get(accountId);
	}

	/**
	 * Removing an account that has no entry does nothing.
	 */
	public void removePendingAutoload(@Nonnull String accountId) {
		pendingAutoloads.remove(accountId);
	}
}
