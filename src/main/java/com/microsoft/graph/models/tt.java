/*
 * Forwards a parsed node to one of twenty-seven static ManagedAppProtection handlers. The instance
 * holds one protection object and one index, both final, so the branch taken is the same on every
 * accept call and the node is passed on without inspection.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tt implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	/**
	 * The object handed as first argument to whichever handler the index selects.
	 */
	public final ManagedAppProtection b;

	public tt(ManagedAppProtection protection, int fieldIndex) {
		this.a = fieldIndex;
		this.b = protection;
	}

	@Override
	public final void accept(ParseNode n) {
		// Indexes 0 through 25 each have their own case, listed in an order unrelated to the
		// handler names; 26 and any other value, negatives included, fall to
		// ManagedAppProtection.w.
		switch (a) {
			case 0: ManagedAppProtection.m(b, n); break;
			case 1: ManagedAppProtection.s(b, n); break;
			case 2: ManagedAppProtection.A(b, n); break;
			case 3: ManagedAppProtection.C(b, n); break;
			case 4: ManagedAppProtection.y(b, n); break;
			case 5: ManagedAppProtection.u(b, n); break;
			case 6: ManagedAppProtection.t(b, n); break;
			case 7: ManagedAppProtection.k(b, n); break;
			case 8: ManagedAppProtection.l(b, n); break;
			case 9: ManagedAppProtection.F(b, n); break;
			case 10: ManagedAppProtection.i(b, n); break;
			case 11: ManagedAppProtection.v(b, n); break;
			case 12: ManagedAppProtection.H(b, n); break;
			case 13: ManagedAppProtection.E(b, n); break;
			case 14: ManagedAppProtection.D(b, n); break;
			case 15: ManagedAppProtection.r(b, n); break;
			case 16: ManagedAppProtection.j(b, n); break;
			case 17: ManagedAppProtection.z(b, n); break;
			case 18: ManagedAppProtection.h(b, n); break;
			case 19: ManagedAppProtection.G(b, n); break;
			case 20: ManagedAppProtection.x(b, n); break;
			case 21: ManagedAppProtection.q(b, n); break;
			case 22: ManagedAppProtection.o(b, n); break;
			case 23: ManagedAppProtection.p(b, n); break;
			case 24: ManagedAppProtection.B(b, n); break;
			case 25: ManagedAppProtection.n(b, n); break;
			default: ManagedAppProtection.w(b, n); break;
		}
	}
}
