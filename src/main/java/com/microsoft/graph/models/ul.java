/*
 * Wraps an EntitlementManagementSettings instance and a case index in one Consumer, so that accept
 * sends each ParseNode to static helper c for index 0 or to d otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ul implements Consumer {
    public final EntitlementManagementSettings b;
    public final int a;
    public ul(final EntitlementManagementSettings settings, final int caseIndex) {
        this.a = caseIndex;
        this.b = settings;
    }
    @Override
    public final void accept(final Object n) {
        // Any index other than 0, such as 1 or -3, falls to the default and calls d.
        switch (a) {
            case 0:
                EntitlementManagementSettings.c(b, (ParseNode) n);
                break;
            default:
                EntitlementManagementSettings.d(b, (ParseNode) n);
        }
    }
}
