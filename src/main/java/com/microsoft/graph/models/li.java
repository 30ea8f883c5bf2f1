package com.microsoft.graph.models;

// Routes a parse node to one of DomainDnsMxRecord's field deserializers, chosen by index.
public final class li implements java.util.function.Consumer {
	/**
	 * Fixed at construction.
	 */
	public final int a;

	public final DomainDnsMxRecord b;

	public li(final DomainDnsMxRecord record, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = record;
	}

	@Override
	public final void accept(final Object value) {
		// Only index 0 calls h; every other value, including negatives, calls i.
		switch (a) {
			case 0:
				DomainDnsMxRecord.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				DomainDnsMxRecord.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
