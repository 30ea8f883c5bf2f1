/*
 * Passes a ParseNode and the bound ProcessContentMetadataBase to one of ten static methods of that
 * class, the branch fixed by the selector given at construction. Both fields are final and public,
 * so callers can read which branch an instance will take but cannot change it.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class m30 implements Consumer<ParseNode> {
    // Index of the field deserializer to run
    public final int a;

    public final ProcessContentMetadataBase b;

    public m30(final ProcessContentMetadataBase target, final int selector) {
        this.a = selector;
        this.b = target;
    }

    @Override
    public void accept(final ParseNode n) {
        // For instance, selector 4 calls j, 6 calls b and 8 calls i.
        switch (this.a) {
            case 0:
                ProcessContentMetadataBase.a(this.b, n);
                break;
            case 1:
                ProcessContentMetadataBase.d(this.b, n);
                break;
            case 2:
                ProcessContentMetadataBase.e(this.b, n);
                break;
            case 3:
                ProcessContentMetadataBase.g(this.b, n);
                break;
            case 4:
                ProcessContentMetadataBase.j(this.b, n);
                break;
            case 5:
                ProcessContentMetadataBase.h(this.b, n);
                break;
            case 6:
                ProcessContentMetadataBase.b(this.b, n);
                break;
            case 7:
                ProcessContentMetadataBase.c(this.b, n);
                break;
            case 8:
                ProcessContentMetadataBase.i(this.b, n);
                break;
            // Selector 9, or any value outside 0 to 8, calls f.
            default:
                ProcessContentMetadataBase.f(this.b, n);
                break;
        }
    }
}
