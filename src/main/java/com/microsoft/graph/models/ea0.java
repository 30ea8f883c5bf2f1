/*
 * Keeps one SharedDriveItem and a key, and on accept passes that item and the node, cast to
 * ParseNode, to the static method the key picks. Keys 0 to 6 reach p, o, r, t, n, q and u in that
 * order, and any other key reaches s.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SharedDriveItem's field handlers,
 * selected by the key, for the captured object.
 */
public final class ea0 implements Consumer {
	public final int a;
	public final SharedDriveItem b;

	public ea0(SharedDriveItem response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// The letters are not in key order, so renumbering a case moves an existing caller to a
		// different method.
		switch (a) {
			case 0: SharedDriveItem.p(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: SharedDriveItem.o(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: SharedDriveItem.r(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: SharedDriveItem.t(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 4: SharedDriveItem.n(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 5: SharedDriveItem.q(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 6: SharedDriveItem.u(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: SharedDriveItem.s(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
