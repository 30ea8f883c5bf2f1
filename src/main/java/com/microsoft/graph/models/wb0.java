/*
 * Hands a parse node, with the SocialIdentitySource object fixed at construction, to one of two
 * static methods on that type.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the SocialIdentitySource field helper picked by the index.
public final class wb0 implements Consumer {
    public final int a;
    public final SocialIdentitySource b;
    public wb0(SocialIdentitySource returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // Only a = 0 selects SocialIdentitySource.b. Any other index, for example 1 or -5, calls
        // SocialIdentitySource.c.
        switch(a) {
            case 0:
                SocialIdentitySource.b(b, (ParseNode) value);
                break;
            default:
                SocialIdentitySource.c(b, (ParseNode) value);
                break;
        }
    }
}
