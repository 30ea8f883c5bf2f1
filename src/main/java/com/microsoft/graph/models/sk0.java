/*
 * Adapts a VirtualEventRegistrationQuestionAnswer into a Consumer of ParseNode; accept passes the
 * stored answer and the node to one of six static methods picked by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class sk0 implements Consumer<ParseNode> {
    public final int a;
    /**
     * The answer shared by every branch; it is fixed at construction.
     */
    public final VirtualEventRegistrationQuestionAnswer b;

    public sk0(final VirtualEventRegistrationQuestionAnswer target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode receiver) {
        // 0 calls c, 1 calls e, 2 calls b, 3 calls a, and 4 calls d.
        switch (this.a) {
            case 0: {
                VirtualEventRegistrationQuestionAnswer.c(this.b, receiver);
                break;
            }
            case 1: {
                VirtualEventRegistrationQuestionAnswer.e(this.b, receiver);
                break;
            }
            case 2: {
                VirtualEventRegistrationQuestionAnswer.b(this.b, receiver);
                break;
            }
            case 3: {
                VirtualEventRegistrationQuestionAnswer.a(this.b, receiver);
                break;
            }
            case 4: {
                VirtualEventRegistrationQuestionAnswer.d(this.b, receiver);
                break;
            }
            // 5 and every value outside 0 to 4 call f.
            default: {
                VirtualEventRegistrationQuestionAnswer.f(this.b, receiver);
                break;
            }
        }
    }
}
