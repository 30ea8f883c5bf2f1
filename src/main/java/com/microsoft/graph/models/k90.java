/*
 * Binds a ServiceHealthIssuePost to a selector; accept forwards the post and the node to one of
 * four static ServiceHealthIssuePost methods chosen by a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k90 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final ServiceHealthIssuePost b;

    public k90(ServiceHealthIssuePost post, int selector) {
        this.a = selector;
        this.b = post;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: ServiceHealthIssuePost.b(b, node); break;
            case 1: ServiceHealthIssuePost.a(b, node); break;
            case 2: ServiceHealthIssuePost.c(b, node); break;
            // Handles 3 and any selector outside 0 to 2.
            default: ServiceHealthIssuePost.d(b, node); break;
        }
    }



}
