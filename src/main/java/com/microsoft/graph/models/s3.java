/*
 * Applies a parse node to the held ArchivedPrintJob through one of eleven static callbacks,
 * selected by an index set in the constructor. Both fields are final, so callers can read which
 * callback runs but cannot change it.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link ArchivedPrintJob}, chosen by index.
*/
public final class s3 implements Consumer {
	public final int a;
	public final ArchivedPrintJob b;
	public s3(final ArchivedPrintJob job, final int index) {
		this.a = index;
		this.b = job;
	}

	@Override
	public final void accept(final Object n) {
		// Indices 0 to 9 each name one callback, for instance 4 calls h; every other value calls
		// b.
		switch (this.a) {
			case 0: ArchivedPrintJob.e(this.b, (ParseNode) n);
				break;
			case 1: ArchivedPrintJob.d(this.b, (ParseNode) n);
				break;
			case 2: ArchivedPrintJob.i(this.b, (ParseNode) n);
				break;
			case 3: ArchivedPrintJob.a(this.b, (ParseNode) n);
				break;
			case 4: ArchivedPrintJob.h(this.b, (ParseNode) n);
				break;
			case 5: ArchivedPrintJob.c(this.b, (ParseNode) n);
				break;
			case 6: ArchivedPrintJob.g(this.b, (ParseNode) n);
				break;
			case 7: ArchivedPrintJob.f(this.b, (ParseNode) n);
				break;
			case 8: ArchivedPrintJob.k(this.b, (ParseNode) n);
				break;
			case 9: ArchivedPrintJob.j(this.b, (ParseNode) n);
				break;
			default: ArchivedPrintJob.b(this.b, (ParseNode) n);
				break;
		}
	}

}
