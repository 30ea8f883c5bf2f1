/*
 * Wraps an AccessPackageAssignmentReviewSettings object and a case index in a Consumer<ParseNode>;
 * accept forwards each parse node, with that object, to one of nine static methods chosen by the
 * index. Both fields are final, so a given instance reaches the same method on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the AccessPackageAssignmentReviewSettings class.
 */
public final class n implements Consumer<ParseNode> {
    public final int a;
    public n(final AccessPackageAssignmentReviewSettings instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final AccessPackageAssignmentReviewSettings b;
    /**
     * Inside this method the simple name n means the ParseNode parameter, not the enclosing class
     * n, because Java resolves a variable before a type in an expression.
     */
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 7 each have a case; for example 5 calls i, while 8 or any larger or
        // negative value calls f.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.c(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.b(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.a(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.e(b, n);
                break;
            }
            case 4: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.d(b, n);
                break;
            }
            case 5: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.i(b, n);
                break;
            }
            case 6: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.g(b, n);
                break;
            }
            case 7: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.h(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.AccessPackageAssignmentReviewSettings.f(b, n);
                break;
            }
        }
    }
}
