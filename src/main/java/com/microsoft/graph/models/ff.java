/*
 * Dispatches each ParseNode it accepts to one of three static DelegatedAdminAccessContainer
 * methods, chosen by the index fixed in the constructor and always paired with the same held
 * container.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the DelegatedAdminAccessContainer field deserializer chosen by {@code a}.
 */
public final class ff implements Consumer<ParseNode> {
    public final DelegatedAdminAccessContainer b;
    public final int a;

    public ff(final DelegatedAdminAccessContainer accessContainer, final int index) {
        this.a = index;
        this.b = accessContainer;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                DelegatedAdminAccessContainer.c(b, value);
                break;
            case 1:
                DelegatedAdminAccessContainer.b(b, value);
                break;
            // Index 2 reaches here, as does any value other than 0 or 1.
            default:
                DelegatedAdminAccessContainer.a(b, value);
                break;
        }
    }

}
