/*
 * Forwards a ParseNode, with the stored folder, to one of four static MailSearchFolder methods
 * picked by the index fixed at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the MailSearchFolder handler picked by the index
public final class ys implements Consumer<ParseNode> {
    public final int a;
    public final MailSearchFolder b;

    public ys(final MailSearchFolder folder, final int index) {
        this.a = index;
        this.b = folder;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        // Example: index 2 calls MailSearchFolder.q, while 3, or any value outside 0 to 2, calls
        // MailSearchFolder.o.
        switch (a) {
            case 0: {
                MailSearchFolder.p(b, parseNode);
                break;
            }
            case 1: {
                MailSearchFolder.n(b, parseNode);
                break;
            }
            case 2: {
                MailSearchFolder.q(b, parseNode);
                break;
            }
            default: {
                MailSearchFolder.o(b, parseNode);
                break;
            }
        }
    }
}
