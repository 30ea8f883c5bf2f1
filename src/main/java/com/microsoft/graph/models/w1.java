/*
 * Adapts an AkamaiVerifiedDetailsModel instance to Consumer. accept casts its argument to
 * ParseNode and hands instance and node to static method c for selector 0, e for 1, and d
 * otherwise.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w1 implements Consumer {
    public final int a;
    public final AkamaiVerifiedDetailsModel b;
    public w1(final AkamaiVerifiedDetailsModel AkamaiVerifiedDetailsModel, final int i) {
        a = i;
        b = AkamaiVerifiedDetailsModel;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                AkamaiVerifiedDetailsModel.c(b, (ParseNode)t);
                break;
            
            case 1: 
                AkamaiVerifiedDetailsModel.e(b, (ParseNode)t);
                break;
            
            // Negative or larger selectors, like -1 or 2, land here too.
            default: 
                AkamaiVerifiedDetailsModel.d(b, (ParseNode)t);
                break;
        }
    }
}
