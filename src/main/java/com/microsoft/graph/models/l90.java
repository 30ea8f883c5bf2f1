/*
 * Binds a ServicePlanInfo to a fixed index so that one Consumer forwards each object it receives,
 * cast to ParseNode, to the matching static method of that class, with the held instance as first
 * argument.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of ServicePlanInfo's field deserializers, chosen by index.
public final class l90 implements java.util.function.Consumer {
	public final int a;

	public final ServicePlanInfo b;

	public l90(final ServicePlanInfo info, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = info;
	}

	@Override
	public final void accept(final Object value) {
		// 0 to 3 map to b, e, c and d; anything else, such as 4, goes to a.
		switch (a) {
			case 0:
				ServicePlanInfo.b(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				ServicePlanInfo.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				ServicePlanInfo.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				ServicePlanInfo.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				ServicePlanInfo.a(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
