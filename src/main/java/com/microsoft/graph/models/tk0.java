/*
 * Routes each accepted node, along with a stored VirtualEventRegistrationQuestionBase, to its
 * static method d when the index is 0 and to c for every other index.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the VirtualEventRegistrationQuestionBase deserializer selected by a.
public final class tk0 implements java.util.function.Consumer {
    public final VirtualEventRegistrationQuestionBase b;
    public final int a;
    public tk0(VirtualEventRegistrationQuestionBase base, int index) {
        this.a = index;
        this.b = base;
    }

    @Override
    public final void accept(Object returnedMemberConsumer) {
        // A non-ParseNode argument throws at the cast; null is passed on unchanged.
        switch(a) {
            case 0:
                VirtualEventRegistrationQuestionBase.d(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
            default:
                VirtualEventRegistrationQuestionBase.c(b, (com.microsoft.kiota.serialization.ParseNode)returnedMemberConsumer);
                break;
        }
    }
}
