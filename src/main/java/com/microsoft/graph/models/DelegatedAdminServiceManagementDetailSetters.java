/*
 * Keeps a DelegatedAdminServiceManagementDetail and a selector. Accept forwards that detail with
 * the node to d when the selector is 0, or to c otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Routes a parse node to one of the detail's field deserializers, chosen by caseSelector.
public final class DelegatedAdminServiceManagementDetailSetters
    implements
        Consumer {
    public final DelegatedAdminServiceManagementDetail delegatedAdminServiceManagementDetail;
    public final int caseSelector;

    public DelegatedAdminServiceManagementDetailSetters(
        final DelegatedAdminServiceManagementDetail delegatedAdminServiceManagementDetail,
        final int caseSelector) {
        this.caseSelector = caseSelector;
        this.delegatedAdminServiceManagementDetail = delegatedAdminServiceManagementDetail;
    }

    @Override
    public final void accept(Object parseNode) {
        // Example: selector 1 has no case of its own, so it reaches the default and calls c, as
        // does any other nonzero value.
        switch (caseSelector) {
            case 0:
                DelegatedAdminServiceManagementDetail.d(delegatedAdminServiceManagementDetail,
                    (ParseNode) parseNode);
                break;
            default:
                DelegatedAdminServiceManagementDetail.c(delegatedAdminServiceManagementDetail,
                    (ParseNode) parseNode);
        }
    }
}
