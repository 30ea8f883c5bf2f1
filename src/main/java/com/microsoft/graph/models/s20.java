/*
 * Dispatches a parse node to one of eighteen static callbacks on PrinterDefaults and applies it to
 * the instance held here. The callback is chosen once, by the index passed to the constructor, and
 * never changes.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link PrinterDefaults}, chosen by index.
*/
public final class s20 implements Consumer {
	public final int a;
	public final PrinterDefaults b;
	public s20(final PrinterDefaults defaults, final int index) {
		this.a = index;
		this.b = defaults;
	}

	@Override
	public final void accept(final Object n) {
		// Cases 0 to 16 map one-to-one to callbacks in no alphabetical order, for example 0 calls
		// r and 13 calls b; any index outside 0 to 16 calls f.
		switch (this.a) {
			// An argument that is not a ParseNode fails this cast with ClassCastException before
			// the callback is reached.
			case 0: PrinterDefaults.r(this.b, (ParseNode) n);
				break;
			case 1: PrinterDefaults.c(this.b, (ParseNode) n);
				break;
			case 2: PrinterDefaults.q(this.b, (ParseNode) n);
				break;
			case 3: PrinterDefaults.m(this.b, (ParseNode) n);
				break;
			case 4: PrinterDefaults.k(this.b, (ParseNode) n);
				break;
			case 5: PrinterDefaults.e(this.b, (ParseNode) n);
				break;
			case 6: PrinterDefaults.a(this.b, (ParseNode) n);
				break;
			case 7: PrinterDefaults.n(this.b, (ParseNode) n);
				break;
			case 8: PrinterDefaults.g(this.b, (ParseNode) n);
				break;
			case 9: PrinterDefaults.d(this.b, (ParseNode) n);
				break;
			case 10: PrinterDefaults.l(this.b, (ParseNode) n);
				break;
			case 11: PrinterDefaults.i(this.b, (ParseNode) n);
				break;
			case 12: PrinterDefaults.o(this.b, (ParseNode) n);
				break;
			case 13: PrinterDefaults.b(this.b, (ParseNode) n);
				break;
			case 14: PrinterDefaults.j(this.b, (ParseNode) n);
				break;
			case 15: PrinterDefaults.h(this.b, (ParseNode) n);
				break;
			case 16: PrinterDefaults.p(this.b, (ParseNode) n);
				break;
			default: PrinterDefaults.f(this.b, (ParseNode) n);
				break;
		}
	}

}
