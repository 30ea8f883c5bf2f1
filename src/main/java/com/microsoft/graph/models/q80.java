/*
 * Routes a ParseNode and the bound SectionGroup to one of six static methods of SectionGroup,
 * picked by the index fixed in the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class q80 implements Consumer {
    public final int a;
    public final SectionGroup b;

    public q80(final SectionGroup sectionGroup, final int i) {
        this.a = i;
        this.b = sectionGroup;
    }

    @Override
    public final void accept(final Object value) {
        // An argument that is not a ParseNode throws ClassCastException at this cast.
        final ParseNode parseNode = (ParseNode) value;
        // Each index selects one property deserializer of the target model.
        switch (this.a) {
            case 0:
                SectionGroup.m(this.b, parseNode);
                return;
            case 1:
                SectionGroup.j(this.b, parseNode);
                return;
            case 2:
                SectionGroup.k(this.b, parseNode);
                return;
            case 3:
                SectionGroup.n(this.b, parseNode);
                return;
            case 4:
                SectionGroup.l(this.b, parseNode);
                return;
            // Index 5 and any value outside 0 to 4 call i.
            default:
                SectionGroup.i(this.b, parseNode);
                return;
        }
    }
}
