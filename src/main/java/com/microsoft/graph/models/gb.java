/*
 * Forwards a parse node and the held CloudPcManagementGroupAssignmentTarget to one of two static
 * methods: index 0 calls c, and every other index, not only 1, calls b.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gb implements Consumer {

    public final CloudPcManagementGroupAssignmentTarget b;
    public final int a;

    public gb(CloudPcManagementGroupAssignmentTarget target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object node) {
        // The cast to ParseNode throws ClassCastException for any argument of another type.
        switch (a) {
            case 0:
                CloudPcManagementGroupAssignmentTarget.c(b, (ParseNode) node);
                return;
            default:
                CloudPcManagementGroupAssignmentTarget.b(b, (ParseNode) node);
        }
    }
}
