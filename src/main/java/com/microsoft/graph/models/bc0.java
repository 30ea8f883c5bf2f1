/*
 * Dispatches parsing work for a SpeakerAssignmentSubmission. The constructor binds the submission
 * and a selector, and every accept casts the incoming object to ParseNode. It then calls the one
 * of nineteen static methods that the selector names, passing the submission first.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of SpeakerAssignmentSubmission's handlers, chosen by index.
 */
public final class bc0 implements Consumer {
    /**
     * Selector compared in accept; 0 through 17 have their own cases, and 18 or any other value
     * takes the default.
     */
    public final int a;
    /**
     * First argument to every dispatched call; the field holds a reference to the instance given
     * to the constructor.
     */
    public final SpeakerAssignmentSubmission b;

    public bc0(final SpeakerAssignmentSubmission submission, final int kind) {
        this.a = kind;
        this.b = submission;
    }

    /**
     * The cast happens inside each branch, so a non-ParseNode argument fails with
     * ClassCastException before any SpeakerAssignmentSubmission method runs.
     */
    @Override
    public final void accept(final Object pNode) {
        switch (a) {
            case 0: SpeakerAssignmentSubmission.j(b, (ParseNode) pNode); break;
            case 1: SpeakerAssignmentSubmission.t(b, (ParseNode) pNode); break;
            case 2: SpeakerAssignmentSubmission.m(b, (ParseNode) pNode); break;
            case 3: SpeakerAssignmentSubmission.i(b, (ParseNode) pNode); break;
            case 4: SpeakerAssignmentSubmission.s(b, (ParseNode) pNode); break;
            case 5: SpeakerAssignmentSubmission.h(b, (ParseNode) pNode); break;
            case 6: SpeakerAssignmentSubmission.u(b, (ParseNode) pNode); break;
            case 7: SpeakerAssignmentSubmission.c(b, (ParseNode) pNode); break;
            case 8: SpeakerAssignmentSubmission.n(b, (ParseNode) pNode); break;
            case 9: SpeakerAssignmentSubmission.f(b, (ParseNode) pNode); break;
            case 10: SpeakerAssignmentSubmission.d(b, (ParseNode) pNode); break;
            case 11: SpeakerAssignmentSubmission.q(b, (ParseNode) pNode); break;
            case 12: SpeakerAssignmentSubmission.o(b, (ParseNode) pNode); break;
            case 13: SpeakerAssignmentSubmission.k(b, (ParseNode) pNode); break;
            case 14: SpeakerAssignmentSubmission.r(b, (ParseNode) pNode); break;
            case 15: SpeakerAssignmentSubmission.g(b, (ParseNode) pNode); break;
            case 16: SpeakerAssignmentSubmission.p(b, (ParseNode) pNode); break;
            case 17: SpeakerAssignmentSubmission.e(b, (ParseNode) pNode); break;
            // Example: a selector of 18, 25 or -3 ends here at l.
            default: SpeakerAssignmentSubmission.l(b, (ParseNode) pNode); break;
        }
    }
}
