/*
 * Sends every parse node, along with the one WindowsMalwareSeverityCount instance held in b, to
 * one of five static methods of that class, picked by the constructor's selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the WindowsMalwareSeverityCount field picked by the index a.
public final class xn0 implements Consumer<ParseNode> {
    public final int a;
    public final WindowsMalwareSeverityCount b;
    public xn0(WindowsMalwareSeverityCount count, int selector) {
        this.a = selector;
        this.b = count;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: WindowsMalwareSeverityCount.a(b,value); break;
            case 1: WindowsMalwareSeverityCount.d(b,value); break;
            case 2: WindowsMalwareSeverityCount.b(b,value); break;
            case 3: WindowsMalwareSeverityCount.c(b,value); break;
            // Selector 4 and any value not in 0 to 3, for example 7 or -2, call e.
            default: WindowsMalwareSeverityCount.e(b,value); break;
        }
    }
}
