/*
 * Sends each parse node, with the stored ApplicationServicePrincipal, to one of three static
 * methods of that class picked by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l3 implements Consumer<ParseNode> {
    public final int a;

    public final ApplicationServicePrincipal b;

    public l3(ApplicationServicePrincipal target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls c and 1 calls b; index 2 and any unmatched value take the default and call
        // a.
        switch (this.a) {
            case 0:
                ApplicationServicePrincipal.c(this.b, value);
                break;
            case 1:
                ApplicationServicePrincipal.b(this.b, value);
                break;
            default:
                ApplicationServicePrincipal.a(this.b, value);
                break;
        }
    }
}
