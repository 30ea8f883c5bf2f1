/*
 * Holds one Site and a fixed index; accept casts its argument to ParseNode and calls the static
 * Site method that the index selects, with the held site first. There are twenty explicit cases, 0
 * to 19, plus a default, giving twenty-one targets.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of Site's field deserializers, chosen by index.
public final class lb0 implements java.util.function.Consumer {
	/**
	 * Fixed at construction, so one instance always dispatches to the same Site method; a
	 * different target needs a different constructor argument.
	 */
	public final int a;

	public final Site b;

	public lb0(final Site site, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = site;
	}

	@Override
	public final void accept(final Object value) {
		// Index 0 calls E and index 1 calls n; the pairs follow no alphabetical order, so a new
		// case must be added without renumbering existing ones.
		switch (a) {
			case 0:
				Site.E(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				Site.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				Site.q(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				Site.y(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 4:
				Site.F(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 5:
				Site.t(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 6:
				Site.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 7:
				Site.z(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 8:
				Site.G(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 9:
				Site.v(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 10:
				Site.H(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 11:
				Site.r(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 12:
				Site.C(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 13:
				Site.s(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 14:
				Site.w(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 15:
				Site.p(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 16:
				Site.D(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 17:
				Site.A(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 18:
				Site.x(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 19:
				Site.B(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			// Index 20 and any value outside 0 to 19 reach u.
			default:
				Site.u(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
