/*
 * Chooses among five static AccessPackageAssignmentWorkflowExtension methods by the index fixed at
 * construction, and calls the chosen one with the held extension and the accepted value cast to
 * ParseNode. Nothing checks the index range, so an unknown index takes the default branch without
 * any error.
 */
package com.microsoft.graph.models;

public final class o implements java.util.function.Consumer {
    public final int a;
    public final AccessPackageAssignmentWorkflowExtension b;

    public o(AccessPackageAssignmentWorkflowExtension extension,
            int caseIndex) {
        this.a = caseIndex;
        this.b = extension;
    }

    @Override
    public final void accept(Object value) {
        switch (a) {
            case 0:
                AccessPackageAssignmentWorkflowExtension.j(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 1:
                AccessPackageAssignmentWorkflowExtension.k(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 2:
                AccessPackageAssignmentWorkflowExtension.l(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            case 3:
                AccessPackageAssignmentWorkflowExtension.i(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
            // Reached by index 4 and by every index outside 0 to 3.
            default:
                AccessPackageAssignmentWorkflowExtension.h(b, (com.microsoft.kiota.serialization.ParseNode) value);
                break;
        }
    }
}
