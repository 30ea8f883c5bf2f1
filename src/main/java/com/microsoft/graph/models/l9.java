/*
 * Keeps one ChangeTrackedEntity and a fixed index, and on each accept passes that entity plus the
 * incoming object, cast to ParseNode, to one static method of the class.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of ChangeTrackedEntity's field deserializers, chosen by index.
public final class l9 implements java.util.function.Consumer {
	public final int a;

	public final ChangeTrackedEntity b;

	public l9(final ChangeTrackedEntity entity, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = entity;
	}

	@Override
	public final void accept(final Object value) {
		// Indexes 0, 1 and 2 call f, d and c; every other value, for example 3 or -1, reaches e.
		switch (a) {
			case 0:
				ChangeTrackedEntity.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				ChangeTrackedEntity.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				ChangeTrackedEntity.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				ChangeTrackedEntity.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
