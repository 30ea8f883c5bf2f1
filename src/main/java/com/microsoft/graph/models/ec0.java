/*
 * Keeps one StandardTimeZoneOffset and a key, and on accept passes that offset and the node, cast
 * to ParseNode, to the static method the key picks. Keys 0 to 4 reach e, a, f, c and d, and any
 * other key reaches b.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of StandardTimeZoneOffset's field handlers,
 * selected by the key, for the captured object.
 */
public final class ec0 implements Consumer {
	public final int a;
	public final StandardTimeZoneOffset b;

	public ec0(StandardTimeZoneOffset response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// A node that is not a ParseNode fails the cast before any method runs.
		switch (a) {
			case 0: StandardTimeZoneOffset.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: StandardTimeZoneOffset.a(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: StandardTimeZoneOffset.f(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: StandardTimeZoneOffset.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 4: StandardTimeZoneOffset.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: StandardTimeZoneOffset.b(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
