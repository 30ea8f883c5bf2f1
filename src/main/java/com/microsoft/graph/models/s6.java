package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link B2xIdentityUserFlow}, chosen by index.
*/
public final class s6 implements Consumer {
	/**
	 * Index 0 to 3 each pick a callback, and 4 or any other value, negatives included, reaches
	 * B2xIdentityUserFlow.h.
	 */
	public final int a;
	public final B2xIdentityUserFlow b;
	public s6(final B2xIdentityUserFlow flow, final int index) {
		this.a = index;
		this.b = flow;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: B2xIdentityUserFlow.e(this.b, (ParseNode) n);
				break;
			case 1: B2xIdentityUserFlow.g(this.b, (ParseNode) n);
				break;
			case 2: B2xIdentityUserFlow.i(this.b, (ParseNode) n);
				break;
			case 3: B2xIdentityUserFlow.f(this.b, (ParseNode) n);
				break;
			default: B2xIdentityUserFlow.h(this.b, (ParseNode) n);
				break;
		}
	}

}
