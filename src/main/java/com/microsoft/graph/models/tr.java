/*
 * Forwards a parsed node to one of three static LicenseDetails handlers selected by the
 * constructor's index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tr implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final LicenseDetails b;

	public tr(LicenseDetails details, int fieldIndex) {
		this.a = fieldIndex;
		this.b = details;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: LicenseDetails.e(b, n); break;
			case 1: LicenseDetails.c(b, n); break;
			// Index 2 and every unmatched value reach LicenseDetails.d, so this branch is also the
			// fallback.
			default: LicenseDetails.d(b, n); break;
		}
	}
}
