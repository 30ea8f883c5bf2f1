/*
 * Holds a WindowsUpdateForBusinessConfiguration object and an index. Each accept call casts its
 * argument to ParseNode and calls one of six static methods of that class with the object and the
 * node. Both fields are final, which fixes the choice per instance.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the WindowsUpdateForBusinessConfiguration field deserializer selected by index
public final class ko0 implements java.util.function.Consumer<Object> {
    public final int a;
    public final WindowsUpdateForBusinessConfiguration b;
    
    public ko0(WindowsUpdateForBusinessConfiguration target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // Index 0 calls T, 1 calls v, 2 calls B, 3 calls t and 4 calls I. Here v and t differ from
        // B and T only by letter case, so edits must keep the exact spelling.
        switch(a) {
            case 0:
                WindowsUpdateForBusinessConfiguration.T(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                WindowsUpdateForBusinessConfiguration.v(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                WindowsUpdateForBusinessConfiguration.B(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                WindowsUpdateForBusinessConfiguration.t(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 4:
                WindowsUpdateForBusinessConfiguration.I(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 5 and every other unmatched value call J.
            default:
                WindowsUpdateForBusinessConfiguration.J(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
