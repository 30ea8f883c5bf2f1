/*
 * Wraps a TeamJoiningDisabledEventMessageDetail with a selector as a Consumer; accept casts its
 * argument to ParseNode and passes it, with the wrapped instance, to static method c or b.
 */
package com.microsoft.graph.models;

// Reads the TeamJoiningDisabledEventMessageDetail property chosen by the index.
final public class zd0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.TeamJoiningDisabledEventMessageDetail b;
    public zd0(com.microsoft.graph.models.TeamJoiningDisabledEventMessageDetail _t, int selector) {
         this.a = selector;
        this.b = _t;
    }
    @Override
    public final void accept(Object n) {
        switch (a) {
            case   0 : com.microsoft.graph.models.TeamJoiningDisabledEventMessageDetail.c(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
            // Every selector except 0, negatives included, calls b.
            default : com.microsoft.graph.models.TeamJoiningDisabledEventMessageDetail.b(b, (com.microsoft.kiota.serialization.ParseNode)n); break;
        }
    }
}
