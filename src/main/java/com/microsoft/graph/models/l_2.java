/*
 * Pairs an AccessPackageAssignmentRequestWorkflowExtension with a fixed index; accept casts its
 * argument to ParseNode and calls the one static method of that class that the index selects,
 * passing the held extension first.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of AccessPackageAssignmentRequestWorkflowExtension's field deserializers, chosen by index.
public final class l_2 implements java.util.function.Consumer {
	/**
	 * Set once in the constructor; because it is final, every accept call on this instance reaches
	 * the same branch.
	 */
	public final int a;

	public final AccessPackageAssignmentRequestWorkflowExtension b;

	public l_2(final AccessPackageAssignmentRequestWorkflowExtension extension, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = extension;
	}

	@Override
	public final void accept(final Object value) {
		switch (a) {
			case 0:
				AccessPackageAssignmentRequestWorkflowExtension.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				AccessPackageAssignmentRequestWorkflowExtension.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				AccessPackageAssignmentRequestWorkflowExtension.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				AccessPackageAssignmentRequestWorkflowExtension.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			// Covers index 4 and every value outside 0 to 3, negatives included.
			default:
				AccessPackageAssignmentRequestWorkflowExtension.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
