/*
 * Holds one BucketAggregationDefinition and a key, and on accept calls the static method the key
 * picks with that object and the node cast to ParseNode. Keys 0 to 4 map to c, b, e, d and f in
 * that order, and any other key calls a.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of BucketAggregationDefinition's field handlers,
 * selected by the key, for the captured object.
 */
public final class e8 implements Consumer {
	public final int a;
	public final BucketAggregationDefinition b;

	public e8(BucketAggregationDefinition response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		switch (a) {
			case 0: BucketAggregationDefinition.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: BucketAggregationDefinition.b(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: BucketAggregationDefinition.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: BucketAggregationDefinition.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 4: BucketAggregationDefinition.f(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: BucketAggregationDefinition.a(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
