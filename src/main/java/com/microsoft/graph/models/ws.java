/*
 * Holds a MailAssessmentRequest and an index. accept casts its argument to a Kiota ParseNode and
 * passes the node and the request to static method m, l or k, according to the index.
 */
package com.microsoft.graph.models;

public final class ws implements java.util.function.Consumer<Object> {
    public final MailAssessmentRequest b;
    public final int a;

    public ws(final MailAssessmentRequest request, final int index) {
        this.a = index;
        this.b = request;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                MailAssessmentRequest.m(this.b, node);
                return;
            case 1:
                MailAssessmentRequest.l(this.b, node);
                return;
            // Any index but 0 and 1, such as 2, calls k.
            default:
                MailAssessmentRequest.k(this.b, node);
                return;
        }
    }
}
