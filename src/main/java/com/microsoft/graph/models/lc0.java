package com.microsoft.graph.models;

// Routes a parse node to one of StringKeyObjectValuePair's field deserializers, chosen by index.
public final class lc0 implements java.util.function.Consumer {
	/**
	 * Fixed at construction.
	 */
	public final int a;

	public final StringKeyObjectValuePair b;

	public lc0(final StringKeyObjectValuePair pair, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = pair;
	}

	@Override
	public final void accept(final Object value) {
		// Index 0 calls b; any other index, such as 1 or -5, calls a.
		switch (a) {
			case 0:
				StringKeyObjectValuePair.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				StringKeyObjectValuePair.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
