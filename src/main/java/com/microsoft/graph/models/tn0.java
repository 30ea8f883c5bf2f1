/*
 * Forwards a parsed node to one of six static WindowsMalwareInformation handlers, picked by the
 * index given at construction, always passing the stored model object first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tn0 implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final WindowsMalwareInformation b;

	public tn0(WindowsMalwareInformation information, int fieldIndex) {
		this.a = fieldIndex;
		this.b = information;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: WindowsMalwareInformation.d(b, n); break;
			case 1: WindowsMalwareInformation.g(b, n); break;
			case 2: WindowsMalwareInformation.c(b, n); break;
			case 3: WindowsMalwareInformation.e(b, n); break;
			case 4: WindowsMalwareInformation.h(b, n); break;
			// Index 5 and any out-of-range index end up here.
			default: WindowsMalwareInformation.f(b, n); break;
		}
	}
}
