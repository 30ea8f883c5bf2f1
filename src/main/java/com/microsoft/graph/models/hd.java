/*
 * Holds a Contact and a fixed selector. accept casts its argument to ParseNode and passes it, with
 * the stored contact, to one of seven static Contact methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class hd implements Consumer {
    public final int a;
    public final Contact b;
    

    public hd(Contact contactArg, int selector) {
        this.a = selector;
        this.b = contactArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Targets mix upper- and lower-case names: 0 calls J, 1 calls B, 2 calls C, 3 calls N, 4
        // calls M and 5 calls A; 6 or any unlisted value calls q.
        switch (this.a) {
            case 0:
                Contact.J(b, (ParseNode) defaultValue);
                break;
            case 1:
                Contact.B(b, (ParseNode) defaultValue);
                break;
            case 2:
                Contact.C(b, (ParseNode) defaultValue);
                break;
            case 3:
                Contact.N(b, (ParseNode) defaultValue);
                break;
            case 4:
                Contact.M(b, (ParseNode) defaultValue);
                break;
            case 5:
                Contact.A(b, (ParseNode) defaultValue);
                break;
            default:
                Contact.q(b, (ParseNode) defaultValue);
        }
    }
}
