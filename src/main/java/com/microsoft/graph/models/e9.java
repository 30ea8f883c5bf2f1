package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of CertificateBasedAuthPki's field handlers,
 * selected by the key, for the captured object.
 */
public final class e9 implements Consumer {
	public final int a;
	public final CertificateBasedAuthPki b;

	public e9(CertificateBasedAuthPki response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Keys 0 to 3 map to e, d, h and g, and any other key calls f. A node that is not a
		// ParseNode fails the cast with a ClassCastException before any handler runs.
		switch (a) {
			case 0: CertificateBasedAuthPki.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: CertificateBasedAuthPki.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: CertificateBasedAuthPki.h(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: CertificateBasedAuthPki.g(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: CertificateBasedAuthPki.f(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
