/*
 * Binds a PermissionScope instance to a fixed case index, so that a single Consumer class can
 * stand in for ten static PermissionScope methods. accept casts its argument to a ParseNode and
 * hands it, with the bound scope, to the method the index picks.
 */
package com.microsoft.graph.models;

// Forwards a parse node to the PermissionScope handler selected by the case index.
final public class PermissionScopeConsumer implements java.util.function.Consumer {
    /**
     * The case index is stored as given, with no range check.
     */
    public PermissionScopeConsumer(final PermissionScope permissionScopeIn, int caseIndex) {this.caseIndex = caseIndex; this.permissionScope= permissionScopeIn;}
    public final int caseIndex;
    final public PermissionScope permissionScope;
    @Override
    public void accept(Object value) {
        // Indexes 0 to 8 map, counting up, to i, f, j, a, e, h, c, g and d, so index 5 calls h.
        // Every other value, such as 9 or -1, calls b.
        switch (caseIndex) {
            default : PermissionScope.b(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 8: PermissionScope.d(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 7: PermissionScope.g(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 6: PermissionScope.c(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 5: PermissionScope.h(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 4: PermissionScope.e(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 3: PermissionScope.a(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 2: PermissionScope.j(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 1: PermissionScope.f(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
            case 0: PermissionScope.i(permissionScope, (com.microsoft.kiota.serialization.ParseNode)value);
            return;
        }
    }
}
