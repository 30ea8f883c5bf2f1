/*
 * Consumer<ParseNode> carrying a DefaultUserRolePermissions target. Its accept dispatches on the
 * captured selector to one of seven static methods, each of which receives the target and the
 * node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class cf implements Consumer<ParseNode> {
    public final DefaultUserRolePermissions b;
    public final int a;

    public cf(DefaultUserRolePermissions target, int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode n) {
        // Selectors 0 through 5 have explicit cases; any other int, such as 6 or -1, ends in c.
        switch(a) {
            case 0: DefaultUserRolePermissions.f(b, n); break;
            case 1: DefaultUserRolePermissions.e(b, n); break;
            case 2: DefaultUserRolePermissions.a(b, n); break;
            case 3: DefaultUserRolePermissions.g(b, n); break;
            case 4: DefaultUserRolePermissions.b(b, n); break;
            case 5: DefaultUserRolePermissions.d(b, n); break;
            default: DefaultUserRolePermissions.c(b, n); break;
        }
    }
}
