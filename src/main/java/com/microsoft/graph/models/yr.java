/*
 * Forwards a ParseNode, with the stored ListInfo, to one of four static ListInfo methods, chosen
 * once by the index passed to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands a ParseNode to the ListInfo handler picked by the index
public final class yr implements Consumer<ParseNode> {
    public final int a;
    public final ListInfo b;

    public yr(final ListInfo info, final int index) {
        this.a = index;
        this.b = info;
    }

    @Override
    public final void accept(final ParseNode parseNode) {
        switch (a) {
            case 0: {
                ListInfo.a(b, parseNode);
                break;
            }
            case 1: {
                ListInfo.d(b, parseNode);
                break;
            }
            case 2: {
                ListInfo.c(b, parseNode);
                break;
            }
            // Handles every index outside 0 to 2; for instance, 3 and -4 both call ListInfo.b.
            default: {
                ListInfo.b(b, parseNode);
                break;
            }
        }
    }
}
