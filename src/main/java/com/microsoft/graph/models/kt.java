/*
 * Keeps a MalwareStateForWindowsDevice object and an index in final fields. Accept casts the
 * argument to ParseNode and calls one of six static methods of that class with the object and the
 * node.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the MalwareStateForWindowsDevice field deserializer selected by index
public final class kt implements java.util.function.Consumer<Object> {
    public final int a;
    public final MalwareStateForWindowsDevice b;
    
    public kt(MalwareStateForWindowsDevice target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        // Index 0 calls h, 1 calls g, 2 calls e, 3 calls c and 4 calls f. A null argument passes
        // the cast and is forwarded as null.
        switch(a) {
            case 0:
                MalwareStateForWindowsDevice.h(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                MalwareStateForWindowsDevice.g(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 2:
                MalwareStateForWindowsDevice.e(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 3:
                MalwareStateForWindowsDevice.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 4:
                MalwareStateForWindowsDevice.f(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 5 and any other unlisted value call d.
            default:
                MalwareStateForWindowsDevice.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
