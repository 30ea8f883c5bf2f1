/*
 * Lets one DeviceProtectionOverview instance and an integer selector act as a Consumer<ParseNode>,
 * routing each accepted node, together with the stored model, to one of twelve static methods of
 * that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vh implements Consumer<ParseNode> {
    public final int a;
    public final DeviceProtectionOverview b;
    /**
     * Neither argument is checked, so a null model is forwarded to the static method as null.
     */
    public vh(DeviceProtectionOverview model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Selector 4 calls d and selector 10 calls f; 11 and every value outside 0 to 10 reach l.
        switch (a) {
            case 0 -> DeviceProtectionOverview.g(b, parseNode);
            case 1 -> DeviceProtectionOverview.e(b, parseNode);
            case 2 -> DeviceProtectionOverview.c(b, parseNode);
            case 3 -> DeviceProtectionOverview.i(b, parseNode);
            case 4 -> DeviceProtectionOverview.d(b, parseNode);
            case 5 -> DeviceProtectionOverview.k(b, parseNode);
            case 6 -> DeviceProtectionOverview.b(b, parseNode);
            case 7 -> DeviceProtectionOverview.h(b, parseNode);
            case 8 -> DeviceProtectionOverview.a(b, parseNode);
            case 9 -> DeviceProtectionOverview.j(b, parseNode);
            case 10 -> DeviceProtectionOverview.f(b, parseNode);
            default -> DeviceProtectionOverview.l(b, parseNode);
        }
    }
}
