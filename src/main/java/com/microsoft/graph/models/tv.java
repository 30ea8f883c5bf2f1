/*
 * Forwards a parsed node to one of three static MetaDataKeyStringPair handlers chosen by the fixed
 * index, passing the stored pair.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tv implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final MetaDataKeyStringPair b;

	public tv(MetaDataKeyStringPair pair, int fieldIndex) {
		this.a = fieldIndex;
		this.b = pair;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: MetaDataKeyStringPair.b(b, n); break;
			case 1: MetaDataKeyStringPair.c(b, n); break;
			// Index 2 and all unmatched values land here.
			default: MetaDataKeyStringPair.a(b, n); break;
		}
	}
}
