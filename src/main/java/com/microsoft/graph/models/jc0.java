/*
 * Forwards a ParseNode to one of three static StringKeyAttributeMappingSourceValuePair methods,
 * selected by the index fixed at construction and applied to the bound pair.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the field deserializer chosen by the index.
public final class jc0 implements Consumer {
    public final int a;
    public final StringKeyAttributeMappingSourceValuePair b;

    public jc0(StringKeyAttributeMappingSourceValuePair stringKeyAttributeMappingSourceValuePair, int caseIndex) {
        this.a = caseIndex;
        this.b = stringKeyAttributeMappingSourceValuePair;
    }

    @Override
    public final void accept(Object o) {
        // Only this cast checks the type of the raw Object argument; a wrong type throws
        // ClassCastException.
        ParseNode node = (ParseNode) o;
        switch (this.a) {
            case 0:
                StringKeyAttributeMappingSourceValuePair.c(this.b, node);
                return;
            case 1:
                StringKeyAttributeMappingSourceValuePair.b(this.b, node);
                return;
            // Every index except 0 and 1 reaches a.
            default:
                StringKeyAttributeMappingSourceValuePair.a(this.b, node);
                return;
        }
    }
}
