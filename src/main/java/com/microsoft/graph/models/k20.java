/*
 * Binds a PrintTaskStatus to a selector; accept forwards it and the node to one of three static
 * PrintTaskStatus methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k20 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final PrintTaskStatus b;

    public k20(PrintTaskStatus status, int selector) {
        this.a = selector;
        this.b = status;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: PrintTaskStatus.c(b, node); break;
            case 1: PrintTaskStatus.a(b, node); break;
            // Reached for 2 and for any value other than 0 and 1.
            default: PrintTaskStatus.b(b, node); break;
        }
    }



}
