/*
 * Adapts three static methods of ConversationMemberRoleUpdatedEventMessageDetail to a raw
 * java.util.function.Consumer. The int fixed at construction picks one, and accept passes the
 * stored detail plus the incoming object, cast to Kiota's ParseNode, to it.
 */
package com.microsoft.graph.models;

public final class ud implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.ConversationMemberRoleUpdatedEventMessageDetail b;

    public ud(final com.microsoft.graph.models.ConversationMemberRoleUpdatedEventMessageDetail theDetail, final int theKind) {
        this.a = theKind;
        this.b = theDetail;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // Kind 0 calls c and 1 calls b; every other value, such as 2 or -1, calls d. A
        // non-ParseNode argument throws ClassCastException.
        switch (a) {
            case 0:
                com.microsoft.graph.models.ConversationMemberRoleUpdatedEventMessageDetail.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.ConversationMemberRoleUpdatedEventMessageDetail.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.ConversationMemberRoleUpdatedEventMessageDetail.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
