/*
 * Binds a PrintConnector and a case index, so one Consumer class can forward ParseNode values to
 * six static PrintConnector helpers. The index set at construction picks the helper on every
 * accept call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class v10 implements Consumer {
    public final PrintConnector b;
    public final int a;
    public v10(final PrintConnector connector, final int caseIndex) {
        this.a = caseIndex;
        this.b = connector;
    }
    @Override
    public final void accept(final Object n) {
        // For example, index 2 calls h and index 4 calls c, while 5 or any unmatched value calls
        // f.
        switch (a) {
            case 0:
                PrintConnector.e(b, (ParseNode) n);
                break;
            case 1:
                PrintConnector.d(b, (ParseNode) n);
                break;
            case 2:
                PrintConnector.h(b, (ParseNode) n);
                break;
            case 3:
                PrintConnector.g(b, (ParseNode) n);
                break;
            case 4:
                PrintConnector.c(b, (ParseNode) n);
                break;
            default:
                PrintConnector.f(b, (ParseNode) n);
        }
    }
}
