/*
 * Feeds one parse node into the held ApiApplication through one of six static callbacks, chosen by
 * an index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link ApiApplication}, chosen by index.
*/
public final class s2 implements Consumer {
	public final int a;
	public final ApiApplication b;
	public s2(final ApiApplication application, final int index) {
		this.a = index;
		this.b = application;
	}

	@Override
	public final void accept(final Object n) {
		// Indices 0 to 4 pick f, e, b, c and a in that order; any other index, negative included,
		// calls d.
		switch (this.a) {
			case 0: ApiApplication.f(this.b, (ParseNode) n);
				break;
			case 1: ApiApplication.e(this.b, (ParseNode) n);
				break;
			case 2: ApiApplication.b(this.b, (ParseNode) n);
				break;
			case 3: ApiApplication.c(this.b, (ParseNode) n);
				break;
			case 4: ApiApplication.a(this.b, (ParseNode) n);
				break;
			default: ApiApplication.d(this.b, (ParseNode) n);
				break;
		}
	}

}
