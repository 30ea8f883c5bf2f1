/*
 * Exposes three static methods of TeamDescriptionUpdatedEventMessageDetail as one raw
 * java.util.function.Consumer. The kind given at construction decides which method gets the stored
 * detail and the argument of accept, cast to Kiota's ParseNode.
 */
package com.microsoft.graph.models;

public final class ud0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.TeamDescriptionUpdatedEventMessageDetail b;

    public ud0(final com.microsoft.graph.models.TeamDescriptionUpdatedEventMessageDetail theDetail, final int theKind) {
        this.a = theKind;
        this.b = theDetail;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // 0 goes to c, 1 to b, and anything else, negative values included, to d. The break after
        // each call keeps exactly one method running.
        switch (a) {
            case 0:
                com.microsoft.graph.models.TeamDescriptionUpdatedEventMessageDetail.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.TeamDescriptionUpdatedEventMessageDetail.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.TeamDescriptionUpdatedEventMessageDetail.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
