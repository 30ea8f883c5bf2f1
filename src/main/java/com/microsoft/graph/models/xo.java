/*
 * Hands a parse node and the stored ImplicitGrantSettings instance to its static method b, c or a,
 * for selector 0, selector 1 and anything else respectively.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the ImplicitGrantSettings field picked by the index a.
public final class xo implements Consumer<ParseNode> {
    public final int a;
    public final ImplicitGrantSettings b;
    public xo(ImplicitGrantSettings settings, int selector) {
        this.a = selector;
        this.b = settings;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: ImplicitGrantSettings.b(b,value); break;
            case 1: ImplicitGrantSettings.c(b,value); break;
            // Includes selector 2 and every out-of-range value.
            default: ImplicitGrantSettings.a(b,value); break;
        }
    }
}
