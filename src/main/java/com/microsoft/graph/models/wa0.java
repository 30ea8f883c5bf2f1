/*
 * Forwards a parse node, with the SignInFrequencySessionControl object captured by the
 * constructor, to one of four static methods on that type. Which one is fixed by the final index.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Hands the parse node to the SignInFrequencySessionControl field helper picked by the index.
public final class wa0 implements Consumer {
    public final int a;
    public final SignInFrequencySessionControl b;
    public wa0(SignInFrequencySessionControl returnedObject, int fieldSetterIndex) {
        a = fieldSetterIndex;
        b = returnedObject;
    }

    @Override
    public final void accept(Object value) {
        // For example, a = 2 calls SignInFrequencySessionControl.f. An index of 3, 7 or -1 has no
        // case and reaches the default, calling d.
        switch(a) {
            case 0:
                SignInFrequencySessionControl.e(b, (ParseNode) value);
                break;
            case 1:
                SignInFrequencySessionControl.c(b, (ParseNode) value);
                break;
            case 2:
                SignInFrequencySessionControl.f(b, (ParseNode) value);
                break;
            default:
                SignInFrequencySessionControl.d(b, (ParseNode) value);
                break;
        }
    }
}
