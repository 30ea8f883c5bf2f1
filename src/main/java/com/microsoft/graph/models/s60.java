package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link ResultInfo}, chosen by index.
*/
public final class s60 implements Consumer {
	/**
	 * 0 reaches c, 1 reaches a and 2 reaches d. 3 and any other value, negatives included, reach
	 * ResultInfo.b.
	 */
	public final int a;
	public final ResultInfo b;
	public s60(final ResultInfo info, final int index) {
		this.a = index;
		this.b = info;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: ResultInfo.c(this.b, (ParseNode) n);
				break;
			case 1: ResultInfo.a(this.b, (ParseNode) n);
				break;
			case 2: ResultInfo.d(this.b, (ParseNode) n);
				break;
			default: ResultInfo.b(this.b, (ParseNode) n);
				break;
		}
	}

}
