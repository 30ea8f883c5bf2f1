/*
 * Routes a parse node plus the held CertificationControl to a static CertificationControl method
 * picked by the final index: 0 calls a, 1 calls b, and any other value, for example 2 or -1, calls
 * c.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class g9 implements Consumer {

    public final CertificationControl b;
    public final int a;

    public g9(CertificationControl control, int index) {
        this.a = index;
        this.b = control;
    }

    @Override
    public final void accept(Object node) {
        // One call per accept, since each case returns at once.
        switch (a) {
            case 0:
                CertificationControl.a(b, (ParseNode) node);
                return;
            case 1:
                CertificationControl.b(b, (ParseNode) node);
                return;
            default:
                CertificationControl.c(b, (ParseNode) node);
        }
    }
}
