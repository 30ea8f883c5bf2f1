/*
 * Routes a kiota ParseNode and a stored ChatMessageAttachment to one of eight static
 * ChatMessageAttachment methods. The index fixed at construction picks the method, so every call
 * on one instance runs the same method on the same object.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z9 implements Consumer<ParseNode> {
    public final ChatMessageAttachment b;
    /**
     * The values 0 to 6 have explicit cases, and any other index falls to the default.
     */
    public final int a;
    public z9(final ChatMessageAttachment attachment, final int index) {
        this.a = index;
        this.b = attachment;
    }
    @Override
    public void accept(final ParseNode n) {
    // Example: index 1 calls ChatMessageAttachment.g(b, n), and index 5 calls h.
    switch(a) {
            case 0:
                ChatMessageAttachment.a(b, n);
                break;
            case 1:
                ChatMessageAttachment.g(b, n);
                break;
            case 2:
                ChatMessageAttachment.b(b, n);
                break;
            case 3:
                ChatMessageAttachment.f(b, n);
                break;
            case 4:
                ChatMessageAttachment.c(b, n);
                break;
            case 5:
                ChatMessageAttachment.h(b, n);
                break;
            case 6:
                ChatMessageAttachment.e(b, n);
                break;
            // Index 7 and every out-of-range index call d.
            default:
                ChatMessageAttachment.d(b, n);
                break;
        }
    }
}
