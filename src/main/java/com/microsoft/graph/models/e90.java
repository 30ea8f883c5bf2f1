package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of ServiceAnnouncement's field handlers,
 * selected by the key, for the captured object.
 */
public final class e90 implements Consumer {
	public final int a;
	public final ServiceAnnouncement b;

	public e90(ServiceAnnouncement response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Keys 0 and 1 call c and d. Every other key calls e, including negatives.
		switch (a) {
			case 0: ServiceAnnouncement.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: ServiceAnnouncement.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: ServiceAnnouncement.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
