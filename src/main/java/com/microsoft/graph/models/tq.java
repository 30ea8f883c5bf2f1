/*
 * Forwards a parsed node to one of eight static IosVppEBook handlers, chosen by the fixed index,
 * with the stored book as first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tq implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final IosVppEBook b;

	public tq(IosVppEBook book, int fieldIndex) {
		this.a = fieldIndex;
		this.b = book;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: IosVppEBook.p(b, n); break;
			case 1: IosVppEBook.t(b, n); break;
			case 2: IosVppEBook.u(b, n); break;
			case 3: IosVppEBook.s(b, n); break;
			case 4: IosVppEBook.w(b, n); break;
			case 5: IosVppEBook.r(b, n); break;
			case 6: IosVppEBook.v(b, n); break;
			// Handles index 7 as well as any value outside 0 to 6.
			default: IosVppEBook.q(b, n); break;
		}
	}
}
