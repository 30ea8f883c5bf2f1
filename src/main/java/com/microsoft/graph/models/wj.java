/*
 * Holds an EducationGradingScheme and an index. accept casts its argument to a ParseNode and calls
 * one of three static EducationGradingScheme methods with the scheme and the node.
 */
package com.microsoft.graph.models;

public final class wj implements java.util.function.Consumer<Object> {
    public final int a;
    public final EducationGradingScheme b;

    public wj(final EducationGradingScheme scheme, final int index) {
        this.a = index;
        this.b = scheme;
    }

    @Override
    public final void accept(final Object n) {
        final com.microsoft.kiota.serialization.ParseNode node = (com.microsoft.kiota.serialization.ParseNode) n;
        switch (this.a) {
            case 0:
                EducationGradingScheme.e(this.b, node);
                return;
            case 1:
                EducationGradingScheme.c(this.b, node);
                return;
            // Indexes other than 0 and 1, for instance 2, end up here.
            default:
                EducationGradingScheme.d(this.b, node);
                return;
        }
    }
}
