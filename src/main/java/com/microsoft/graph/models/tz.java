/*
 * Forwards a parsed node to one of two static PasswordAuthenticationMethod handlers selected by
 * the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class tz implements Consumer<ParseNode> {

	// selects which field of the model this consumer deserializes
	public final int a;
	public final PasswordAuthenticationMethod b;

	public tz(PasswordAuthenticationMethod method, int fieldIndex) {
		this.a = fieldIndex;
		this.b = method;
	}

	@Override
	public final void accept(ParseNode n) {
		switch (a) {
			case 0: PasswordAuthenticationMethod.c(b, n); break;
			// Every index except 0, including negative ones, takes this branch.
			default: PasswordAuthenticationMethod.d(b, n); break;
		}
	}
}
