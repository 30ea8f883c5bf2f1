/*
 * Forwards an accepted ParseNode and a stored DriveProtectionUnit to one of three static
 * DriveProtectionUnit methods selected by a fixed index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class xi implements Consumer {

    public final int a;
    public final DriveProtectionUnit b;

    public xi(DriveProtectionUnit target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(Object obj) {
        ParseNode parseNode = (ParseNode) obj;
        // 0 calls m, 1 calls l, and every other value calls n.
        switch (a) {
            case 0:
                DriveProtectionUnit.m(b, (ParseNode) parseNode);
                return;
            case 1:
                DriveProtectionUnit.l(b, (ParseNode) parseNode);
                return;
            default:
                DriveProtectionUnit.n(b, (ParseNode) parseNode);
                return;
        }
    }

}
