/*
 * Holds an AlertDetection and an index. Accept casts its argument to ParseNode and hands it, with
 * the detection, to a, d, b or c on AlertDetection depending on that index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c2_2 implements Consumer {

    public final int a;
    public final AlertDetection b;

    public c2_2(AlertDetection alertDetection, int index) {
        this.a = index;
        this.b = alertDetection;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        switch (a) {
            case 0:
                AlertDetection.a(this.b, (ParseNode)node);
                break;
            case 1:
                AlertDetection.d(this.b, (ParseNode)node);
                break;
            case 2:
                AlertDetection.b(this.b, (ParseNode)node);
                break;
            // Indices other than 0, 1 and 2 reach c, so 3 and -1 behave alike.
            default:
                AlertDetection.c(this.b, (ParseNode)node);
                break;
        }
    }

}
