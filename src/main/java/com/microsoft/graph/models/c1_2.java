/*
 * Forwards ParseNode arguments, paired with a stored AddIn, to one of four static AddIn methods
 * selected by an index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c1_2 implements Consumer {

    public final int a;
    public final AddIn b;

    public c1_2(AddIn addIn, int index) {
        this.a = index;
        this.b = addIn;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Index 0 calls b, 1 calls a and 2 calls c; any other value, such as 3, calls d.
        switch (a) {
            case 0:
                AddIn.b(this.b, (ParseNode)node);
                break;
            case 1:
                AddIn.a(this.b, (ParseNode)node);
                break;
            case 2:
                AddIn.c(this.b, (ParseNode)node);
                break;
            default:
                AddIn.d(this.b, (ParseNode)node);
                break;
        }
    }

}
