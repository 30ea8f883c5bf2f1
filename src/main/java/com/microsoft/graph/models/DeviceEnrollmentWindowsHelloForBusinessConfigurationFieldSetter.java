/*
 * Feeds one parse node into a DeviceEnrollmentWindowsHelloForBusinessConfiguration through a
 * static method chosen by an integer set in the constructor. Twelve methods can be selected:
 * eleven through explicit cases and one through the default branch. The target and the selector
 * never change after construction, so repeated accept calls always reach the same method with the
 * same target.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to one of DeviceEnrollmentWindowsHelloForBusinessConfiguration's field deserializers, chosen by index.
public final class DeviceEnrollmentWindowsHelloForBusinessConfigurationFieldSetter implements Consumer<Object> {
    /**
     * 0 to 10 have explicit branches; any other value, negative or large, selects the default
     * method o.
     */
    public final int index;
    /**
     * Configuration object passed to the chosen method each time accept runs.
     */
    public final DeviceEnrollmentWindowsHelloForBusinessConfiguration target;

    public DeviceEnrollmentWindowsHelloForBusinessConfigurationFieldSetter(
            DeviceEnrollmentWindowsHelloForBusinessConfiguration target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 5 calls DeviceEnrollmentWindowsHelloForBusinessConfiguration.k, and index
        // 11 calls the default o. The cast rejects any argument that is not a ParseNode but passes
        // null along unchanged.
        switch (index) {
            case 0 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.u(target, (ParseNode) node);
            case 1 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.p(target, (ParseNode) node);
            case 2 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.m(target, (ParseNode) node);
            case 3 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.t(target, (ParseNode) node);
            case 4 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.r(target, (ParseNode) node);
            case 5 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.k(target, (ParseNode) node);
            case 6 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.n(target, (ParseNode) node);
            case 7 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.q(target, (ParseNode) node);
            case 8 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.s(target, (ParseNode) node);
            case 9 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.j(target, (ParseNode) node);
            case 10 -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.l(target, (ParseNode) node);
            default -> DeviceEnrollmentWindowsHelloForBusinessConfiguration.o(target, (ParseNode) node);
        }
    }
}
