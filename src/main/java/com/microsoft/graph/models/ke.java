/*
 * Forwards a parsed node, together with a fixed CrossTenantUserSyncInbound target, to one of two
 * static methods of that class, chosen by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Field deserializer for CrossTenantUserSyncInbound; a selects which property is read.
public final class ke implements Consumer<ParseNode> {
    public final int a;
    public final CrossTenantUserSyncInbound b;

    public ke(final CrossTenantUserSyncInbound target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode value) {
        // Index 0 calls b; every other value, for example 1 or -1, calls a.
        switch (this.a) {
            case 0:
                CrossTenantUserSyncInbound.b(this.b, value);
                break;
            default:
                CrossTenantUserSyncInbound.a(this.b, value);
                break;
        }
    }
}
