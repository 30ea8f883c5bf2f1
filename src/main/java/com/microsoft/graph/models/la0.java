/*
 * Holds one SharepointSettings instance and a fixed index, and on each accept forwards that
 * instance and the incoming object, cast to ParseNode, to exactly one of twenty-nine static
 * methods of SharepointSettings. The index is fixed when the object is built, so each instance
 * stands for a single target method, and instances with different indexes may hold the same
 * settings object.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of SharepointSettings' field deserializers, chosen by index.
public final class la0 implements java.util.function.Consumer {
	/**
	 * Cases 0 to 27 are listed explicitly; 28 and any value outside that range, negative ones
	 * included, are not rejected but take the default branch.
	 */
	public final int a;

	/**
	 * Stored as given and passed as the first argument in every branch; this class does not check
	 * it for null.
	 */
	public final SharepointSettings b;

	public la0(final SharepointSettings settings, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = settings;
	}

	/**
	 * The cast to ParseNode happens inside the chosen branch, so an argument of another type
	 * throws ClassCastException there, while a null argument passes the cast and is handed on as
	 * null.
	 */
	@Override
	public final void accept(final Object value) {
		// Case numbers do not follow the method names: index 7 calls A while index 8 calls p, so
		// the number-to-method pairing must be kept exactly when cases are added or moved.
		switch (a) {
			case 0:
				SharepointSettings.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				SharepointSettings.r(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				SharepointSettings.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				SharepointSettings.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 4:
				SharepointSettings.x(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 5:
				SharepointSettings.s(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 6:
				SharepointSettings.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 7:
				SharepointSettings.A(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 8:
				SharepointSettings.p(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 9:
				SharepointSettings.z(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 10:
				SharepointSettings.q(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 11:
				SharepointSettings.u(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 12:
				SharepointSettings.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 13:
				SharepointSettings.v(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 14:
				SharepointSettings.C(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 15:
				SharepointSettings.D(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 16:
				SharepointSettings.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 17:
				SharepointSettings.E(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 18:
				SharepointSettings.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 19:
				SharepointSettings.y(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 20:
				SharepointSettings.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 21:
				SharepointSettings.t(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 22:
				SharepointSettings.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 23:
				SharepointSettings.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 24:
				SharepointSettings.m(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 25:
				SharepointSettings.B(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 26:
				SharepointSettings.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 27:
				SharepointSettings.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			// Reached by index 28 and by every unmatched value, such as 29 or -1, all of which
			// call w.
			default:
				SharepointSettings.w(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
