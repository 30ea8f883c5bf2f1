/*
 * Sends a kiota ParseNode, along with a fixed ProtectionUnitBase, to one of nine static
 * ProtectionUnitBase methods. The index stored at construction picks the method, and it is the
 * same on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z30 implements Consumer<ParseNode> {
    public final ProtectionUnitBase b;
    /**
     * Selector for accept. The values 0 to 7 have their own case, and all others go to the
     * default.
     */
    public final int a;
    public z30(final ProtectionUnitBase base, final int index) {
        this.a = index;
        this.b = base;
    }
    @Override
    public void accept(final ParseNode n) {
    // For example, index 2 calls ProtectionUnitBase.f(b, n), and index 7 calls d.
    switch(a) {
            case 0:
                ProtectionUnitBase.i(b, n);
                break;
            case 1:
                ProtectionUnitBase.g(b, n);
                break;
            case 2:
                ProtectionUnitBase.f(b, n);
                break;
            case 3:
                ProtectionUnitBase.j(b, n);
                break;
            case 4:
                ProtectionUnitBase.k(b, n);
                break;
            case 5:
                ProtectionUnitBase.h(b, n);
                break;
            case 6:
                ProtectionUnitBase.e(b, n);
                break;
            case 7:
                ProtectionUnitBase.d(b, n);
                break;
            // Index 8, or any larger or negative value, calls c.
            default:
                ProtectionUnitBase.c(b, n);
                break;
        }
    }
}
