/*
 * Routes ParseNode values into an OrgContact through a raw Consumer whose stored index selects one
 * of twenty static OrgContact methods. The index and the contact are both final, so one instance
 * forwards every node it receives to the same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class bz implements Consumer {

    /**
     * Selectors run from 0 through 18, plus the default. The mapping does not follow the method
     * letters, so check the case list before adding or changing a route.
     */
    public final int a;
    public final OrgContact b;

    /**
     * Arguments arrive as contact then index but are stored as a then b. Swapped arguments at a
     * call site fail to compile, because the two types differ.
     */
    public bz(OrgContact orgContact, int index) {
        this.a = index;
        this.b = orgContact;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // An index of 12, for example, jumps straight to case 12 and calls w. Without its break it
        // would fall through into case 13 and also call u.
        switch (a) {
            case 0:
                OrgContact.f(this.b, (ParseNode)node);
                break;
            case 1:
                OrgContact.d(this.b, (ParseNode)node);
                break;
            case 2:
                OrgContact.o(this.b, (ParseNode)node);
                break;
            case 3:
                OrgContact.p(this.b, (ParseNode)node);
                break;
            case 4:
                OrgContact.g(this.b, (ParseNode)node);
                break;
            case 5:
                OrgContact.k(this.b, (ParseNode)node);
                break;
            case 6:
                OrgContact.h(this.b, (ParseNode)node);
                break;
            case 7:
                OrgContact.e(this.b, (ParseNode)node);
                break;
            case 8:
                OrgContact.s(this.b, (ParseNode)node);
                break;
            case 9:
                OrgContact.n(this.b, (ParseNode)node);
                break;
            case 10:
                OrgContact.t(this.b, (ParseNode)node);
                break;
            case 11:
                OrgContact.r(this.b, (ParseNode)node);
                break;
            case 12:
                OrgContact.w(this.b, (ParseNode)node);
                break;
            case 13:
                OrgContact.u(this.b, (ParseNode)node);
                break;
            case 14:
                OrgContact.j(this.b, (ParseNode)node);
                break;
            case 15:
                OrgContact.v(this.b, (ParseNode)node);
                break;
            case 16:
                OrgContact.m(this.b, (ParseNode)node);
                break;
            case 17:
                OrgContact.i(this.b, (ParseNode)node);
                break;
            case 18:
                OrgContact.q(this.b, (ParseNode)node);
                break;
            // Index 19, 20 or any negative value lands here and calls l.
            default:
                OrgContact.l(this.b, (ParseNode)node);
                break;
        }
    }

}
