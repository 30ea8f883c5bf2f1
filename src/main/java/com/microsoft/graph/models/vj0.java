/*
 * Turns a UserRegistrationMethodSummary plus a selector into a Consumer<ParseNode> that forwards
 * each node, with the model, to one of five static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vj0 implements Consumer<ParseNode> {
    public final int a;
    public final UserRegistrationMethodSummary b;
    public vj0(UserRegistrationMethodSummary model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        switch (a) {
            case 0 -> UserRegistrationMethodSummary.d(b, parseNode);
            case 1 -> UserRegistrationMethodSummary.e(b, parseNode);
            case 2 -> UserRegistrationMethodSummary.c(b, parseNode);
            case 3 -> UserRegistrationMethodSummary.a(b, parseNode);
            // Reached by selector 4 and by any value outside 0 to 3, for example -1.
            default -> UserRegistrationMethodSummary.b(b, parseNode);
        }
    }
}
