/*
 * Pairs a FileAttachment with an index. accept turns its argument into a ParseNode by cast and
 * calls one of three static FileAttachment methods with the attachment and the node.
 */
package com.microsoft.graph.models;

public final class wm implements java.util.function.Consumer<Object> {
    public final FileAttachment b;
    public final int a;

    public wm(final FileAttachment attachment, final int index) {
        this.a = index;
        this.b = attachment;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                FileAttachment.j(this.b, node);
                return;
            case 1:
                FileAttachment.h(this.b, node);
                return;
            // Indexes other than 0 and 1, for example 2, reach i.
            default:
                FileAttachment.i(this.b, node);
                return;
        }
    }
}
