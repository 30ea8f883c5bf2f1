/*
 * Forwards a ParseNode to one of five static AccessPackageResourceRole methods, with the stored
 * role first. The index fixed in the constructor decides which, so one instance always reaches the
 * same method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the AccessPackageResourceRole handler picked by the index
public final class z implements Consumer<ParseNode> {
    public final int a;
    public final AccessPackageResourceRole b;

    public z(final AccessPackageResourceRole role, final int index) {
        this.a = index;
        this.b = role;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 3 calls AccessPackageResourceRole.g, while 4, 9 or -1 calls
        // AccessPackageResourceRole.f.
        switch (a) {
            case 0: {
                AccessPackageResourceRole.d(b, parseNode);
                break;
            }
            case 1: {
                AccessPackageResourceRole.c(b, parseNode);
                break;
            }
            case 2: {
                AccessPackageResourceRole.e(b, parseNode);
                break;
            }
            case 3: {
                AccessPackageResourceRole.g(b, parseNode);
                break;
            }
            default: {
                AccessPackageResourceRole.f(b, parseNode);
                break;
            }
        }
    }
}
