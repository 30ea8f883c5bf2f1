/*
 * Pairs an AccessPackageAssignmentRequestRequirements object with a fixed index and, on each
 * accept, passes that target and the given node to one of ten static methods of the same class.
 * The index is final, so an instance always reaches the same method regardless of the node it
 * receives.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Runs one of the requirements' field deserializers, chosen by index.
public final class k implements Consumer<ParseNode>
{
    public final int a;
    public final AccessPackageAssignmentRequestRequirements b;
    public k(AccessPackageAssignmentRequestRequirements target, int index) {
        this.a = index;
        this.b = target;
    }
    @Override
    public final void accept(ParseNode parseNode) {
        // The order is not alphabetical: index 0 reaches e and index 1 reaches a, so a given index
        // must be read from its case, not guessed from the method name.
        switch (a) {
            case 0:
                AccessPackageAssignmentRequestRequirements.e(b, parseNode);
                break;
            case 1:
                AccessPackageAssignmentRequestRequirements.a(b, parseNode);
                break;
            case 2:
                AccessPackageAssignmentRequestRequirements.j(b, parseNode);
                break;
            case 3:
                AccessPackageAssignmentRequestRequirements.h(b, parseNode);
                break;
            case 4:
                AccessPackageAssignmentRequestRequirements.i(b, parseNode);
                break;
            case 5:
                AccessPackageAssignmentRequestRequirements.d(b, parseNode);
                break;
            case 6:
                AccessPackageAssignmentRequestRequirements.c(b, parseNode);
                break;
            case 7:
                AccessPackageAssignmentRequestRequirements.f(b, parseNode);
                break;
            case 8:
                AccessPackageAssignmentRequestRequirements.g(b, parseNode);
                break;
            // Any index outside 0 to 8, for example 9, 15 or -1, runs b.
            default:
                AccessPackageAssignmentRequestRequirements.b(b, parseNode);
        }
    }
}
