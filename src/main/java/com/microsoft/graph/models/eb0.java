package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SimulationEvent's field handlers,
 * selected by the key, for the captured object.
 */
public final class eb0 implements Consumer {
	public final int a;
	public final SimulationEvent b;

	public eb0(SimulationEvent response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Keys 0 and 1 call b and c. Any other key calls a, whether negative or large.
		switch (a) {
			case 0: SimulationEvent.b(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			case 1: SimulationEvent.c(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: SimulationEvent.a(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
