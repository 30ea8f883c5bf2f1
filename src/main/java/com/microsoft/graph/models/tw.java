/*
 * Forwards a parsed node to one of seven static
 * MultiTenantOrganizationPartnerConfigurationTemplate handlers. Each instance binds a single
 * template object and index, so several instances built over one template with different indexes
 * each reach a different handler.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tw implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final MultiTenantOrganizationPartnerConfigurationTemplate b;

	public tw(MultiTenantOrganizationPartnerConfigurationTemplate template, int fieldIndex) {
		this.a = fieldIndex;
		this.b = template;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: MultiTenantOrganizationPartnerConfigurationTemplate.f(b, n); break;
			case 1: MultiTenantOrganizationPartnerConfigurationTemplate.i(b, n); break;
			case 2: MultiTenantOrganizationPartnerConfigurationTemplate.e(b, n); break;
			case 3: MultiTenantOrganizationPartnerConfigurationTemplate.d(b, n); break;
			case 4: MultiTenantOrganizationPartnerConfigurationTemplate.g(b, n); break;
			case 5: MultiTenantOrganizationPartnerConfigurationTemplate.c(b, n); break;
			// Index 6 and any value outside 0 to 5, such as 7, fall to the h handler.
			default: MultiTenantOrganizationPartnerConfigurationTemplate.h(b, n); break;
		}
	}
}
