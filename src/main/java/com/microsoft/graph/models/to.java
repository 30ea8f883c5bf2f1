/*
 * Forwards a parsed node to one of six static IdentityUserFlowAttributeAssignment handlers, chosen
 * by the index bound at construction, with the stored assignment as first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class to implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final IdentityUserFlowAttributeAssignment b;

	/**
	 * Takes the model first and the index second; neither is checked, so the index alone decides
	 * the branch on every later call.
	 */
	public to(IdentityUserFlowAttributeAssignment assignment, int fieldIndex) {
		this.a = fieldIndex;
		this.b = assignment;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: IdentityUserFlowAttributeAssignment.h(b, n); break;
			case 1: IdentityUserFlowAttributeAssignment.e(b, n); break;
			case 2: IdentityUserFlowAttributeAssignment.d(b, n); break;
			case 3: IdentityUserFlowAttributeAssignment.c(b, n); break;
			case 4: IdentityUserFlowAttributeAssignment.g(b, n); break;
			default: IdentityUserFlowAttributeAssignment.f(b, n); break;
		}
	}
}
