/*
 * Binds one TeamworkActivityTopic and a kind number so that one of four static
 * TeamworkActivityTopic methods can be passed around as a raw java.util.function.Consumer. The
 * node given to accept is cast to Kiota's ParseNode first.
 */
package com.microsoft.graph.models;

public final class ue0 implements java.util.function.Consumer {
    public final int a;
    public final com.microsoft.graph.models.TeamworkActivityTopic b;

    public ue0(final com.microsoft.graph.models.TeamworkActivityTopic theTopic, final int theKind) {
        this.a = theKind;
        this.b = theTopic;
    }

    @Override
    public final void accept(final java.lang.Object rawNode) {
        // 0 runs c, 1 runs a, 2 runs d, and any other kind runs b. rawNode must be a ParseNode or
        // null, or the cast throws ClassCastException.
        switch (a) {
            case 0:
                com.microsoft.graph.models.TeamworkActivityTopic.c(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 1:
                com.microsoft.graph.models.TeamworkActivityTopic.a(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            case 2:
                com.microsoft.graph.models.TeamworkActivityTopic.d(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
            default:
                com.microsoft.graph.models.TeamworkActivityTopic.b(b, (com.microsoft.kiota.serialization.ParseNode) rawNode);
                break;
        }
    }
}
