/*
 * Routes ParseNode values for a WindowsMalwareNameCount to one of five static helpers; the case
 * index fixed in each instance chooses the helper.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class un0 implements Consumer {
    public final WindowsMalwareNameCount b;
    public final int a;
    public un0(final WindowsMalwareNameCount count, final int caseIndex) {
        this.a = caseIndex;
        this.b = count;
    }
    @Override
    public final void accept(final Object n) {
        // Index 4 and every unlisted value select c, so an out-of-range index is never rejected.
        switch (a) {
            case 0:
                WindowsMalwareNameCount.e(b, (ParseNode) n);
                break;
            case 1:
                WindowsMalwareNameCount.b(b, (ParseNode) n);
                break;
            case 2:
                WindowsMalwareNameCount.d(b, (ParseNode) n);
                break;
            case 3:
                WindowsMalwareNameCount.a(b, (ParseNode) n);
                break;
            default:
                WindowsMalwareNameCount.c(b, (ParseNode) n);
        }
    }
}
