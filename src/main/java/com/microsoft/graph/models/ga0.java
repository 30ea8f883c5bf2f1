/*
 * Routes a parse node and the stored SharedPCAccountManagerPolicy to one of five static
 * SharedPCAccountManagerPolicy methods picked by the index set in the constructor. Index 0 to 3
 * call a, b, d and e, and the default sends any other index to c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ga0 implements Consumer {

    public final SharedPCAccountManagerPolicy b;
    public final int a;

    public ga0(SharedPCAccountManagerPolicy policy, int index) {
        this.a = index;
        this.b = policy;
    }

    @Override
    public final void accept(Object node) {
        // Because a is final, the selected method stays the same for the lifetime of the instance.
        switch (a) {
            case 0:
                SharedPCAccountManagerPolicy.a(b, (ParseNode) node);
                return;
            case 1:
                SharedPCAccountManagerPolicy.b(b, (ParseNode) node);
                return;
            case 2:
                SharedPCAccountManagerPolicy.d(b, (ParseNode) node);
                return;
            case 3:
                SharedPCAccountManagerPolicy.e(b, (ParseNode) node);
                return;
            default:
                SharedPCAccountManagerPolicy.c(b, (ParseNode) node);
        }
    }
}
