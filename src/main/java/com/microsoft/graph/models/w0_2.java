/*
 * Holds an AccessReviewStageSettings instance and a fixed int selector. On each accept it casts
 * the argument to ParseNode and dispatches both to one of nine static AccessReviewStageSettings
 * methods. The selector is read anew on every call but, being final, always picks the same method
 * for a given instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class w0_2 implements Consumer {
    public final int a;
    public final AccessReviewStageSettings b;
    public w0_2(final AccessReviewStageSettings AccessReviewStageSettings, final int i) {
        a = i;
        b = AccessReviewStageSettings;
    }
    @Override
    public final void accept(final Object t) {
        // Selector 0 calls e, 6 calls a and 7 calls g; the mapping follows case number, not letter
        // order.
        switch (a) {
            case 0: 
                AccessReviewStageSettings.e(b, (ParseNode)t);
                break;
            
            case 1: 
                AccessReviewStageSettings.i(b, (ParseNode)t);
                break;
            
            case 2: 
                AccessReviewStageSettings.d(b, (ParseNode)t);
                break;
            
            case 3: 
                AccessReviewStageSettings.b(b, (ParseNode)t);
                break;
            
            case 4: 
                AccessReviewStageSettings.c(b, (ParseNode)t);
                break;
            
            case 5: 
                AccessReviewStageSettings.f(b, (ParseNode)t);
                break;
            
            case 6: 
                AccessReviewStageSettings.a(b, (ParseNode)t);
                break;
            
            case 7: 
                AccessReviewStageSettings.g(b, (ParseNode)t);
                break;
            
            // Selector 8 and any unlisted value call h.
            default: 
                AccessReviewStageSettings.h(b, (ParseNode)t);
                break;
        }
    }
}
