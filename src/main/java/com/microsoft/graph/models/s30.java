package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link ProfileCardAnnotation}, chosen by index.
*/
public final class s30 implements Consumer {
	/**
	 * 0 reaches c and 1 reaches a. 2 and any other value, negatives included, reach
	 * ProfileCardAnnotation.b.
	 */
	public final int a;
	public final ProfileCardAnnotation b;
	public s30(final ProfileCardAnnotation annotation, final int index) {
		this.a = index;
		this.b = annotation;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: ProfileCardAnnotation.c(this.b, (ParseNode) n);
				break;
			case 1: ProfileCardAnnotation.a(this.b, (ParseNode) n);
				break;
			default: ProfileCardAnnotation.b(this.b, (ParseNode) n);
				break;
		}
	}

}
