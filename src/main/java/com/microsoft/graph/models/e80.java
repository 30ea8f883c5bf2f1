package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SearchAggregation's field handlers,
 * selected by the key, for the captured object.
 */
public final class e80 implements Consumer {
	public final int a;
	public final SearchAggregation b;

	public e80(SearchAggregation response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Keys 0 and 1 are explicit. Every other value calls a, so a stray key is never rejected.
		switch (a) {
			case 0: SearchAggregation.b(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: SearchAggregation.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: SearchAggregation.a(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
