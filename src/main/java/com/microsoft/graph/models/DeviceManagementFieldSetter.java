/*
 * Routes parse nodes into a single DeviceManagement object through the Consumer interface. The
 * object and a field number are fixed in the constructor. Every accept call casts its argument to
 * a ParseNode and calls the one static DeviceManagement method picked by that number, giving it
 * the stored object. Thirty methods are reachable: twenty-nine through numbered cases and one
 * through the default branch.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the static handler picked by selector.
public final class DeviceManagementFieldSetter implements java.util.function.Consumer {
    /**
     * No validation happens here. An out-of-range selector is not rejected and simply takes the
     * default path later.
     */
    public DeviceManagementFieldSetter(final DeviceManagement targetObject, final int selectedField) {
        selector = selectedField;
        management = targetObject;
    }
    /**
     * Read on every accept call. Being final, it pins the setter to one handler for its whole
     * life.
     */
    public final int selector;
    /**
     * Passed as the first argument to whichever handler runs, so all calls on this setter share
     * this one reference.
     */
    public final DeviceManagement management;
    /**
     * The cast to ParseNode throws ClassCastException for any other argument type. A null argument
     * is forwarded as null.
     */
    @Override
    public final void accept(final Object value) {
        // Selectors 0 to 28 have their own cases. Anything else, such as 29, 100 or -1, calls e.
        switch (selector) {
            case 0: DeviceManagement.d(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 1: DeviceManagement.f(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 2: DeviceManagement.E(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 3: DeviceManagement.q(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 4: DeviceManagement.g(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 5: DeviceManagement.W(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 6: DeviceManagement.O(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 7: DeviceManagement.C(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            // d0 is a separate method from d, which case 0 calls. The same holds for the other
            // names ending in 0 in cases 11, 19, 20, 22 and 23, so each pair must be kept distinct
            // when editing the mapping.
            case 8: DeviceManagement.d0(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 9: DeviceManagement.p(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 10: DeviceManagement.X(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 11: DeviceManagement.g0(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 12: DeviceManagement.r(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 13: DeviceManagement.L(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 14: DeviceManagement.I(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 15: DeviceManagement.l(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 16: DeviceManagement.t(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 17: DeviceManagement.y(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 18: DeviceManagement.V(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 19: DeviceManagement.c0(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 20: DeviceManagement.b0(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 21: DeviceManagement.x(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 22: DeviceManagement.m0(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 23: DeviceManagement.f0(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 24: DeviceManagement.c(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 25: DeviceManagement.R(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 26: DeviceManagement.F(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 27: DeviceManagement.i(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            case 28: DeviceManagement.S(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
            default: DeviceManagement.e(management, (com.microsoft.kiota.serialization.ParseNode)value); break;
        }
    }
}
