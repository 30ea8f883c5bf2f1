/*
 * Consumer<ParseNode> over a DeviceHealthAttestationState. Selector 0 routes to static method D, 1
 * to E, and every other selector to j; each receives the state object and the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ch implements Consumer<ParseNode> {
    public final DeviceHealthAttestationState b;
    public final int a;

    public ch(DeviceHealthAttestationState target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        switch(a) {
            case 0: DeviceHealthAttestationState.D(b, n); break;
            case 1: DeviceHealthAttestationState.E(b, n); break;
            default: DeviceHealthAttestationState.j(b, n); break;
        }
    }
}
