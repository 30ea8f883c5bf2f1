/*
 * Forwards a ParseNode, with the stored FileHash, to one of three static FileHash methods chosen
 * by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the FileHash handler picked by the index
public final class ym implements Consumer<ParseNode> {
    public final int a;
    public final FileHash b;

    public ym(final FileHash hash, final int index) {
        this.a = index;
        this.b = hash;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                FileHash.a(b, parseNode);
                break;
            }
            case 1: {
                FileHash.c(b, parseNode);
                break;
            }
            // Reached by every index except 0 and 1, such as 2 or -5.
            default: {
                FileHash.b(b, parseNode);
                break;
            }
        }
    }
}
