/*
 * Routes a parse node to one of twenty-nine static ManagedDevice methods, picked by an operation
 * code fixed at construction, and passes along the ManagedDevice this instance holds. Because it
 * implements the raw Consumer type, accept takes any Object and narrows it to a ParseNode before
 * dispatching.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class wt implements Consumer {
    /**
     * First argument for every dispatched method; the constructor sets it once and nothing
     * reassigns it.
     */
    public final ManagedDevice target;
    /**
     * Codes 0 through 27 each select their own method; any other value, negative ones included,
     * reaches the default branch.
     */
    public final int operation;
    public wt(ManagedDevice target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        // A non-ParseNode argument throws ClassCastException here, before any ManagedDevice method
        // runs; null passes the cast unchanged.
        ParseNode node = (ParseNode) n;
        switch (operation) {
            case 0: ManagedDevice.d(target, node); break;
            case 1: ManagedDevice.E(target, node); break;
            case 2: ManagedDevice.d0(target, node); break;
            case 3: ManagedDevice.C(target, node); break;
            case 4: ManagedDevice.W(target, node); break;
            case 5: ManagedDevice.a0(target, node); break;
            case 6: ManagedDevice.g0(target, node); break;
            case 7: ManagedDevice.B(target, node); break;
            case 8: ManagedDevice.e(target, node); break;
            case 9: ManagedDevice.D(target, node); break;
            case 10: ManagedDevice.K(target, node); break;
            case 11: ManagedDevice.Q(target, node); break;
            case 12: ManagedDevice.t(target, node); break;
            case 13: ManagedDevice.Y(target, node); break;
            case 14: ManagedDevice.u(target, node); break;
            case 15: ManagedDevice.A(target, node); break;
            case 16: ManagedDevice.j(target, node); break;
            case 17: ManagedDevice.e0(target, node); break;
            case 18: ManagedDevice.L(target, node); break;
            case 19: ManagedDevice.h0(target, node); break;
            case 20: ManagedDevice.o(target, node); break;
            case 21: ManagedDevice.p(target, node); break;
            case 22: ManagedDevice.x(target, node); break;
            case 23: ManagedDevice.R(target, node); break;
            case 24: ManagedDevice.m(target, node); break;
            case 25: ManagedDevice.S(target, node); break;
            case 26: ManagedDevice.n(target, node); break;
            case 27: ManagedDevice.F(target, node); break;
            // Reached by code 28 and by out-of-range values such as -1 or 100.
            default: ManagedDevice.j0(target, node); break;
        }
    }
}
