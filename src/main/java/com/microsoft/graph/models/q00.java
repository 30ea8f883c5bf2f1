/*
 * Forwards a ParseNode to one of ten static methods of Photo, picked by the index given at
 * construction, together with the bound Photo instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q00 implements Consumer {
    public final int a;
    /**
     * Photo handed to every call; it cannot change after construction because the field is final.
     */
    public final Photo b;

    public q00(final Photo photo, final int i) {
        this.a = i;
        this.b = photo;
    }

    @Override
    public final void accept(final Object value) {
        // The raw Consumer type accepts any Object, and anything other than a ParseNode throws
        // ClassCastException at this cast.
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                Photo.d(this.b, parseNode);
                return;
            case 1:
                Photo.i(this.b, parseNode);
                return;
            case 2:
                Photo.b(this.b, parseNode);
                return;
            case 3:
                Photo.f(this.b, parseNode);
                return;
            case 4:
                Photo.c(this.b, parseNode);
                return;
            case 5:
                Photo.e(this.b, parseNode);
                return;
            case 6:
                Photo.h(this.b, parseNode);
                return;
            case 7:
                Photo.j(this.b, parseNode);
                return;
            case 8:
                Photo.g(this.b, parseNode);
                return;
            // Index 9 and every index outside 0 to 8, such as 12, end up calling a.
            default:
                Photo.a(this.b, parseNode);
                return;
        }
    }
}
