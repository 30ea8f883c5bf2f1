/*
 * Holds a DeviceComplianceUserStatus and a fixed index; on accept the incoming object is cast to
 * ParseNode and passed, with the held status, to one of five static methods of the class.
 */
package com.microsoft.graph.models;

// Routes a parse node to one of DeviceComplianceUserStatus' field deserializers, chosen by index.
public final class lg implements java.util.function.Consumer {
	public final int a;

	public final DeviceComplianceUserStatus b;

	public lg(final DeviceComplianceUserStatus status, final int dispatchIndex) {
		this.a = dispatchIndex;
		this.b = status;
	}

	@Override
	public final void accept(final Object value) {
		// 0 to 3 select e, d, c and f; index 4 and every other value select g.
		switch (a) {
			case 0:
				DeviceComplianceUserStatus.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 1:
				DeviceComplianceUserStatus.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 2:
				DeviceComplianceUserStatus.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			case 3:
				DeviceComplianceUserStatus.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
			default:
				DeviceComplianceUserStatus.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
				return;
		}
	}
}
