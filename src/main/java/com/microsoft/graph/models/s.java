package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link AccessPackageMultipleChoiceQuestion}, chosen by index.
*/
public final class s implements Consumer {
	/**
	 * Fixed at construction. Only 0 reaches i; every other value, negatives included, falls to h.
	 */
	public final int a;
	public final AccessPackageMultipleChoiceQuestion b;
	public s(final AccessPackageMultipleChoiceQuestion question, final int index) {
		this.a = index;
		this.b = question;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: AccessPackageMultipleChoiceQuestion.i(this.b, (ParseNode) n);
				break;
			default: AccessPackageMultipleChoiceQuestion.h(this.b, (ParseNode) n);
				break;
		}
	}

}
