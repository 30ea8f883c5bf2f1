package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
* Passes a parse node to one of the deserializer callbacks of {@link BookingWorkTimeSlot}, chosen by index.
*/
public final class s7 implements Consumer {
	/**
	 * 0 reaches b and 1 reaches c. 2 and any other value, negatives included, reach
	 * BookingWorkTimeSlot.a.
	 */
	public final int a;
	public final BookingWorkTimeSlot b;
	public s7(final BookingWorkTimeSlot slot, final int index) {
		this.a = index;
		this.b = slot;
	}

	@Override
	public final void accept(final Object n) {
		switch (this.a) {
			case 0: BookingWorkTimeSlot.b(this.b, (ParseNode) n);
				break;
			case 1: BookingWorkTimeSlot.c(this.b, (ParseNode) n);
				break;
			default: BookingWorkTimeSlot.a(this.b, (ParseNode) n);
				break;
		}
	}

}
