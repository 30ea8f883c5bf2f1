package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link PrincipalResourceMembershipsScope}, chosen by index.
*/
public final class s10 implements Consumer {
	/**
	 * Fixed at construction. Only 0 reaches c; any other value, negatives included, falls to
	 * PrincipalResourceMembershipsScope.b.
	 */
	public final int a;
	public final PrincipalResourceMembershipsScope b;
	public s10(final PrincipalResourceMembershipsScope scope, final int index) {
		this.a = index;
		this.b = scope;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: PrincipalResourceMembershipsScope.c(this.b, (ParseNode) n);
				break;
			default: PrincipalResourceMembershipsScope.b(this.b, (ParseNode) n);
				break;
		}
	}

}
