/*
 * Forwards a parsed node to one of two static AccessReviewSet handlers, depending on the stored
 * index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class u0_2 implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final AccessReviewSet b;

	public u0_2(AccessReviewSet set, int fieldIndex) {
		this.a = fieldIndex;
		this.b = set;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: AccessReviewSet.c(b, n); break;
			// Any index other than 0 takes this branch.
			default: AccessReviewSet.d(b, n); break;
		}
	}
}
