package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of ResourceOperation's field handlers,
 * selected by the key, for the captured object.
 */
public final class e60 implements Consumer {
	public final int a;
	public final ResourceOperation b;

	public e60(ResourceOperation response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Only keys 0 and 1 are explicit. Any other key calls d, including negatives.
		switch (a) {
			case 0: ResourceOperation.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: ResourceOperation.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: ResourceOperation.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
