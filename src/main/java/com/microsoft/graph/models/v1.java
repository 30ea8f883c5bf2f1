/*
 * Pairs an AkamaiRapidRulesModel with a case index. Each accept call passes the model and its
 * argument, cast to ParseNode, to static helper b, a or c depending on the index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class v1 implements Consumer {
    public final AkamaiRapidRulesModel b;
    public final int a;
    public v1(final AkamaiRapidRulesModel model, final int caseIndex) {
        this.a = caseIndex;
        this.b = model;
    }
    @Override
    public final void accept(final Object n) {
        // Index 2 and any negative index both fall through to c.
        switch (a) {
            case 0:
                AkamaiRapidRulesModel.b(b, (ParseNode) n);
                break;
            case 1:
                AkamaiRapidRulesModel.a(b, (ParseNode) n);
                break;
            default:
                AkamaiRapidRulesModel.c(b, (ParseNode) n);
        }
    }
}
