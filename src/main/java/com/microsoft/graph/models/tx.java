/*
 * Forwards a parsed node to one of three static OnPremisesAccidentalDeletionPrevention handlers,
 * selected by the index set in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tx implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	/**
	 * Passed unchanged to every handler call.
	 */
	public final OnPremisesAccidentalDeletionPrevention b;

	public tx(OnPremisesAccidentalDeletionPrevention prevention, int fieldIndex) {
		this.a = fieldIndex;
		this.b = prevention;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: OnPremisesAccidentalDeletionPrevention.c(b, n); break;
			case 1: OnPremisesAccidentalDeletionPrevention.b(b, n); break;
			// Index 2 and every other unmatched value reach
			// OnPremisesAccidentalDeletionPrevention.a.
			default: OnPremisesAccidentalDeletionPrevention.a(b, n); break;
		}
	}
}
