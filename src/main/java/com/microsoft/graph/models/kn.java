/*
 * Couples a Folder object with an index. On accept it casts the argument to ParseNode and calls
 * Folder.a for index 0, Folder.b for 1 and Folder.c otherwise.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the Folder field deserializer selected by index
public final class kn implements java.util.function.Consumer<Object> {
    public final int a;
    public final Folder b;
    
    public kn(Folder target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        switch(a) {
            case 0:
                Folder.a(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                Folder.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Covers index 2 and every unmatched index, negative ones included.
            default:
                Folder.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
