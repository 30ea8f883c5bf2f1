/*
 * Binds one AlternativeSecurityId instance to a fixed selector. When handed an argument, it casts
 * the argument to ParseNode and passes it, with that instance, to one of four static
 * AlternativeSecurityId methods picked by the selector.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h2 implements Consumer {
    public final int a;
    public final AlternativeSecurityId b;
    

    public h2(AlternativeSecurityId alternativeSecurityIdArg, int selector) {
        this.a = selector;
        this.b = alternativeSecurityIdArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selectors 0 to 2 pick a, b and c; any other value, including a negative one, falls to d.
        switch (this.a) {
            case 0:
                AlternativeSecurityId.a(b, (ParseNode) defaultValue);
                break;
            case 1:
                AlternativeSecurityId.b(b, (ParseNode) defaultValue);
                break;
            case 2:
                AlternativeSecurityId.c(b, (ParseNode) defaultValue);
                break;
            default:
                AlternativeSecurityId.d(b, (ParseNode) defaultValue);
        }
    }
}
