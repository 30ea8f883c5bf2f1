package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of RiskyServicePrincipalHistoryItem's field handlers,
 * selected by the key, for the captured object.
 */
public final class e70 implements Consumer {
	public final int a;
	public final RiskyServicePrincipalHistoryItem b;

	public e70(RiskyServicePrincipalHistoryItem response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Key 0 calls n. Any other key falls through to m, whether negative or large.
		switch (a) {
			case 0: RiskyServicePrincipalHistoryItem.n(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: RiskyServicePrincipalHistoryItem.m(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
