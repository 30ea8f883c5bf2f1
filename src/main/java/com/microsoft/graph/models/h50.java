/*
 * Pairs a ReferenceUpdate with a selector. accept casts its argument to ParseNode and passes it,
 * with that instance, to static method b when the selector is 0 and to a for any other value, so
 * 1, 7 or -1 all reach a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h50 implements Consumer {
    public final int a;
    public final ReferenceUpdate b;
    

    public h50(ReferenceUpdate referenceUpdateArg, int selector) {
        this.a = selector;
        this.b = referenceUpdateArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        switch (this.a) {
            case 0:
                ReferenceUpdate.b(b, (ParseNode) defaultValue);
                break;
            default:
                ReferenceUpdate.a(b, (ParseNode) defaultValue);
        }
    }
}
