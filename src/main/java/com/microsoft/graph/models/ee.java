/*
 * Keeps one CrossTenantAccessPolicyConfigurationDefault and a key, and on accept passes that
 * object and the node, cast to ParseNode, to the static method the key picks. Both fields are
 * public and final, so the pairing is fixed once built but can still be read by other code.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of CrossTenantAccessPolicyConfigurationDefault's field handlers,
 * selected by the key, for the captured object.
 */
public final class ee implements Consumer {
	public final int a;
	public final CrossTenantAccessPolicyConfigurationDefault b;

	public ee(CrossTenantAccessPolicyConfigurationDefault response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Keys 0 to 7 reach g, j, c, k, d, e, f and i, and any other key reaches h, which covers c
		// through k once each; for example key 3 calls k and key 8 calls h.
		switch (a) {
			case 0: CrossTenantAccessPolicyConfigurationDefault.g(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: CrossTenantAccessPolicyConfigurationDefault.j(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: CrossTenantAccessPolicyConfigurationDefault.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: CrossTenantAccessPolicyConfigurationDefault.k(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 4: CrossTenantAccessPolicyConfigurationDefault.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 5: CrossTenantAccessPolicyConfigurationDefault.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 6: CrossTenantAccessPolicyConfigurationDefault.f(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 7: CrossTenantAccessPolicyConfigurationDefault.i(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: CrossTenantAccessPolicyConfigurationDefault.h(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
