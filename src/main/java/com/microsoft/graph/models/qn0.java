/*
 * Routes a parse node to one of three static methods of
 * WindowsInformationProtectionResourceCollection on the target stored at construction. The index
 * chooses b for 0, c for 1 and a for anything else.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qn0 implements Consumer<ParseNode> {
    public final int a;
    public final WindowsInformationProtectionResourceCollection b;
    public qn0(final WindowsInformationProtectionResourceCollection target, final int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(final ParseNode n) {
        switch(this.a) {
            case 0:
                WindowsInformationProtectionResourceCollection.b(b, n);
                break;
            case 1:
                WindowsInformationProtectionResourceCollection.c(b, n);
                break;
            // Negative indexes and every value above 1 land here as well, not only 2.
            default:
                WindowsInformationProtectionResourceCollection.a(b, n);
                break;
        }
    }
}
