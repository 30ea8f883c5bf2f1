/*
 * Holds a ProcessContentRequest and a case index, and each accept call passes the parse node and
 * that same object to the static ProcessContentRequest method the index picks. Neither constructor
 * argument is checked, so the values given there are exactly what every call uses.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the ProcessContentRequest class.
 */
public final class n30 implements Consumer<ParseNode> {
    public final int a;
    public n30(final ProcessContentRequest instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final ProcessContentRequest b;
    @Override
    public final void accept(final ParseNode n) {
        // Indices 0 to 4 reach d, c, e, f and b; any other value, such as 5, reaches a.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.ProcessContentRequest.d(b, n);
                break;
            }
            case 1: {
                com.microsoft.graph.models.ProcessContentRequest.c(b, n);
                break;
            }
            case 2: {
                com.microsoft.graph.models.ProcessContentRequest.e(b, n);
                break;
            }
            case 3: {
                com.microsoft.graph.models.ProcessContentRequest.f(b, n);
                break;
            }
            case 4: {
                com.microsoft.graph.models.ProcessContentRequest.b(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.ProcessContentRequest.a(b, n);
                break;
            }
        }
    }
}
