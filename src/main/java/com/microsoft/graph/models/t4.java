/*
 * Holds an AttributeMapping and a case number fixed at construction, and each accept call casts
 * its argument to ParseNode and forwards it, with that mapping, to exactly one of eight static
 * methods of AttributeMapping.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/** Passes a parse node to one of the static handlers of AttributeMapping, chosen by index. */
public final class t4
        implements Consumer {
    /**
     * Final, so every node this consumer receives goes to the same mapping instance.
     */
    public final AttributeMapping b;
    public final int a;

    public t4(final AttributeMapping mapping, final int caseIndex) {
        this.a = caseIndex;
        this.b = mapping;
    }

    /**
     * The cast throws ClassCastException for a non-ParseNode argument; a null argument is passed
     * on as null.
     */
    @Override
    public final void accept(final Object objectsParameter) {
        final var parameter = objectsParameter;

        // Cases 0 to 6 call f, e, a, d, c, g and h in turn; 7 and any other value land on default
        // and call b.
        switch(this.a) {
            case 0:
                AttributeMapping.f(this.b, (ParseNode) parameter);
                break;
            case 1:
                AttributeMapping.e(this.b, (ParseNode) parameter);
                break;
            case 2:
                AttributeMapping.a(this.b, (ParseNode) parameter);
                break;
            case 3:
                AttributeMapping.d(this.b, (ParseNode) parameter);
                break;
            case 4:
                AttributeMapping.c(this.b, (ParseNode) parameter);
                break;
            case 5:
                AttributeMapping.g(this.b, (ParseNode) parameter);
                break;
            case 6:
                AttributeMapping.h(this.b, (ParseNode) parameter);
                break;
            default:
                AttributeMapping.b(this.b, (ParseNode) parameter);
        }
    }
}
