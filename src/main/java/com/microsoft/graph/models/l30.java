/*
 * Binds a ProcessContentBatchRequest and an index so that accept can forward the parse node to one
 * of four static methods on that class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l30 implements Consumer<ParseNode> {
    public final int a;

    public final ProcessContentBatchRequest b;

    public l30(ProcessContentBatchRequest target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Cases 0, 1 and 2 call c, b and d in that order; index 3 and every other value call a via
        // the default.
        switch (this.a) {
            case 0:
                ProcessContentBatchRequest.c(this.b, value);
                break;
            case 1:
                ProcessContentBatchRequest.b(this.b, value);
                break;
            case 2:
                ProcessContentBatchRequest.d(this.b, value);
                break;
            default:
                ProcessContentBatchRequest.a(this.b, value);
                break;
        }
    }
}
