/*
 * Pairs a DeviceComplianceDeviceOverview with a selector fixed by the constructor. Each accept
 * casts its argument to ParseNode and calls one of seven static methods with the overview and that
 * node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of DeviceComplianceDeviceOverview's handlers, chosen by index.
 */
public final class bg implements Consumer {
    /**
     * Read on every accept; because it is final, a given instance stays on one branch for its
     * whole life.
     */
    public final int a;
    public final DeviceComplianceDeviceOverview b;

    public bg(final DeviceComplianceDeviceOverview overview, final int kind) {
        this.a = kind;
        this.b = overview;
    }

    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: DeviceComplianceDeviceOverview.g(b, (ParseNode) pNode); break;
            case 1: DeviceComplianceDeviceOverview.i(b, (ParseNode) pNode); break;
            case 2: DeviceComplianceDeviceOverview.f(b, (ParseNode) pNode); break;
            case 3: DeviceComplianceDeviceOverview.e(b, (ParseNode) pNode); break;
            case 4: DeviceComplianceDeviceOverview.h(b, (ParseNode) pNode); break;
            // Selector 5 picks c; 6 or more goes to d.
            case 5: DeviceComplianceDeviceOverview.c(b, (ParseNode) pNode); break;
            default: DeviceComplianceDeviceOverview.d(b, (ParseNode) pNode); break;
        }
    }
}
