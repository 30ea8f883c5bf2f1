/*
 * Routes each accepted ParseNode, with a bound ParentalControlSettings instance, to one of three
 * static methods chosen by the index given at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class oz implements Consumer<ParseNode> {
    public final ParentalControlSettings b;
    public final int a;
    public oz(ParentalControlSettings target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> ParentalControlSettings.c(b, n);
            case 1 -> ParentalControlSettings.b(b, n);
            // Indices other than 0 and 1 all reach a, so index 2 and index -1 behave alike.
            default -> ParentalControlSettings.a(b, n);
        }
    }
}
