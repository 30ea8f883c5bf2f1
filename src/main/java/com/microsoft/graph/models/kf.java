/*
 * Forwards a parsed node, together with a fixed DelegatedAdminRelationship target, to one of
 * thirteen static methods of that class, selected by an integer index. One instance is built per
 * index. Each accept call passes the stored target and the given node on to that method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for DelegatedAdminRelationship; a selects which property is read.
public final class kf implements Consumer<ParseNode> {
    /**
     * Values 0 to 11 pick a named case; any other int lands in the default, which calls c.
     */
    public final int a;
    public final DelegatedAdminRelationship b;

    public kf(final DelegatedAdminRelationship target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Example: index 4 calls j and index 10 calls d. Index 12, 50 or -1 matches no case and
        // calls c.
        switch (this.a) {
            case 0:
                DelegatedAdminRelationship.i(this.b, value);
                break;
            case 1:
                DelegatedAdminRelationship.n(this.b, value);
                break;
            case 2:
                DelegatedAdminRelationship.e(this.b, value);
                break;
            case 3:
                DelegatedAdminRelationship.o(this.b, value);
                break;
            case 4:
                DelegatedAdminRelationship.j(this.b, value);
                break;
            case 5:
                DelegatedAdminRelationship.m(this.b, value);
                break;
            case 6:
                DelegatedAdminRelationship.k(this.b, value);
                break;
            case 7:
                DelegatedAdminRelationship.l(this.b, value);
                break;
            case 8:
                DelegatedAdminRelationship.h(this.b, value);
                break;
            case 9:
                DelegatedAdminRelationship.f(this.b, value);
                break;
            case 10:
                DelegatedAdminRelationship.d(this.b, value);
                break;
            case 11:
                DelegatedAdminRelationship.g(this.b, value);
                break;
            default:
                DelegatedAdminRelationship.c(this.b, value);
                break;
        }
    }
}
