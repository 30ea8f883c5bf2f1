/*
 * Forwards a parse node, along with the ConditionalAccessPolicyDetail object captured by the
 * constructor, to one of four static methods on that type. The final index fixes which method is
 * called.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the ConditionalAccessPolicyDetail field helper picked by the index.
public final class wc implements Consumer {
    public final int a;
    public final ConditionalAccessPolicyDetail b;
    public wc(ConditionalAccessPolicyDetail returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 1 calls ConditionalAccessPolicyDetail.b and a = 2 calls a, while a = 3
        // or any unlisted value takes the default and calls c.
        switch(a) {
            case 0:
                ConditionalAccessPolicyDetail.d(b, (ParseNode) value);
                break;
            case 1:
                ConditionalAccessPolicyDetail.b(b, (ParseNode) value);
                break;
            case 2:
                ConditionalAccessPolicyDetail.a(b, (ParseNode) value);
                break;
            default:
                ConditionalAccessPolicyDetail.c(b, (ParseNode) value);
                break;
        }
    }
}
