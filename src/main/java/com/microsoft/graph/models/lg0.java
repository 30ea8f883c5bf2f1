/*
 * Holds one Training and a fixed index, and each accept forwards that training and the incoming
 * object, cast to ParseNode, to one of fourteen static Training methods chosen by the index.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of Training's field deserializers, chosen by index.
public final class lg0 implements java.util.function.Consumer {
	/**
	 * Final and set only in the constructor, so repeated accept calls on one instance always take
	 * the same branch.
	 */
	public final int a;

	public final Training b;

	public lg0(final Training training, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = training;
	}

	@Override
	public final void accept(final Object value) {
		// Explicit cases run 0 to 12; index 3 calls c and index 4 calls f, so edits must keep each
		// number tied to its method.
		switch (a) {
			case 0:
				Training.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				Training.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				Training.p(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				Training.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 4:
				Training.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 5:
				Training.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 6:
				Training.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 7:
				Training.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 8:
				Training.m(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 9:
				Training.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 10:
				Training.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 11:
				Training.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 12:
				Training.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			// Index 13 and any value outside the listed cases call d.
			default:
				Training.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
