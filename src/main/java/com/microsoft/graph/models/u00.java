/*
 * Forwards a parsed node to one of five static Pkcs12CertificateInformation handlers, selected by
 * the index fixed at construction, passing the stored information object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class u00 implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final Pkcs12CertificateInformation b;

	public u00(Pkcs12CertificateInformation information, int fieldIndex) {
		this.a = fieldIndex;
		this.b = information;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: Pkcs12CertificateInformation.c(b, n); break;
			case 1: Pkcs12CertificateInformation.b(b, n); break;
			case 2: Pkcs12CertificateInformation.d(b, n); break;
			case 3: Pkcs12CertificateInformation.a(b, n); break;
			// Index 4, and any value such as 5 or -1 that matches no case, goes to
			// Pkcs12CertificateInformation.e.
			default: Pkcs12CertificateInformation.e(b, n); break;
		}
	}
}
