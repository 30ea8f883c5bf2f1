/*
 * Binds a DelegatedAdminCustomer to a fixed selector. accept casts its argument to ParseNode and
 * passes it, with the stored customer, to one of three static DelegatedAdminCustomer methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class hf implements Consumer {
    public final int a;
    public final DelegatedAdminCustomer b;
    

    public hf(DelegatedAdminCustomer customerArg, int selector) {
        this.a = selector;
        this.b = customerArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 0 calls e, 1 calls c, and 2 or any other value calls d.
        switch (this.a) {
            case 0:
                DelegatedAdminCustomer.e(b, (ParseNode) defaultValue);
                break;
            case 1:
                DelegatedAdminCustomer.c(b, (ParseNode) defaultValue);
                break;
            default:
                DelegatedAdminCustomer.d(b, (ParseNode) defaultValue);
        }
    }
}
