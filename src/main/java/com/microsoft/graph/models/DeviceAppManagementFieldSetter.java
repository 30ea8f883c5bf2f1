/*
 * Feeds one parse node into a DeviceAppManagement. A final selector picks one of nineteen static
 * methods, and the target is fixed at construction. Each accept call casts its argument to
 * ParseNode and passes it, with that target, to the selected method. A caller that needs to fill
 * several slots must build one setter per slot.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of DeviceAppManagement's field deserializers, chosen by index.
public final class DeviceAppManagementFieldSetter implements Consumer<Object> {

    /**
     * Values 0 to 17 have explicit branches; 18 and any other value outside that range go to
     * DeviceAppManagement.p.
     */
    public final int index;
    /**
     * Same object on every call; the setter itself keeps no other state.
     */
    public final DeviceAppManagement target;

    public DeviceAppManagementFieldSetter(DeviceAppManagement target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 4 calls DeviceAppManagement.t(target, node), and index 18 or 40 both
        // reach DeviceAppManagement.p. An argument that is not a ParseNode throws
        // ClassCastException here.
        switch (index) {
            case 0 -> DeviceAppManagement.r(target, (ParseNode) node);
            case 1 -> DeviceAppManagement.g(target, (ParseNode) node);
            case 2 -> DeviceAppManagement.h(target, (ParseNode) node);
            case 3 -> DeviceAppManagement.m(target, (ParseNode) node);
            case 4 -> DeviceAppManagement.t(target, (ParseNode) node);
            case 5 -> DeviceAppManagement.i(target, (ParseNode) node);
            case 6 -> DeviceAppManagement.e(target, (ParseNode) node);
            case 7 -> DeviceAppManagement.f(target, (ParseNode) node);
            case 8 -> DeviceAppManagement.k(target, (ParseNode) node);
            case 9 -> DeviceAppManagement.j(target, (ParseNode) node);
            case 10 -> DeviceAppManagement.n(target, (ParseNode) node);
            case 11 -> DeviceAppManagement.c(target, (ParseNode) node);
            case 12 -> DeviceAppManagement.q(target, (ParseNode) node);
            case 13 -> DeviceAppManagement.l(target, (ParseNode) node);
            case 14 -> DeviceAppManagement.u(target, (ParseNode) node);
            case 15 -> DeviceAppManagement.d(target, (ParseNode) node);
            case 16 -> DeviceAppManagement.s(target, (ParseNode) node);
            case 17 -> DeviceAppManagement.o(target, (ParseNode) node);
            default -> DeviceAppManagement.p(target, (ParseNode) node);
        }
    }
}
