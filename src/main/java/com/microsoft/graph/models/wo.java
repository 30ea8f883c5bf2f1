/*
 * Links an ImageInfo to an index. accept casts its argument to a Kiota ParseNode and calls one of
 * five static ImageInfo methods with the info and the node, with the index deciding which.
 */
package com.microsoft.graph.models;

public final class wo implements java.util.function.Consumer<Object> {
    public final ImageInfo b;
    public final int a;

    public wo(final ImageInfo info, final int index) {
        this.a = index;
        this.b = info;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                ImageInfo.d(this.b, node);
                return;
            case 1:
                ImageInfo.b(this.b, node);
                return;
            case 2:
                ImageInfo.a(this.b, node);
                return;
            case 3:
                ImageInfo.c(this.b, node);
                return;
            // Index 4 and any value outside 0 to 3 land on e.
            default:
                ImageInfo.e(this.b, node);
                return;
        }
    }
}
