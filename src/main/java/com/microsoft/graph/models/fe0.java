/*
 * Pairs a TeamUnarchivedEventMessageDetail with an index so that accept forwards each ParseNode,
 * plus that object, to static method c for index 0 or to b otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the TeamUnarchivedEventMessageDetail field deserializer chosen by {@code a}.
 */
public final class fe0 implements Consumer<ParseNode> {
    public final TeamUnarchivedEventMessageDetail b;
    public final int a;

    public fe0(final TeamUnarchivedEventMessageDetail messageDetail, final int index) {
        this.a = index;
        this.b = messageDetail;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Two-way choice: 0 goes to c, and 1 or any other value, negative included, goes to b.
        switch (a) {
            case 0:
                TeamUnarchivedEventMessageDetail.c(b, value);
                break;
            default:
                TeamUnarchivedEventMessageDetail.b(b, value);
                break;
        }
    }

}
