/*
 * Wraps an AuthorizationPolicy and a selector as a Consumer<ParseNode>. accept passes the policy
 * and the node to one of eight static AuthorizationPolicy methods, chosen by a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k6 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final AuthorizationPolicy b;

    public k6(AuthorizationPolicy policy, int selector) {
        this.a = selector;
        this.b = policy;
    }



    @Override
    public final void accept(final ParseNode node) {
        // Indices 0 to 6 map to g, h, k, i, f, m and l in that order, so the table, not the
        // letters, decides which method runs.
        switch (a) {
            case 0: AuthorizationPolicy.g(b, node); break;
            case 1: AuthorizationPolicy.h(b, node); break;
            case 2: AuthorizationPolicy.k(b, node); break;
            case 3: AuthorizationPolicy.i(b, node); break;
            case 4: AuthorizationPolicy.f(b, node); break;
            case 5: AuthorizationPolicy.m(b, node); break;
            case 6: AuthorizationPolicy.l(b, node); break;
            // 7 and every unlisted value call j.
            default: AuthorizationPolicy.j(b, node); break;
        }
    }



}
