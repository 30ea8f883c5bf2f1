/*
 * Keeps one CloudPcGalleryImage and a key, and on accept passes that image and the node, cast to
 * ParseNode, to the static method the key picks. Keys 0 to 7 reach f, e, j, k, c, d, g and i in
 * that order, and any other key, including a negative one, reaches h.
 */
package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of CloudPcGalleryImage's field handlers,
 * selected by the key, for the captured object.
 */
public final class eb implements Consumer {
	public final int a;
	public final CloudPcGalleryImage b;

	public eb(CloudPcGalleryImage response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		switch (a) {
			case 0: CloudPcGalleryImage.f(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: CloudPcGalleryImage.e(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 2: CloudPcGalleryImage.j(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 3: CloudPcGalleryImage.k(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 4: CloudPcGalleryImage.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 5: CloudPcGalleryImage.d(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 6: CloudPcGalleryImage.g(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 7: CloudPcGalleryImage.i(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			// Nine methods, c through k, are reachable, each from exactly one key or from the
			// default.
			default: CloudPcGalleryImage.h(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
