/*
 * Holds a SignIn and a case number fixed at construction, and forwards each node given to accept,
 * cast to ParseNode, to one of twenty-three static methods of SignIn. The number is read only in
 * the switch, so a given instance calls the same method on every call. Each method from c through
 * y is the target of exactly one number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of SignIn, chosen by index. */
public final class ta0
        implements Consumer {
    /**
     * Passed as the first argument to the method the case selects.
     */
    public final SignIn b;
    /**
     * 0 to 21 have explicit cases; 22 and every other value, negatives included, use the default.
     */
    public final int a;

    public ta0(final SignIn signIn, final int caseIndex) {
        this.a = caseIndex;
        this.b = signIn;
    }

    /**
     * A non-ParseNode argument throws ClassCastException at the cast; a null argument reaches the
     * selected method as null.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // For example 0 calls s, 8 calls y, 18 calls d and 21 calls r; the method letters follow
        // no order tied to the numbers.
        switch(this.a) {
            case 0:
                SignIn.s(this.b, (ParseNode) parameter);
                break;
            case 1:
                SignIn.e(this.b, (ParseNode) parameter);
                break;
            case 2:
                SignIn.m(this.b, (ParseNode) parameter);
                break;
            case 3:
                SignIn.u(this.b, (ParseNode) parameter);
                break;
            case 4:
                SignIn.i(this.b, (ParseNode) parameter);
                break;
            case 5:
                SignIn.f(this.b, (ParseNode) parameter);
                break;
            case 6:
                SignIn.p(this.b, (ParseNode) parameter);
                break;
            case 7:
                SignIn.g(this.b, (ParseNode) parameter);
                break;
            case 8:
                SignIn.y(this.b, (ParseNode) parameter);
                break;
            case 9:
                SignIn.n(this.b, (ParseNode) parameter);
                break;
            case 10:
                SignIn.q(this.b, (ParseNode) parameter);
                break;
            case 11:
                SignIn.j(this.b, (ParseNode) parameter);
                break;
            case 12:
                SignIn.l(this.b, (ParseNode) parameter);
                break;
            case 13:
                SignIn.k(this.b, (ParseNode) parameter);
                break;
            case 14:
                SignIn.o(this.b, (ParseNode) parameter);
                break;
            case 15:
                SignIn.x(this.b, (ParseNode) parameter);
                break;
            case 16:
                SignIn.w(this.b, (ParseNode) parameter);
                break;
            case 17:
                SignIn.h(this.b, (ParseNode) parameter);
                break;
            case 18:
                SignIn.d(this.b, (ParseNode) parameter);
                break;
            case 19:
                SignIn.v(this.b, (ParseNode) parameter);
                break;
            case 20:
                SignIn.t(this.b, (ParseNode) parameter);
                break;
            case 21:
                SignIn.r(this.b, (ParseNode) parameter);
                break;
            // c has no numbered case, so any unlisted value such as 22 or -5 ends here.
            default:
                SignIn.c(this.b, (ParseNode) parameter);
        }
    }
}
