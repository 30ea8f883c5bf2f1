/*
 * Routes one parse node into the held PhysicalOfficeAddress through one of seven static callbacks,
 * picked by an index fixed at construction; accept only dispatches and keeps no other state.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link PhysicalOfficeAddress}, chosen by index.
*/
public final class s00 implements Consumer {
	public final int a;
	public final PhysicalOfficeAddress b;
	public s00(final PhysicalOfficeAddress address, final int index) {
		this.a = index;
		this.b = address;
	}

	@Override
	public final void accept(final Object n) {
		// Indices 0 to 5 each map to one callback; any other value, including negative ones, falls
		// to the default and calls a.
		switch (this.a) {
			case 0: PhysicalOfficeAddress.e(this.b, (ParseNode) n);
				break;
			case 1: PhysicalOfficeAddress.f(this.b, (ParseNode) n);
				break;
			case 2: PhysicalOfficeAddress.d(this.b, (ParseNode) n);
				break;
			case 3: PhysicalOfficeAddress.b(this.b, (ParseNode) n);
				break;
			case 4: PhysicalOfficeAddress.c(this.b, (ParseNode) n);
				break;
			case 5: PhysicalOfficeAddress.g(this.b, (ParseNode) n);
				break;
			default: PhysicalOfficeAddress.a(this.b, (ParseNode) n);
				break;
		}
	}

}
