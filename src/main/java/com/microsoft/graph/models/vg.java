/*
 * Pairs one DeviceEnrollmentConfiguration with a fixed selector so a single Consumer<ParseNode>
 * forwards every node it receives to one of seven static methods of that class. Both fields are
 * final, so each instance always takes the same branch.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vg implements Consumer<ParseNode> {
    public final int a;
    public final DeviceEnrollmentConfiguration b;
    public vg(DeviceEnrollmentConfiguration model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        switch (a) {
            case 0 -> DeviceEnrollmentConfiguration.d(b, parseNode);
            case 1 -> DeviceEnrollmentConfiguration.g(b, parseNode);
            case 2 -> DeviceEnrollmentConfiguration.h(b, parseNode);
            case 3 -> DeviceEnrollmentConfiguration.c(b, parseNode);
            case 4 -> DeviceEnrollmentConfiguration.e(b, parseNode);
            case 5 -> DeviceEnrollmentConfiguration.i(b, parseNode);
            // Selectors other than 0 to 5, for example 6 or -1, fall to this branch rather than
            // failing.
            default -> DeviceEnrollmentConfiguration.f(b, parseNode);
        }
    }
}
