/*
 * Forwards each accepted ParseNode, with a stored PrinterShareViewpoint instance, to static method
 * b when the selector is 0 and to a otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w20 implements Consumer {
    public final int a;
    public final PrinterShareViewpoint b;
    public w20(final PrinterShareViewpoint PrinterShareViewpoint, final int i) {
        a = i;
        b = PrinterShareViewpoint;
    }
    @Override
    public final void accept(final Object t) {
        // Any nonzero selector goes to a.
        if (a != 0) {
            PrinterShareViewpoint.a(b, (ParseNode)t);
        }
        else PrinterShareViewpoint.b(b, (ParseNode)t);
    }
}
