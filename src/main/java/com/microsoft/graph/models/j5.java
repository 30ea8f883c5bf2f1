/*
 * Hands each ParseNode to one of three static AuthenticationAttributeCollectionOptionConfiguration
 * methods, using the index set at construction to choose and the bound configuration as the first
 * argument.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class j5 implements Consumer {
    public final int a;
    public final AuthenticationAttributeCollectionOptionConfiguration b;

    public j5(AuthenticationAttributeCollectionOptionConfiguration authenticationAttributeCollectionOptionConfiguration, int caseIndex) {
        this.a = caseIndex;
        this.b = authenticationAttributeCollectionOptionConfiguration;
    }

    @Override
    public final void accept(Object o) {
        // Throws ClassCastException for any non-ParseNode argument, since the raw Consumer
        // signature admits any Object; null passes the cast.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                AuthenticationAttributeCollectionOptionConfiguration.c(this.b, node);
                return;
            case 1:
                AuthenticationAttributeCollectionOptionConfiguration.a(this.b, node);
                return;
            // Covers every index other than 0 and 1.
            default:
                AuthenticationAttributeCollectionOptionConfiguration.b(this.b, node);
                return;
        }
    }
}
