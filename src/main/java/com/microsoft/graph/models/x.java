/*
 * Dispatches a parse node to one of nine static AccessPackageResourceEnvironment methods on the
 * held instance, choosing by the operation code fixed when the consumer is built.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class x implements Consumer {
    /**
     * Instance passed as the first argument of whichever method the operation selects; it is final
     * and set only in the constructor.
     */
    public final AccessPackageResourceEnvironment target;
    public final int operation;
    public x(AccessPackageResourceEnvironment target, int operation) {
        this.operation = operation;
        this.target = target;
    }
    @Override
    public final void accept(Object n) {
        ParseNode node = (ParseNode) n;
        // Codes map to methods in no letter order (0 to d, 1 to k, 2 to h), so adding a case means
        // checking each number against its method.
        switch (operation) {
            case 0: AccessPackageResourceEnvironment.d(target, node); break;
            case 1: AccessPackageResourceEnvironment.k(target, node); break;
            case 2: AccessPackageResourceEnvironment.h(target, node); break;
            case 3: AccessPackageResourceEnvironment.f(target, node); break;
            case 4: AccessPackageResourceEnvironment.j(target, node); break;
            case 5: AccessPackageResourceEnvironment.g(target, node); break;
            case 6: AccessPackageResourceEnvironment.e(target, node); break;
            case 7: AccessPackageResourceEnvironment.i(target, node); break;
            // Code 8 and any out-of-range code call c.
            default: AccessPackageResourceEnvironment.c(target, node); break;
        }
    }
}
