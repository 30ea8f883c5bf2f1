/*
 * Maps internal Entitlement models to public EntitlementSummary values, passing validity dates
 * through CopyUtils.copy and parsing the status text with EntitlementStatus.parse. createSummaries
 * applies createSummary to each element in order, and an empty input gives an empty list.
 */
package com.belsavik.talrovo.sdk.jobs.account.get;

import com.belsavik.talrovo.sdk.helpers.CopyUtils;
import com.belsavik.talrovo.sdk.internal.models.account.Entitlement;
import com.belsavik.talrovo.sdk.models.account.EntitlementStatus;
import com.belsavik.talrovo.sdk.models.account.EntitlementSummary;

import java.util.LinkedList;
import java.util.List;

import javax.annotation.Nonnull;

public class EntitlementSummaryFactory {

	@Nonnull
	public EntitlementSummary createSummary(@Nonnull Entitlement e) {
		return new EntitlementSummary(
			e.id,
			e.name,
			CopyUtils.copy(e.validFrom),
			CopyUtils.copy(e.validTo),
			e.type,
			e.description,
			e.reference,
			e.source,
			EntitlementStatus.parse(e.status),
			e.statusReason
		);
	}

	@Nonnull
	public List<EntitlementSummary> createSummaries(@Nonnull List<Entitlement> l) {
		final List<EntitlementSummary> entitlements = new LinkedList<>();

		for (Entitlement e : l) {
			entitlements.add(createSummary(e));
		}
		return entitlements;
	}
}
