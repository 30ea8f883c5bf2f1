/*
 * Consumer that forwards each ParseNode, with the AccessPackageAssignment captured at
 * construction, to one of eight static AccessPackageAssignment methods. Since both fields are
 * final, each instance keeps the same target and method for its whole life.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f_2 implements Consumer {
    public final AccessPackageAssignment b;
    public final int a;

    public f_2(final AccessPackageAssignment assignment, final int index) {
        this.a = index;
        this.b = assignment;
    }

    @Override
    public final void accept(final Object o) {
        // Indexes 0 to 6 map to i, j, f, d, c, h and g in that order, which is not alphabetical,
        // so each index must be checked against this switch.
        switch (a) {
            case 0:
                AccessPackageAssignment.i(b, (ParseNode) o);
                return;
            case 1:
                AccessPackageAssignment.j(b, (ParseNode) o);
                return;
            case 2:
                AccessPackageAssignment.f(b, (ParseNode) o);
                return;
            case 3:
                AccessPackageAssignment.d(b, (ParseNode) o);
                return;
            case 4:
                AccessPackageAssignment.c(b, (ParseNode) o);
                return;
            case 5:
                AccessPackageAssignment.h(b, (ParseNode) o);
                return;
            case 6:
                AccessPackageAssignment.g(b, (ParseNode) o);
                return;
            // Index 7 and any other unlisted value reach e.
            default:
                AccessPackageAssignment.e(b, (ParseNode) o);
                return;
        }
    }
}
