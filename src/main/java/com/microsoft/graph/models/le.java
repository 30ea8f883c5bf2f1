package com.microsoft.graph.models;

// Routes a parse node to one of CurrencyColumn's field deserializers, chosen by index.
public final class le implements java.util.function.Consumer {
	/**
	 * Fixed at construction, so the choice never changes.
	 */
	public final int a;

	public final CurrencyColumn b;

	public le(final CurrencyColumn column, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = column;
	}

	@Override
	public final void accept(final Object value) {
		// Only index 0 calls b; every other value reaches a.
		switch (a) {
			case 0:
				CurrencyColumn.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				CurrencyColumn.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
