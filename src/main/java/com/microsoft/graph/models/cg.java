/*
 * Consumer<ParseNode> bound to one DeviceComplianceDeviceStatus. The integer given at construction
 * decides which of seven static methods of that class each accept call invokes with the status and
 * the node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cg implements Consumer<ParseNode> {
    public final DeviceComplianceDeviceStatus b;
    public final int a;

    public cg(DeviceComplianceDeviceStatus target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Cases 0 to 5 are explicit; selector 6 and every unlisted value reach i.
        switch(a) {
            case 0: DeviceComplianceDeviceStatus.e(b, n); break;
            case 1: DeviceComplianceDeviceStatus.c(b, n); break;
            case 2: DeviceComplianceDeviceStatus.h(b, n); break;
            case 3: DeviceComplianceDeviceStatus.d(b, n); break;
            case 4: DeviceComplianceDeviceStatus.g(b, n); break;
            case 5: DeviceComplianceDeviceStatus.f(b, n); break;
            default: DeviceComplianceDeviceStatus.i(b, n); break;
        }
    }
}
