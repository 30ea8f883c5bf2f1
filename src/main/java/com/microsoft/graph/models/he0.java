/*
 * Stores a TeamsAppAuthorization with a selector set once. accept casts its argument to ParseNode
 * and forwards it, with that instance, to one of three static TeamsAppAuthorization methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class he0 implements Consumer {
    public final int a;
    public final TeamsAppAuthorization b;
    

    public he0(TeamsAppAuthorization authorizationArg, int selector) {
        this.a = selector;
        this.b = authorizationArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // 0 calls b and 1 calls c; any other selector calls a.
        switch (this.a) {
            case 0:
                TeamsAppAuthorization.b(b, (ParseNode) defaultValue);
                break;
            case 1:
                TeamsAppAuthorization.c(b, (ParseNode) defaultValue);
                break;
            default:
                TeamsAppAuthorization.a(b, (ParseNode) defaultValue);
        }
    }
}
