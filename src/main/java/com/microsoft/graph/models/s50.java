package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link RemovedState}, chosen by index.
*/
public final class s50 implements Consumer {
	/**
	 * Only 0 reaches RemovedState.a; every other index, negatives included, reaches
	 * RemovedState.b.
	 */
	public final int a;
	public final RemovedState b;
	public s50(final RemovedState state, final int index) {
		this.a = index;
		this.b = state;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: RemovedState.a(this.b, (ParseNode) n);
				break;
			default: RemovedState.b(this.b, (ParseNode) n);
				break;
		}
	}

}
