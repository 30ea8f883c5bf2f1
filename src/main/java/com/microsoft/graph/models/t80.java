/*
 * Holds a SecureScoreControlProfile and a case number fixed at construction, and forwards each
 * node given to accept, cast to ParseNode, to one of nineteen static methods of
 * SecureScoreControlProfile. Because both fields are final, an instance calls the same method on
 * every call. Which method a number reaches is set only by the switch below, so changing a case
 * changes every consumer built with that number.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of SecureScoreControlProfile, chosen by index. */
public final class t80
        implements Consumer {
    /**
     * Handed as the first argument to the selected method.
     */
    public final SecureScoreControlProfile b;
    /**
     * 0 to 17 have explicit cases; 18 and every other value, negatives included, use the default.
     */
    public final int a;

    public t80(final SecureScoreControlProfile profile, final int caseIndex) {
        this.a = caseIndex;
        this.b = profile;
    }

    /**
     * The cast throws ClassCastException for a non-ParseNode argument before any method is called;
     * a null argument is passed on as null.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Each method from c through u is reached by exactly one number, for example 0 calls g, 11
        // calls c and 5 calls u.
        switch(this.a) {
            case 0:
                SecureScoreControlProfile.g(this.b, (ParseNode) parameter);
                break;
            case 1:
                SecureScoreControlProfile.e(this.b, (ParseNode) parameter);
                break;
            case 2:
                SecureScoreControlProfile.f(this.b, (ParseNode) parameter);
                break;
            case 3:
                SecureScoreControlProfile.q(this.b, (ParseNode) parameter);
                break;
            case 4:
                SecureScoreControlProfile.d(this.b, (ParseNode) parameter);
                break;
            case 5:
                SecureScoreControlProfile.u(this.b, (ParseNode) parameter);
                break;
            case 6:
                SecureScoreControlProfile.m(this.b, (ParseNode) parameter);
                break;
            case 7:
                SecureScoreControlProfile.o(this.b, (ParseNode) parameter);
                break;
            case 8:
                SecureScoreControlProfile.h(this.b, (ParseNode) parameter);
                break;
            case 9:
                SecureScoreControlProfile.j(this.b, (ParseNode) parameter);
                break;
            case 10:
                SecureScoreControlProfile.r(this.b, (ParseNode) parameter);
                break;
            case 11:
                SecureScoreControlProfile.c(this.b, (ParseNode) parameter);
                break;
            case 12:
                SecureScoreControlProfile.n(this.b, (ParseNode) parameter);
                break;
            case 13:
                SecureScoreControlProfile.t(this.b, (ParseNode) parameter);
                break;
            case 14:
                SecureScoreControlProfile.p(this.b, (ParseNode) parameter);
                break;
            case 15:
                SecureScoreControlProfile.k(this.b, (ParseNode) parameter);
                break;
            case 16:
                SecureScoreControlProfile.i(this.b, (ParseNode) parameter);
                break;
            case 17:
                SecureScoreControlProfile.l(this.b, (ParseNode) parameter);
                break;
            // s has no numbered case, so any unlisted value such as 18 or -1 ends here.
            default:
                SecureScoreControlProfile.s(this.b, (ParseNode) parameter);
        }
    }
}
