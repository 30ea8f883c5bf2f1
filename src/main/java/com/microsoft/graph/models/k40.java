/*
 * Binds a PublicClientApplication to a selector; accept sends it and the node to
 * PublicClientApplication.b for 0, or to a otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k40 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final PublicClientApplication b;

    public k40(PublicClientApplication application, int selector) {
        this.a = selector;
        this.b = application;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: PublicClientApplication.b(b, node); break;
            // Any non-zero selector, whether negative or large, ends here.
            default: PublicClientApplication.a(b, node); break;
        }
    }



}
