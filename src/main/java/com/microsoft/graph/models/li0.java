/*
 * Holds a UserExperienceAnalyticsAppHealthDeviceModelPerformance and a fixed index, and each
 * accept forwards that instance and the incoming object, cast to ParseNode, to one of six static
 * methods of the class.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of UserExperienceAnalyticsAppHealthDeviceModelPerformance's field deserializers, chosen by index.
public final class li0 implements java.util.function.Consumer {
	/**
	 * Final, so the chosen branch is the same for every call on this instance.
	 */
	public final int a;

	public final UserExperienceAnalyticsAppHealthDeviceModelPerformance b;

	public li0(final UserExperienceAnalyticsAppHealthDeviceModelPerformance performance, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = performance;
	}

	@Override
	public final void accept(final Object value) {
		// 0 to 4 select h, c, g, d and f; index 5 and every other value select e.
		switch (a) {
			case 0:
				UserExperienceAnalyticsAppHealthDeviceModelPerformance.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				UserExperienceAnalyticsAppHealthDeviceModelPerformance.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				UserExperienceAnalyticsAppHealthDeviceModelPerformance.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				UserExperienceAnalyticsAppHealthDeviceModelPerformance.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 4:
				UserExperienceAnalyticsAppHealthDeviceModelPerformance.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				UserExperienceAnalyticsAppHealthDeviceModelPerformance.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
