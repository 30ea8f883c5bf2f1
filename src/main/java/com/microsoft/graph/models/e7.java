package com.microsoft.graph.models;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of BookingAppointment's field handlers,
 * selected by the key, for the captured object.
 */
public final class e7 implements Consumer {
	public final int a;
	public final BookingAppointment b;

	public e7(BookingAppointment response, int key) {
		a = key;
		b = response;
	}

	@Override
	public void accept(Object node) {
		// Only key 0 reaches g. Every other key calls o, whatever its value.
		switch (a) {
			case 0: BookingAppointment.g(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
			default: BookingAppointment.o(b, (com.microsoft.kiota.serialization.ParseNode) node); break;
		}
	}
}
