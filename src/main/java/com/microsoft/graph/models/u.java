/*
 * Forwards a parsed node to one of five static AccessPackageQuestion handlers picked by the index
 * given at construction, always passing the stored question.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class u implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final AccessPackageQuestion b;

	public u(AccessPackageQuestion question, int fieldIndex) {
		this.a = fieldIndex;
		this.b = question;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: AccessPackageQuestion.d(b, n); break;
			case 1: AccessPackageQuestion.g(b, n); break;
			case 2: AccessPackageQuestion.c(b, n); break;
			case 3: AccessPackageQuestion.f(b, n); break;
			// Index 4 and any value outside 0 to 3 fall here.
			default: AccessPackageQuestion.e(b, n); break;
		}
	}
}
