/*
 * Wraps an AttachmentItem as a raw Consumer. Accept casts its argument to ParseNode and passes it,
 * with the item, to one of seven static AttachmentItem methods chosen by the stored index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class c4 implements Consumer {

    public final int a;
    public final AttachmentItem b;

    public c4(AttachmentItem attachmentItem, int index) {
        this.a = index;
        this.b = attachmentItem;
    }

    // Passes the parse node to the field deserializer selected by a.
    @Override
    public final void accept(Object node) {
        // Indices 0 to 5 call d, a, c, e, f and b, and anything else calls g. With an index of 2,
        // for example, only c runs, because every case ends in break.
        switch (a) {
            case 0:
                AttachmentItem.d(this.b, (ParseNode)node);
                break;
            case 1:
                AttachmentItem.a(this.b, (ParseNode)node);
                break;
            case 2:
                AttachmentItem.c(this.b, (ParseNode)node);
                break;
            case 3:
                AttachmentItem.e(this.b, (ParseNode)node);
                break;
            case 4:
                AttachmentItem.f(this.b, (ParseNode)node);
                break;
            case 5:
                AttachmentItem.b(this.b, (ParseNode)node);
                break;
            default:
                AttachmentItem.g(this.b, (ParseNode)node);
                break;
        }
    }

}
