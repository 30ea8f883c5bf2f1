/*
 * Keeps one CompanySubscription and a key, and on accept passes that subscription and the node,
 * cast to ParseNode, to the static method the key picks. The key and the target are final, so an
 * instance makes the same call every time it is used.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of CompanySubscription's field handlers,
 * selected by the key, for the captured object.
 */
public final class ec implements Consumer {
	public final int a;
	public final CompanySubscription b;

	public ec(CompanySubscription response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Keys 0 to 10 reach c, n, m, f, h, i, g, j, d, e and k, and any other key reaches l, so
		// each of the twelve methods c through n is reached exactly once.
		switch (a) {
			case 0: CompanySubscription.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: CompanySubscription.n(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: CompanySubscription.m(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: CompanySubscription.f(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 4: CompanySubscription.h(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 5: CompanySubscription.i(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 6: CompanySubscription.g(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 7: CompanySubscription.j(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 8: CompanySubscription.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 9: CompanySubscription.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 10: CompanySubscription.k(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: CompanySubscription.l(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
