package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l20 implements Consumer<ParseNode> {
    /**
     * Fixed at construction; only index 0 picks d.
     */
    public final int a;

    public final PrintTaskTrigger b;

    public l20(PrintTaskTrigger target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        switch (this.a) {
            case 0:
                PrintTaskTrigger.d(this.b, value);
                break;
            // Every other index, whether 1, larger or negative, falls through to c.
            default:
                PrintTaskTrigger.c(this.b, value);
                break;
        }
    }
}
