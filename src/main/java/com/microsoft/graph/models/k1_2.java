/*
 * Wraps an AgreementFileProperties and a fixed selector as a Consumer<ParseNode>. accept hands the
 * wrapped object and the node to one of seven static AgreementFileProperties methods, picked by a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class k1_2 implements Consumer<ParseNode> {
    // index of the deserializer to run
    public final int a;
    public final AgreementFileProperties b;

    public k1_2(AgreementFileProperties properties, int selector) {
        this.a = selector;
        this.b = properties;
    }



    @Override
    public final void accept(final ParseNode node) {
        switch (a) {
            case 0: AgreementFileProperties.g(b, node); break;
            case 1: AgreementFileProperties.f(b, node); break;
            case 2: AgreementFileProperties.i(b, node); break;
            case 3: AgreementFileProperties.c(b, node); break;
            case 4: AgreementFileProperties.e(b, node); break;
            case 5: AgreementFileProperties.d(b, node); break;
            // Selector 6 and every unlisted value end here, so an out-of-range index is not
            // rejected but calls h.
            default: AgreementFileProperties.h(b, node); break;
        }
    }



}
