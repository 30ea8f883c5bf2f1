/*
 * Turns a ManagedDeviceMobileAppConfigurationDeviceStatus plus an index into a Consumer of
 * ParseNode. The index is final after construction and decides which of seven static methods on
 * that type receives the status and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class au implements Consumer<ParseNode> {
    public final int a;
    public final ManagedDeviceMobileAppConfigurationDeviceStatus b;

    public au(ManagedDeviceMobileAppConfigurationDeviceStatus status,
              int index) {
        this.a = index;
        this.b = status;
    }

    @Override
    public final void accept(ParseNode value) {
        // The mapping does not follow letter order: 0 calls i, 1 calls d, 2 calls h, 3 calls c, 4
        // calls g and 5 calls f, so index 3 runs c(b, value).
        switch (a) {
            case 0 -> ManagedDeviceMobileAppConfigurationDeviceStatus.i(b, value);
            case 1 -> ManagedDeviceMobileAppConfigurationDeviceStatus.d(b, value);
            case 2 -> ManagedDeviceMobileAppConfigurationDeviceStatus.h(b, value);
            case 3 -> ManagedDeviceMobileAppConfigurationDeviceStatus.c(b, value);
            case 4 -> ManagedDeviceMobileAppConfigurationDeviceStatus.g(b, value);
            case 5 -> ManagedDeviceMobileAppConfigurationDeviceStatus.f(b, value);
            // Index 6 and every out-of-range value call e, so no index makes accept throw here.
            default -> ManagedDeviceMobileAppConfigurationDeviceStatus.e(b, value);
        }
    }
}
