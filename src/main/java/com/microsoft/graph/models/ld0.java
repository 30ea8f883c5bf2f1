/*
 * Holds one SynchronizationTaskExecution and a fixed index, and on each accept forwards that
 * execution and the incoming object, cast to ParseNode, to one of fifteen static methods of the
 * class. The index never changes after construction, so one instance always reaches the same
 * method.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of SynchronizationTaskExecution's field deserializers, chosen by index.
public final class ld0 implements java.util.function.Consumer {
	public final int a;

	/**
	 * Stored as given, not copied, and passed as the first argument in every branch.
	 */
	public final SynchronizationTaskExecution b;

	public ld0(final SynchronizationTaskExecution execution, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = execution;
	}

	@Override
	public final void accept(final Object value) {
		// Cases 0 to 13 are listed explicitly; index 2 calls o and index 4 calls a, so the number
		// and the method name do not line up and must be kept paired when editing.
		switch (a) {
			case 0:
				SynchronizationTaskExecution.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				SynchronizationTaskExecution.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				SynchronizationTaskExecution.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				SynchronizationTaskExecution.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 4:
				SynchronizationTaskExecution.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 5:
				SynchronizationTaskExecution.m(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 6:
				SynchronizationTaskExecution.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 7:
				SynchronizationTaskExecution.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 8:
				SynchronizationTaskExecution.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 9:
				SynchronizationTaskExecution.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 10:
				SynchronizationTaskExecution.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 11:
				SynchronizationTaskExecution.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 12:
				SynchronizationTaskExecution.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 13:
				SynchronizationTaskExecution.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			// Index 14 and every unmatched value, such as 15 or -1, call j.
			default:
				SynchronizationTaskExecution.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
