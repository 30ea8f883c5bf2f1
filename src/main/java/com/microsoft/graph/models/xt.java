/*
 * Routes each parse node, together with the one ManagedDevice instance kept in b, to one of thirty
 * static ManagedDevice methods chosen by the selector given to the constructor. Both fields are
 * final, so an instance always targets the same device and method, and a different target needs a
 * new instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the ManagedDevice field picked by the index a.
public final class xt implements Consumer<ParseNode> {
    /**
     * Never range-checked: 0 to 28 pick explicit cases and everything else goes to the default.
     */
    public final int a;
    public final ManagedDevice b;
    public xt(ManagedDevice device, int selector) {
        this.a = selector;
        this.b = device;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: ManagedDevice.v(b,value); break;
            case 1: ManagedDevice.b0(b,value); break;
            case 2: ManagedDevice.I(b,value); break;
            case 3: ManagedDevice.s(b,value); break;
            case 4: ManagedDevice.g(b,value); break;
            case 5: ManagedDevice.J(b,value); break;
            case 6: ManagedDevice.X(b,value); break;
            case 7: ManagedDevice.M(b,value); break;
            case 8: ManagedDevice.H(b,value); break;
            case 9: ManagedDevice.f(b,value); break;
            case 10: ManagedDevice.q(b,value); break;
            case 11: ManagedDevice.c0(b,value); break;
            case 12: ManagedDevice.y(b,value); break;
            case 13: ManagedDevice.k(b,value); break;
            case 14: ManagedDevice.G(b,value); break;
            case 15: ManagedDevice.r(b,value); break;
            case 16: ManagedDevice.T(b,value); break;
            case 17: ManagedDevice.i0(b,value); break;
            case 18: ManagedDevice.k0(b,value); break;
            case 19: ManagedDevice.w(b,value); break;
            case 20: ManagedDevice.V(b,value); break;
            case 21: ManagedDevice.c(b,value); break;
            case 22: ManagedDevice.f0(b,value); break;
            case 23: ManagedDevice.O(b,value); break;
            case 24: ManagedDevice.U(b,value); break;
            case 25: ManagedDevice.h(b,value); break;
            case 26: ManagedDevice.P(b,value); break;
            case 27: ManagedDevice.l(b,value); break;
            case 28: ManagedDevice.z(b,value); break;
            // Selector 29 and any value outside 0 to 28 call N.
            default: ManagedDevice.N(b,value); break;
        }
    }
}
