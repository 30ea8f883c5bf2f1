/*
 * Holds a ConditionalAccessClientApplications instance and a fixed index, and each accept passes
 * that instance and the incoming object, cast to ParseNode, to one of four static methods of the
 * class.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of ConditionalAccessClientApplications' field deserializers, chosen by index.
public final class lc implements java.util.function.Consumer {
	public final int a;

	public final ConditionalAccessClientApplications b;

	public lc(final ConditionalAccessClientApplications applications, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = applications;
	}

	@Override
	public final void accept(final Object value) {
		// 0, 1 and 2 pick d, b and c; any other index, such as 3, picks a. An argument that is not
		// a ParseNode fails the cast with ClassCastException.
		switch (a) {
			case 0:
				ConditionalAccessClientApplications.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				ConditionalAccessClientApplications.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				ConditionalAccessClientApplications.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				ConditionalAccessClientApplications.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
