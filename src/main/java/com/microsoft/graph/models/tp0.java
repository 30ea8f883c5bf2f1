/*
 * Forwards a parsed node to one of twelve static WorkbookRangeView handlers. The index is fixed
 * per instance, so each consumer always reaches the same handler with the same view object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tp0 implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final WorkbookRangeView b;

	public tp0(WorkbookRangeView view, int fieldIndex) {
		this.a = fieldIndex;
		this.b = view;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: WorkbookRangeView.d(b, n); break;
			case 1: WorkbookRangeView.e(b, n); break;
			case 2: WorkbookRangeView.g(b, n); break;
			case 3: WorkbookRangeView.c(b, n); break;
			case 4: WorkbookRangeView.h(b, n); break;
			case 5: WorkbookRangeView.l(b, n); break;
			case 6: WorkbookRangeView.f(b, n); break;
			case 7: WorkbookRangeView.m(b, n); break;
			case 8: WorkbookRangeView.j(b, n); break;
			case 9: WorkbookRangeView.k(b, n); break;
			case 10: WorkbookRangeView.n(b, n); break;
			// Index 11 and any out-of-range value, for example 12 or -1, fall through to
			// WorkbookRangeView.i.
			default: WorkbookRangeView.i(b, n); break;
		}
	}
}
