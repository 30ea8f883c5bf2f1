/*
 * Holds a TermsExpiration and a fixed index, and each accept passes the held instance and the
 * object, cast to ParseNode, to one of three static methods.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of TermsExpiration's field deserializers, chosen by index.
public final class lf0 implements java.util.function.Consumer {
	public final int a;

	public final TermsExpiration b;

	public lf0(final TermsExpiration expiration, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = expiration;
	}

	@Override
	public final void accept(final Object value) {
		// 0 calls b, 1 calls a, and anything else calls c.
		switch (a) {
			case 0:
				TermsExpiration.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				TermsExpiration.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				TermsExpiration.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
