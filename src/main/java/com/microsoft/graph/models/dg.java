/*
 * Holds a DeviceCompliancePolicy and an index fixed at construction, and each accept call forwards
 * the ParseNode with that object to one of twelve static DeviceCompliancePolicy methods selected
 * by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class dg implements Consumer<ParseNode> {
    public final int a;
    /**
     * Passed unchanged as the first argument to whichever static method the index selects.
     */
    public final DeviceCompliancePolicy b;

    public dg(final DeviceCompliancePolicy target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 through 10 each map to their own method, for example 5 to l and 10 to m.
        switch (a) {
        case 0:
            DeviceCompliancePolicy.j(b, n);
            break;
        case 1:
            DeviceCompliancePolicy.g(b, n);
            break;
        case 2:
            DeviceCompliancePolicy.e(b, n);
            break;
        case 3:
            DeviceCompliancePolicy.c(b, n);
            break;
        case 4:
            DeviceCompliancePolicy.d(b, n);
            break;
        case 5:
            DeviceCompliancePolicy.l(b, n);
            break;
        case 6:
            DeviceCompliancePolicy.i(b, n);
            break;
        case 7:
            DeviceCompliancePolicy.n(b, n);
            break;
        case 8:
            DeviceCompliancePolicy.f(b, n);
            break;
        case 9:
            DeviceCompliancePolicy.h(b, n);
            break;
        case 10:
            DeviceCompliancePolicy.m(b, n);
            break;
        // Reached by 11 and by every index outside 0 to 10, negatives included, so all of them
        // call k.
        default:
            DeviceCompliancePolicy.k(b, n);
            break;
        }
    }
}
