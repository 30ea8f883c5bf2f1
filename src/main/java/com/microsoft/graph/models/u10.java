/*
 * Forwards a parsed node to one of three static PrintCertificateSigningRequest handlers, selected
 * by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class u10 implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	/**
	 * Passed unchanged as first argument to whichever handler runs.
	 */
	public final PrintCertificateSigningRequest b;

	public u10(PrintCertificateSigningRequest request, int fieldIndex) {
		this.a = fieldIndex;
		this.b = request;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: PrintCertificateSigningRequest.c(b, n); break;
			case 1: PrintCertificateSigningRequest.a(b, n); break;
			// Index 2 and every unmatched value reach PrintCertificateSigningRequest.b.
			default: PrintCertificateSigningRequest.b(b, n); break;
		}
	}
}
