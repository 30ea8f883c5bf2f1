/*
 * Holds a ChoiceColumn and a fixed index, and on each accept forwards the column and the incoming
 * object, cast to ParseNode, to one static method of ChoiceColumn.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of ChoiceColumn's field deserializers, chosen by index.
public final class la implements java.util.function.Consumer {
	public final int a;

	public final ChoiceColumn b;

	public la(final ChoiceColumn column, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = column;
	}

	@Override
	public final void accept(final Object value) {
		// 0 selects d, 1 selects c and 2 selects a; any other index selects b.
		switch (a) {
			case 0:
				ChoiceColumn.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				ChoiceColumn.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				ChoiceColumn.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				ChoiceColumn.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
