/*
 * Adapts eleven static DeviceConfiguration methods to Consumer form; each instance keeps a target
 * DeviceConfiguration and a selector, and accept passes target and argument, cast to a Kiota
 * ParseNode, to the method the selector names.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

final public class mg implements Consumer<Object> {
    public final DeviceConfiguration b;
    public final int a;
    /**
     * The fields are final and public, so both can be read but the routing of one instance never
     * changes after this runs.
     */
    public mg(final DeviceConfiguration target, final int selector) {
        this.b = target;
        this.a = selector;
    }
    @Override
    public final void accept(final Object n) {
        // a picks which of b's parse handlers runs
        switch(a) {
            case 0: DeviceConfiguration.e(b, (ParseNode) n); break;
            case 1: DeviceConfiguration.l(b, (ParseNode) n); break;
            case 2: DeviceConfiguration.j(b, (ParseNode) n); break;
            case 3: DeviceConfiguration.f(b, (ParseNode) n); break;
            case 4: DeviceConfiguration.d(b, (ParseNode) n); break;
            case 5: DeviceConfiguration.g(b, (ParseNode) n); break;
            case 6: DeviceConfiguration.c(b, (ParseNode) n); break;
            case 7: DeviceConfiguration.h(b, (ParseNode) n); break;
            case 8: DeviceConfiguration.i(b, (ParseNode) n); break;
            case 9: DeviceConfiguration.m(b, (ParseNode) n); break;
            // Selector 10 and unlisted values end here.
            default: DeviceConfiguration.k(b, (ParseNode) n); break;
        }
    }
}
