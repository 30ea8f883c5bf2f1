/*
 * Dispatches a ParseNode, together with the bound AndroidManagedAppProtection, to one of ten
 * static methods named with capital letters from K to T. The selector fixed at construction
 * decides which one runs, and exactly one runs per accept call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m2_2 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final AndroidManagedAppProtection b;

    public m2_2(final AndroidManagedAppProtection target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // Case order does not follow letter order: 0 calls K, 1 calls N, 2 calls L, and so on
        // through R at 8.
        switch (this.a) {
            case 0:
                AndroidManagedAppProtection.K(this.b, n);
                break;
            case 1:
                AndroidManagedAppProtection.N(this.b, n);
                break;
            case 2:
                AndroidManagedAppProtection.L(this.b, n);
                break;
            case 3:
                AndroidManagedAppProtection.O(this.b, n);
                break;
            case 4:
                AndroidManagedAppProtection.P(this.b, n);
                break;
            case 5:
                AndroidManagedAppProtection.S(this.b, n);
                break;
            case 6:
                AndroidManagedAppProtection.Q(this.b, n);
                break;
            case 7:
                AndroidManagedAppProtection.T(this.b, n);
                break;
            case 8:
                AndroidManagedAppProtection.R(this.b, n);
                break;
            // Selector 9, and any other unmatched value including negatives, ends up calling M.
            default:
                AndroidManagedAppProtection.M(this.b, n);
                break;
        }
    }
}
