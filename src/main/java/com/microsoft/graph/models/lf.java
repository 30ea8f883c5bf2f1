/*
 * Holds a DelegatedAdminRelationshipCustomerParticipant and a fixed index; each accept passes it
 * and the incoming object, cast to ParseNode, to one of three static methods of that class.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of DelegatedAdminRelationshipCustomerParticipant's field deserializers, chosen by index.
public final class lf implements java.util.function.Consumer {
	public final int a;

	public final DelegatedAdminRelationshipCustomerParticipant b;

	public lf(final DelegatedAdminRelationshipCustomerParticipant participant, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = participant;
	}

	@Override
	public final void accept(final Object value) {
		// 0 picks a and 1 picks c; 2 and any other value, negative ones too, pick b.
		switch (a) {
			case 0:
				DelegatedAdminRelationshipCustomerParticipant.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				DelegatedAdminRelationshipCustomerParticipant.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				DelegatedAdminRelationshipCustomerParticipant.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
