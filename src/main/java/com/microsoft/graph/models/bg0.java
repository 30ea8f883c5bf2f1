/*
 * Holds a TimeOffRequest and a selector. accept passes the request and the argument, cast to
 * ParseNode, to o for 0, p for 1 and q for any other selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of TimeOffRequest's handlers, chosen by index.
 */
public final class bg0 implements Consumer {
    public final int a;
    public final TimeOffRequest b;

    public bg0(final TimeOffRequest request, final int kind) {
        this.a = kind;
        this.b = request;
    }

    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: TimeOffRequest.o(b, (ParseNode) pNode); break;
            case 1: TimeOffRequest.p(b, (ParseNode) pNode); break;
            default: TimeOffRequest.q(b, (ParseNode) pNode); break;
        }
    }
}
