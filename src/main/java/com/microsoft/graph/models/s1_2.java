package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link AirPrintSettings}, chosen by index.
*/
public final class s1_2 implements Consumer {
	/**
	 * Only 0 reaches AirPrintSettings.a; every other index, negatives included, reaches
	 * AirPrintSettings.b.
	 */
	public final int a;
	public final AirPrintSettings b;
	public s1_2(final AirPrintSettings settings, final int index) {
		this.a = index;
		this.b = settings;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: AirPrintSettings.a(this.b, (ParseNode) n);
				break;
			default: AirPrintSettings.b(this.b, (ParseNode) n);
				break;
		}
	}

}
