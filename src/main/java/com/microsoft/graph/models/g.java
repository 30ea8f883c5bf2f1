/*
 * Binds an AccessPackageAssignmentApprovalSettings and an ordinal so each accept call forwards the
 * ParseNode and the owner to one of five static methods on that class, chosen by a fixed case
 * table.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g implements Consumer<ParseNode> {
    /**
     * Both values are kept unchecked in final fields, so the chosen method never changes for this
     * instance.
     */
    public g(final AccessPackageAssignmentApprovalSettings owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final AccessPackageAssignmentApprovalSettings b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                AccessPackageAssignmentApprovalSettings.c(this.b, value);
                break;
            case 1:
                AccessPackageAssignmentApprovalSettings.e(this.b, value);
                break;
            case 2:
                AccessPackageAssignmentApprovalSettings.a(this.b, value);
                break;
            case 3:
                AccessPackageAssignmentApprovalSettings.d(this.b, value);
                break;
            // Ordinal 4 and every value not listed, such as 7, call b.
            default:
                AccessPackageAssignmentApprovalSettings.b(this.b, value);
                break;
        }
    }
}
