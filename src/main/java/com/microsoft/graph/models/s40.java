/*
 * Forwards a parse node to the held ReadingAssignmentSubmission through one of twenty-one static
 * callbacks, chosen by the index passed to the constructor. Each instance is bound to one model
 * object and one callback, so using several callbacks on the same object takes one instance per
 * index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link ReadingAssignmentSubmission}, chosen by index.
*/
public final class s40 implements Consumer {
	public final int a;
	public final ReadingAssignmentSubmission b;
	public s40(final ReadingAssignmentSubmission submission, final int index) {
		this.a = index;
		this.b = submission;
	}

	@Override
	public final void accept(final Object n) {
		// Cases 0 to 19 map one-to-one to callbacks in an order unrelated to their names, for
		// instance 0 calls m and 19 calls f; any other index, negative or above 19, calls t.
		switch (this.a) {
			// The argument is cast to ParseNode before the call, so any other object type throws
			// ClassCastException here, while null passes the cast.
			case 0: ReadingAssignmentSubmission.m(this.b, (ParseNode) n);
				break;
			case 1: ReadingAssignmentSubmission.h(this.b, (ParseNode) n);
				break;
			case 2: ReadingAssignmentSubmission.n(this.b, (ParseNode) n);
				break;
			case 3: ReadingAssignmentSubmission.r(this.b, (ParseNode) n);
				break;
			case 4: ReadingAssignmentSubmission.q(this.b, (ParseNode) n);
				break;
			case 5: ReadingAssignmentSubmission.g(this.b, (ParseNode) n);
				break;
			case 6: ReadingAssignmentSubmission.c(this.b, (ParseNode) n);
				break;
			case 7: ReadingAssignmentSubmission.k(this.b, (ParseNode) n);
				break;
			case 8: ReadingAssignmentSubmission.o(this.b, (ParseNode) n);
				break;
			case 9: ReadingAssignmentSubmission.i(this.b, (ParseNode) n);
				break;
			case 10: ReadingAssignmentSubmission.d(this.b, (ParseNode) n);
				break;
			case 11: ReadingAssignmentSubmission.l(this.b, (ParseNode) n);
				break;
			case 12: ReadingAssignmentSubmission.s(this.b, (ParseNode) n);
				break;
			case 13: ReadingAssignmentSubmission.u(this.b, (ParseNode) n);
				break;
			case 14: ReadingAssignmentSubmission.j(this.b, (ParseNode) n);
				break;
			case 15: ReadingAssignmentSubmission.e(this.b, (ParseNode) n);
				break;
			case 16: ReadingAssignmentSubmission.v(this.b, (ParseNode) n);
				break;
			case 17: ReadingAssignmentSubmission.p(this.b, (ParseNode) n);
				break;
			case 18: ReadingAssignmentSubmission.w(this.b, (ParseNode) n);
				break;
			case 19: ReadingAssignmentSubmission.f(this.b, (ParseNode) n);
				break;
			default: ReadingAssignmentSubmission.t(this.b, (ParseNode) n);
				break;
		}
	}

}
