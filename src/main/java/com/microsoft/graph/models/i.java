/*
 * Lets an AccessPackageAssignmentRequest be driven as a Consumer<ParseNode>. The selector given at
 * construction decides which of twelve static AccessPackageAssignmentRequest helpers receives the
 * stored request and each incoming node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to the field deserializer picked by the selector.
public final class i implements Consumer<ParseNode> {
    public final int a;
    public final com.microsoft.graph.models.AccessPackageAssignmentRequest b;
    /**
     * Takes the instance first and the selector second, but stores them in the opposite order.
     * Neither argument is checked, so a null request is passed on to the helper as it is.
     */
    public i(com.microsoft.graph.models.AccessPackageAssignmentRequest request, int selector) {
        this.a = selector;
        this.b = request;
    }
    @Override
    public final void accept(ParseNode n) {
        switch(this.a) {
            case 0:
                AccessPackageAssignmentRequest.l(this.b, n);
            break;
            case 1:
                AccessPackageAssignmentRequest.e(this.b, n);
            break;
            case 2:
                AccessPackageAssignmentRequest.d(this.b, n);
            break;
            case 3:
                AccessPackageAssignmentRequest.k(this.b, n);
            break;
            case 4:
                AccessPackageAssignmentRequest.j(this.b, n);
            break;
            case 5:
                AccessPackageAssignmentRequest.m(this.b, n);
            break;
            case 6:
                AccessPackageAssignmentRequest.g(this.b, n);
            break;
            case 7:
                AccessPackageAssignmentRequest.c(this.b, n);
            break;
            case 8:
                AccessPackageAssignmentRequest.i(this.b, n);
            break;
            case 9:
                AccessPackageAssignmentRequest.h(this.b, n);
            break;
            case 10:
                AccessPackageAssignmentRequest.n(this.b, n);
            break;
            // Handles 11 and any value outside the listed 0 to 10, negatives included, so
            // selectors 11 and 40 both call f.
            default:
                AccessPackageAssignmentRequest.f(this.b, n);
            break;
        }
    }
}
