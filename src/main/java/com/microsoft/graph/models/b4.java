/*
 * Wraps an AttachmentInfo and an index so that accept hands the info and each ParseNode to one of
 * five static AttachmentInfo methods picked by the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class b4 implements Consumer<ParseNode> {
    public final int a;
    public final AttachmentInfo b;

    public b4(AttachmentInfo info, int index) {
        this.a = index;
        this.b = info;
    }

    @Override
    public final void accept(ParseNode value) {
        // Index 0 calls d, 1 calls b, 2 calls e and 3 calls c, while 4 and any unlisted value call
        // a.
        switch (a) {
            case 0 -> AttachmentInfo.d(b, value);
            case 1 -> AttachmentInfo.b(b, value);
            case 2 -> AttachmentInfo.e(b, value);
            case 3 -> AttachmentInfo.c(b, value);
            default -> AttachmentInfo.a(b, value);
        }
    }
}
