package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of ConnectedOrganizationMembers' field handlers,
 * selected by the key, for the captured object.
 */
public final class ed implements Consumer {
	public final int a;
	public final ConnectedOrganizationMembers b;

	public ed(ConnectedOrganizationMembers response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Only key 0 calls b. Any other key calls c, whatever its value.
		switch (a) {
			case 0: ConnectedOrganizationMembers.b(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: ConnectedOrganizationMembers.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
