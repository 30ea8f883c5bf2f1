/*
 * Forwards a parsed node to one of seven static OnlineMeetingInfo handlers chosen by the fixed
 * index, with the stored info object as first argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ty implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final OnlineMeetingInfo b;

	public ty(OnlineMeetingInfo info, int fieldIndex) {
		this.a = fieldIndex;
		this.b = info;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: OnlineMeetingInfo.e(b, n); break;
			case 1: OnlineMeetingInfo.c(b, n); break;
			case 2: OnlineMeetingInfo.b(b, n); break;
			case 3: OnlineMeetingInfo.a(b, n); break;
			case 4: OnlineMeetingInfo.g(b, n); break;
			case 5: OnlineMeetingInfo.f(b, n); break;
			// Index 6 and any out-of-range value go to OnlineMeetingInfo.d.
			default: OnlineMeetingInfo.d(b, n); break;
		}
	}
}
