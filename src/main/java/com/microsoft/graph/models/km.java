/*
 * Holds an ExternalDomainFederation object and an index. Accept casts the argument to ParseNode
 * and passes the object and the node to c for index 0, to d for 1 and to b for anything else.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the ExternalDomainFederation field deserializer selected by index
public final class km implements java.util.function.Consumer<Object> {
    public final int a;
    public final ExternalDomainFederation b;
    
    public km(ExternalDomainFederation target, int index) {
        a = index;
        b = target;
    }

    @Override
    public final void accept(Object n) {
        switch(a) {
            case 0:
                ExternalDomainFederation.c(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            case 1:
                ExternalDomainFederation.d(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
            // Index 2 lands here, as do negative and larger indexes, since no range is enforced.
            default:
                ExternalDomainFederation.b(b, (com.microsoft.kiota.serialization.ParseNode) n);
                break;
        }
    }
}
