/*
 * Holds a DirectoryRoleTemplate and a fixed index, and accept passes each ParseNode with that
 * object to one of two static DirectoryRoleTemplate methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class di implements Consumer<ParseNode> {
    public final int a;
    public final DirectoryRoleTemplate b;

    public di(final DirectoryRoleTemplate target, final int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(final ParseNode n) {
        // Only index 0 reaches d; every other value, whether 1, 7 or -1, calls e.
        switch (a) {
        case 0:
            DirectoryRoleTemplate.d(b, n);
            break;
        default:
            DirectoryRoleTemplate.e(b, n);
            break;
        }
    }
}
