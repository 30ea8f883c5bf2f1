/*
 * Consumer that forwards each ParseNode to one of six static Certification methods, always with
 * the Certification given to the constructor. Field declaration order differs from constructor
 * parameter order, which has no effect since each field is assigned by name.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class f9 implements Consumer {
    public final Certification b;
    public final int a;

    public f9(final Certification certification, final int index) {
        this.a = index;
        this.b = certification;
    }

    @Override
    public final void accept(final Object o) {
        switch (a) {
            case 0:
                Certification.e(b, (ParseNode) o);
                return;
            case 1:
                Certification.a(b, (ParseNode) o);
                return;
            case 2:
                Certification.f(b, (ParseNode) o);
                return;
            case 3:
                Certification.b(b, (ParseNode) o);
                return;
            case 4:
                Certification.d(b, (ParseNode) o);
                return;
            // Reached by index 5 and any value outside 0 to 4.
            default:
                Certification.c(b, (ParseNode) o);
                return;
        }
    }
}
