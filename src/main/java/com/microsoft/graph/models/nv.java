/*
 * Consumer bound to a single MessageRule; it forwards each accepted value, cast to ParseNode, to
 * one of eight static MessageRule methods. The index given at construction picks the method, so
 * the mapping from index to method must stay in step with the code that constructs these
 * instances.
 */
package com.microsoft.graph.models;

public final class nv implements java.util.function.Consumer {
    /**
     * Case index, read on every accept call and never changed because it is final.
     */
    public final int a;
    public final MessageRule b;

    public nv(MessageRule rule, int caseIndex) {
        this.a = caseIndex;
        this.b = rule;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                MessageRule.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                MessageRule.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                MessageRule.c(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                MessageRule.d(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 4:
                MessageRule.e(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 5:
                MessageRule.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 6:
                MessageRule.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 7 and every unlisted index, negative ones included, call f.
            default:
                MessageRule.f(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
