/*
 * Binds a ProcessContentResponses instance and an index so each accepted ParseNode is sent, with
 * the instance, to one of three static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class p30 implements Consumer<ParseNode> {
    public final ProcessContentResponses b;
    public final int a;
    public p30(ProcessContentResponses target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> ProcessContentResponses.b(b, n);
            case 1 -> ProcessContentResponses.a(b, n);
            // Any index besides 0 and 1 calls c.
            default -> ProcessContentResponses.c(b, n);
        }
    }
}
