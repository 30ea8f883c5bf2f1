/*
 * Dispatches an accepted ParseNode to one of thirty static IosGeneralDeviceConfiguration methods,
 * each given the same target object supplied at construction. The selector is stored once and read
 * on every accept call. An instance is therefore a fixed pairing of target and method that can be
 * passed wherever a Consumer of ParseNode is expected. Nothing is kept between calls; the instance
 * only reads its two final fields.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class IosGeneralDeviceConfigurationSetter3 implements Consumer<ParseNode> {
    public IosGeneralDeviceConfigurationSetter3(final IosGeneralDeviceConfiguration targetObject, final int selector) {
        this.selector = selector;
        this.targetObject = targetObject; 
    }
    /**
     * This is a case index and is not validated: the switch maps 0 to 28 to listed methods and
     * sends every other value to the default.
     */
    public final int selector;
    public final IosGeneralDeviceConfiguration targetObject;
    @Override
    public void accept(final ParseNode n) {
        // Callers choose a method by its case number, so inserting or reordering cases shifts
        // which method an existing selector value reaches.
        switch (selector) {
            case 0: IosGeneralDeviceConfiguration.A(targetObject, n); break;
            case 1: IosGeneralDeviceConfiguration.T0(targetObject, n); break;
            case 2: IosGeneralDeviceConfiguration.T(targetObject, n); break;
            case 3: IosGeneralDeviceConfiguration.C1(targetObject, n); break;
            case 4: IosGeneralDeviceConfiguration.F(targetObject, n); break;
            case 5: IosGeneralDeviceConfiguration.d1(targetObject, n); break;
            case 6: IosGeneralDeviceConfiguration.B0(targetObject, n); break;
            case 7: IosGeneralDeviceConfiguration.J(targetObject, n); break;
            case 8: IosGeneralDeviceConfiguration.o0(targetObject, n); break;
            case 9: IosGeneralDeviceConfiguration.B1(targetObject, n); break;
            case 10: IosGeneralDeviceConfiguration.e1(targetObject, n); break;
            case 11: IosGeneralDeviceConfiguration.j0(targetObject, n); break;
            case 12: IosGeneralDeviceConfiguration.u(targetObject, n); break;
            case 13: IosGeneralDeviceConfiguration.u1(targetObject, n); break;
            case 14: IosGeneralDeviceConfiguration.r(targetObject, n); break;
            case 15: IosGeneralDeviceConfiguration.x1(targetObject, n); break;
            case 16: IosGeneralDeviceConfiguration.B(targetObject, n); break;
            case 17: IosGeneralDeviceConfiguration.t1(targetObject, n); break;
            case 18: IosGeneralDeviceConfiguration.h0(targetObject, n); break;
            case 19: IosGeneralDeviceConfiguration.p(targetObject, n); break;
            case 20: IosGeneralDeviceConfiguration.D(targetObject, n); break;
            case 21: IosGeneralDeviceConfiguration.M1(targetObject, n); break;
            case 22: IosGeneralDeviceConfiguration.t0(targetObject, n); break;
            case 23: IosGeneralDeviceConfiguration.P0(targetObject, n); break;
            case 24: IosGeneralDeviceConfiguration.S(targetObject, n); break;
            case 25: IosGeneralDeviceConfiguration.Z(targetObject, n); break;
            case 26: IosGeneralDeviceConfiguration.p0(targetObject, n); break;
            case 27: IosGeneralDeviceConfiguration.q1(targetObject, n); break;
            case 28: IosGeneralDeviceConfiguration.F0(targetObject, n); break;
            // Selector 29 and any value outside 0 to 28, for instance 30 or -1, call l1.
            default: IosGeneralDeviceConfiguration.l1(targetObject, n); break;
        }
    }
}
