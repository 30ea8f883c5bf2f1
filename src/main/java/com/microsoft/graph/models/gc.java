/*
 * Sends a parse node, together with the ComplianceManagementPartner held in b, to one of nine
 * static ComplianceManagementPartner methods. The index fixed at construction selects the method:
 * indices 0 to 7 call g, e, f, h, k, i, c and d in that order, and the default routes every other
 * index to j.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class gc implements Consumer {

    public final ComplianceManagementPartner b;
    public final int a;

    public gc(ComplianceManagementPartner partner, int index) {
        this.a = index;
        this.b = partner;
    }

    @Override
    public final void accept(Object node) {
        // Example: index 4 reaches k, while 8, 20 or -3 have no case and reach j. Adding a case
        // for such an index therefore changes which method it reaches.
        switch (a) {
            case 0:
                ComplianceManagementPartner.g(b, (ParseNode) node);
                return;
            case 1:
                ComplianceManagementPartner.e(b, (ParseNode) node);
                return;
            case 2:
                ComplianceManagementPartner.f(b, (ParseNode) node);
                return;
            case 3:
                ComplianceManagementPartner.h(b, (ParseNode) node);
                return;
            case 4:
                ComplianceManagementPartner.k(b, (ParseNode) node);
                return;
            case 5:
                ComplianceManagementPartner.i(b, (ParseNode) node);
                return;
            case 6:
                ComplianceManagementPartner.c(b, (ParseNode) node);
                return;
            case 7:
                ComplianceManagementPartner.d(b, (ParseNode) node);
                return;
            default:
                ComplianceManagementPartner.j(b, (ParseNode) node);
        }
    }
}
