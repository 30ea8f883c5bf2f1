/*
 * Forwards a parsed node to one of three static WorkbookChartAxisTitle handlers, selected by a
 * fixed index, passing the stored title object along.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class to0 implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final WorkbookChartAxisTitle b;

	public to0(WorkbookChartAxisTitle title, int fieldIndex) {
		this.a = fieldIndex;
		this.b = title;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: WorkbookChartAxisTitle.d(b, n); break;
			case 1: WorkbookChartAxisTitle.c(b, n); break;
			// Covers index 2 and every other unmatched value.
			default: WorkbookChartAxisTitle.e(b, n); break;
		}
	}
}
