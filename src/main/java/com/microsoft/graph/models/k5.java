/*
 * Binds an AuthenticationAttributeCollectionPage to a selector; accept forwards it and the node to
 * b when the selector is 0 and to a for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k5 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final AuthenticationAttributeCollectionPage b;

    public k5(AuthenticationAttributeCollectionPage page, int selector) {
        this.a = selector;
        this.b = page;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: AuthenticationAttributeCollectionPage.b(b, node); break;
            // Every selector except 0 reaches this branch.
            default: AuthenticationAttributeCollectionPage.a(b, node); break;
        }
    }



}
