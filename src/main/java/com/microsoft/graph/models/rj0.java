package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Consumer that hands a parse node to one of the UserRegistrationDetails field deserializers, chosen by index.
 */
public final class rj0 implements Consumer<ParseNode> {

    /**
     * The case index for the consumer.
     */
    public final int a;

    /**
     * The UserRegistrationDetails the parse node is read into.
     */
    public final UserRegistrationDetails b;

    /**
     * Constructs a new consumer for UserRegistrationDetails.
     * @param details The UserRegistrationDetails to read into.
     * @param caseIndex The case index for the consumer.
     */
    public rj0(final UserRegistrationDetails details, int caseIndex) {
        // Both fields are final, so one instance handles a single UserRegistrationDetails method
        // for its lifetime.
        this.a = caseIndex;
        this.b = details;
    }

    /**
     * Passes the parse node to the UserRegistrationDetails deserializer selected by the case index.
     * @param input The parse node to read.
     */
    @Override
    public final void accept(final ParseNode input) {
        // Cases 0 to 13 each map to one method, in the order listed. A new deserializer needs a
        // new number, since shifting existing cases would make current callers reach a different
        // method.
        switch (this.a) {
            case 0:
                UserRegistrationDetails.q(b, input);
                break;
            case 1:
                UserRegistrationDetails.c(b, input);
                break;
            case 2:
                UserRegistrationDetails.i(b, input);
                break;
            case 3:
                UserRegistrationDetails.f(b, input);
                break;
            case 4:
                UserRegistrationDetails.l(b, input);
                break;
            case 5:
                UserRegistrationDetails.m(b, input);
                break;
            case 6:
                UserRegistrationDetails.g(b, input);
                break;
            case 7:
                UserRegistrationDetails.k(b, input);
                break;
            case 8:
                UserRegistrationDetails.n(b, input);
                break;
            case 9:
                UserRegistrationDetails.h(b, input);
                break;
            case 10:
                UserRegistrationDetails.d(b, input);
                break;
            case 11:
                UserRegistrationDetails.e(b, input);
                break;
            case 12:
                UserRegistrationDetails.o(b, input);
                break;
            case 13:
                UserRegistrationDetails.j(b, input);
                break;
            // Index 14 ends here, and so does any negative or larger index. No index is rejected;
            // it just calls p.
            default:
                UserRegistrationDetails.p(b, input);
                break;
        }
    }
}
