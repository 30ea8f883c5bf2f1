/*
 * Keeps a BitLockerRemovableDrivePolicy and a selector from the constructor. accept casts its
 * argument to ParseNode and calls one of four static methods with the policy and that node.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Forwards a parse node to one of BitLockerRemovableDrivePolicy's handlers, chosen by index.
 */
public final class b7 implements Consumer {
    public final int a;
    public final BitLockerRemovableDrivePolicy b;

    public b7(final BitLockerRemovableDrivePolicy policy, final int kind) {
        this.a = kind;
        this.b = policy;
    }

    @Override
    public final void accept(final Object pNode) {
        // For example, a selector of 2 reaches d, while 3, 4 or -5 all reach c through the default
        // branch.
        switch (a) {
            case 0: BitLockerRemovableDrivePolicy.a(b, (ParseNode) pNode); break;
            case 1: BitLockerRemovableDrivePolicy.b(b, (ParseNode) pNode); break;
            case 2: BitLockerRemovableDrivePolicy.d(b, (ParseNode) pNode); break;
            default: BitLockerRemovableDrivePolicy.c(b, (ParseNode) pNode); break;
        }
    }
}
