/*
 * Holds a CloudPcProvisioningPolicyAssignment and a fixed index, and forwards each accepted
 * object, cast to ParseNode, with that assignment to one of two static methods.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of CloudPcProvisioningPolicyAssignment's field deserializers, chosen by index.
public final class lb implements java.util.function.Consumer {
	public final int a;

	public final CloudPcProvisioningPolicyAssignment b;

	public lb(final CloudPcProvisioningPolicyAssignment assignment, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = assignment;
	}

	@Override
	public final void accept(final Object value) {
		// Only 0 selects d; every other index, 1 included, selects c.
		switch (a) {
			case 0:
				CloudPcProvisioningPolicyAssignment.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				CloudPcProvisioningPolicyAssignment.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
