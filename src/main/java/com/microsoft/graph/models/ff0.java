/*
 * Keeps a TenantInformation instance and a final index; accept forwards the incoming ParseNode and
 * that instance to the static TenantInformation method the index names, so the only way to get a
 * different call is to construct with a different index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Passes a parse node to the TenantInformation field deserializer chosen by {@code a}.
 */
public final class ff0 implements Consumer<ParseNode> {
    public final TenantInformation b;
    public final int a;

    public ff0(final TenantInformation tenantInformation, final int index) {
        this.a = index;
        this.b = tenantInformation;
    }

    @Override
    public final void accept(final ParseNode value) {
        switch (a) {
            case 0:
                TenantInformation.d(b, value);
                break;
            case 1:
                TenantInformation.e(b, value);
                break;
            case 2:
                TenantInformation.a(b, value);
                break;
            case 3:
                TenantInformation.b(b, value);
                break;
            // Covers index 4 and every unmatched value, for example 7 or -1.
            default:
                TenantInformation.c(b, value);
                break;
        }
    }

}
