/*
 * Binds one Person to a fixed selector so a single Consumer<ParseNode> can stand in for any of
 * nineteen static Person methods. accept passes the bound Person and the incoming node to the
 * method chosen by a. Both fields are final, so an instance calls the same method on the same
 * object every time.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k00 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    /**
     * Stored as given in the constructor, with no null check.
     */
    public final Person b;

    public k00(Person person, int selector) {
        this.a = selector;
        this.b = person;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: Person.r(b, node); break;
            case 1: Person.f(b, node); break;
            case 2: Person.s(b, node); break;
            case 3: Person.m(b, node); break;
            case 4: Person.o(b, node); break;
            case 5: Person.u(b, node); break;
            case 6: Person.i(b, node); break;
            case 7: Person.l(b, node); break;
            case 8: Person.q(b, node); break;
            case 9: Person.d(b, node); break;
            case 10: Person.p(b, node); break;
            case 11: Person.g(b, node); break;
            case 12: Person.e(b, node); break;
            case 13: Person.c(b, node); break;
            case 14: Person.k(b, node); break;
            case 15: Person.n(b, node); break;
            case 16: Person.t(b, node); break;
            case 17: Person.j(b, node); break;
            // Handles 18 and every value not listed above, negatives included, so a selector of 99
            // or -1 also calls Person.h.
            default: Person.h(b, node); break;
        }
    }



}
