/*
 * Bundles one TeamsAsyncOperation with an index, so a single class can act as eight different
 * ParseNode consumers. Each forwards the node and the operation to one static TeamsAsyncOperation
 * method.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class qe0 implements Consumer<ParseNode> {
    public final TeamsAsyncOperation b;
    // Selects which deserializer callback this instance runs
    public final int a;

    public qe0(TeamsAsyncOperation asyncOperation, int caseIndex) {
        this.a = caseIndex;
        this.b = asyncOperation;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls h, 1 calls e, 2 calls j, 3 calls d, 4 calls f, 5 calls g and 6 calls c;
        // index 7 and anything unlisted call i.
        switch (a) {
            case 0 -> TeamsAsyncOperation.h(b, value);
            case 1 -> TeamsAsyncOperation.e(b, value);
            case 2 -> TeamsAsyncOperation.j(b, value);
            case 3 -> TeamsAsyncOperation.d(b, value);
            case 4 -> TeamsAsyncOperation.f(b, value);
            case 5 -> TeamsAsyncOperation.g(b, value);
            case 6 -> TeamsAsyncOperation.c(b, value);
            default -> TeamsAsyncOperation.i(b, value);
        }
    }
}
