/*
 * Holds a ContentActivity and a fixed index; each accept hands the activity and the object, cast
 * to ParseNode, to one of three static ContentActivity methods.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of ContentActivity's field deserializers, chosen by index.
public final class ld implements java.util.function.Consumer {
	public final int a;

	public final ContentActivity b;

	public ld(final ContentActivity activity, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = activity;
	}

	@Override
	public final void accept(final Object value) {
		// 0 calls e, 1 calls d, and any other index, 2 included, calls c.
		switch (a) {
			case 0:
				ContentActivity.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				ContentActivity.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				ContentActivity.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
