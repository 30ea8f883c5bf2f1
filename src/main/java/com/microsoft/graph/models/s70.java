package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link SamlOrWsFedProvider}, chosen by index.
*/
public final class s70 implements Consumer {
	/**
	 * Index 0 to 3 each pick a callback, and 4 or any other value, negatives included, reaches
	 * SamlOrWsFedProvider.d.
	 */
	public final int a;
	public final SamlOrWsFedProvider b;
	public s70(final SamlOrWsFedProvider provider, final int index) {
		this.a = index;
		this.b = provider;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: SamlOrWsFedProvider.f(this.b, (ParseNode) n);
				break;
			case 1: SamlOrWsFedProvider.e(this.b, (ParseNode) n);
				break;
			case 2: SamlOrWsFedProvider.h(this.b, (ParseNode) n);
				break;
			case 3: SamlOrWsFedProvider.g(this.b, (ParseNode) n);
				break;
			default: SamlOrWsFedProvider.d(this.b, (ParseNode) n);
				break;
		}
	}

}
