/*
 * Routes a parsed node to a static handler on Group chosen by an index fixed at construction. Each
 * instance pairs one Group object with one index, and accept hands that object and the node to the
 * chosen handler unchanged.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tn implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	/**
	 * The Group object passed as the first argument to every handler call.
	 */
	public final Group b;

	public tn(Group group, int fieldIndex) {
		this.a = fieldIndex;
		this.b = group;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: Group.d(b, n); break;
			case 1: Group.s0(b, n); break;
			case 2: Group.j(b, n); break;
			case 3: Group.v(b, n); break;
			case 4: Group.k(b, n); break;
			case 5: Group.h0(b, n); break;
			case 6: Group.r(b, n); break;
			case 7: Group.q(b, n); break;
			case 8: Group.H(b, n); break;
			case 9: Group.D(b, n); break;
			case 10: Group.g(b, n); break;
			case 11: Group.u(b, n); break;
			case 12: Group.c0(b, n); break;
			case 13: Group.l(b, n); break;
			case 14: Group.p(b, n); break;
			case 15: Group.z(b, n); break;
			case 16: Group.O(b, n); break;
			case 17: Group.e(b, n); break;
			case 18: Group.t(b, n); break;
			case 19: Group.n0(b, n); break;
			case 20: Group.h(b, n); break;
			case 21: Group.U(b, n); break;
			case 22: Group.I(b, n); break;
			case 23: Group.r0(b, n); break;
			case 24: Group.N(b, n); break;
			case 25: Group.n(b, n); break;
			case 26: Group.R(b, n); break;
			case 27: Group.P(b, n); break;
			case 28: Group.e0(b, n); break;
			// Reached for index 29 and for any value outside 0 to 28, negative ones included, so
			// Group.K doubles as the fallback.
			default: Group.K(b, n); break;
		}
	}
}
