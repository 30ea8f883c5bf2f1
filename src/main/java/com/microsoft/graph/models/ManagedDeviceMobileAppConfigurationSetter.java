/*
 * Calls one of eleven static ManagedDeviceMobileAppConfiguration methods with the stored target
 * and the ParseNode passed to accept. The constructor fixes both the target and the selector.
 * Repeated accept calls on one instance therefore always reach the same method with the same
 * target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ManagedDeviceMobileAppConfigurationSetter implements Consumer<ParseNode> {
    public ManagedDeviceMobileAppConfigurationSetter(final ManagedDeviceMobileAppConfiguration targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    /**
     * Chooses the case in accept; it is never range-checked, because the switch default absorbs
     * unlisted values.
     */
    public final int selector;
    public final ManagedDeviceMobileAppConfiguration targetObject;
    @Override
    public void accept(final ParseNode n) {
        switch (selector) {
            case 0: ManagedDeviceMobileAppConfiguration.e(targetObject, n); break;
            case 1: ManagedDeviceMobileAppConfiguration.d(targetObject, n); break;
            case 2: ManagedDeviceMobileAppConfiguration.l(targetObject, n); break;
            case 3: ManagedDeviceMobileAppConfiguration.c(targetObject, n); break;
            case 4: ManagedDeviceMobileAppConfiguration.f(targetObject, n); break;
            case 5: ManagedDeviceMobileAppConfiguration.h(targetObject, n); break;
            case 6: ManagedDeviceMobileAppConfiguration.m(targetObject, n); break;
            case 7: ManagedDeviceMobileAppConfiguration.g(targetObject, n); break;
            case 8: ManagedDeviceMobileAppConfiguration.i(targetObject, n); break;
            case 9: ManagedDeviceMobileAppConfiguration.k(targetObject, n); break;
            // Reached by selector 10 and by every value outside 0 to 9.
            default: ManagedDeviceMobileAppConfiguration.j(targetObject, n); break;
        }
    }
}
