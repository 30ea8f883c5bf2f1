/*
 * Forwards a parsed node to one of four static InvitedUserMessageInfo handlers chosen by the index
 * set at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tp implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final InvitedUserMessageInfo b;

	public tp(InvitedUserMessageInfo info, int fieldIndex) {
		this.a = fieldIndex;
		this.b = info;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: InvitedUserMessageInfo.d(b, n); break;
			case 1: InvitedUserMessageInfo.b(b, n); break;
			case 2: InvitedUserMessageInfo.c(b, n); break;
			// Index 3 and any value outside 0 to 2 go to InvitedUserMessageInfo.a.
			default: InvitedUserMessageInfo.a(b, n); break;
		}
	}
}
