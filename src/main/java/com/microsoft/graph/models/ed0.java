/*
 * Keeps one SynchronizationQuarantine and a key, and on accept passes that object and the node,
 * cast to ParseNode, to the static method the key picks. Keys 0 to 5 reach c, d, a, f, e and b,
 * and every other key reaches g, so each of the seven methods a through g has exactly one route.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SynchronizationQuarantine's field handlers,
 * selected by the key, for the captured object.
 */
public final class ed0 implements Consumer {
	public final int a;
	public final SynchronizationQuarantine b;

	public ed0(SynchronizationQuarantine response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		switch (a) {
			case 0: SynchronizationQuarantine.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: SynchronizationQuarantine.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: SynchronizationQuarantine.a(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: SynchronizationQuarantine.f(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 4: SynchronizationQuarantine.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 5: SynchronizationQuarantine.b(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: SynchronizationQuarantine.g(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
