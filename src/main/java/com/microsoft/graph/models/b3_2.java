/*
 * Binds an AppManagementConfiguration and an index, and accept forwards both to one of three
 * static AppManagementConfiguration methods chosen by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b3_2 implements Consumer<ParseNode> {
    public final int a;
    public final AppManagementConfiguration b;

    public b3_2(AppManagementConfiguration configuration, int index) {
        this.a = index;
        this.b = configuration;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls b and 1 calls a, while any other index, such as 2 or 50, calls c.
        switch (a) {
            case 0 -> AppManagementConfiguration.b(b, value);
            case 1 -> AppManagementConfiguration.a(b, value);
            default -> AppManagementConfiguration.c(b, value);
        }
    }
}
