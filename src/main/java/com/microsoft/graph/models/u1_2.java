/*
 * Forwards a parsed node to one of four static AkamaiCustomRuleModel handlers chosen by the index
 * stored at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class u1_2 implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final AkamaiCustomRuleModel b;

	public u1_2(AkamaiCustomRuleModel model, int fieldIndex) {
		this.a = fieldIndex;
		this.b = model;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: AkamaiCustomRuleModel.c(b, n); break;
			case 1: AkamaiCustomRuleModel.a(b, n); break;
			case 2: AkamaiCustomRuleModel.b(b, n); break;
			// Index 3 and any value outside 0 to 2 go to AkamaiCustomRuleModel.d.
			default: AkamaiCustomRuleModel.d(b, n); break;
		}
	}
}
