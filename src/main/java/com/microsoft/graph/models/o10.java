/*
 * Consumer bound to one Post; it forwards the accepted value, cast to ParseNode, to one of
 * thirteen static Post methods chosen by the construction index. Cases map to methods out of
 * letter order (0 to m, 2 to g, 6 to s). The index each creator passes depends on this exact
 * table, so inserting or reordering a case redirects existing indices without any error.
 */
package com.microsoft.graph.models;

public final class o10 implements java.util.function.Consumer {
    public final int a;
    public final Post b;

    public o10(Post post, int caseIndex) {
        this.a = caseIndex;
        this.b = post;
    }

    @Override
    public final void accept(Object value) {
        // The switch runs on every accept call; since a and b are final, an instance's target
        // method never changes after construction.
        switch (a) {
            case 0:
                Post.m(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                Post.n(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                Post.g(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                Post.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 4:
                Post.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 5:
                Post.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 6:
                Post.s(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 7:
                Post.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 8:
                Post.r(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 9:
                Post.q(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 10:
                Post.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 11:
                Post.o(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Index 12 and any value outside 0 to 11 call p.
            default:
                Post.p(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
