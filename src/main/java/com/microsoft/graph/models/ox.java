/*
 * Binds an OnAttributeCollectionExternalUsersSelfServiceSignUp instance and an index so each
 * accepted ParseNode goes, with that instance, to one of two static methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class ox implements Consumer<ParseNode> {
    public final OnAttributeCollectionExternalUsersSelfServiceSignUp b;
    public final int a;
    public ox(OnAttributeCollectionExternalUsersSelfServiceSignUp target, final int caseIndex) {
        this.a = caseIndex;
        this.b = target;
    }
    @Override
    public void accept(ParseNode n) {
        switch (this.a) {
            case 0 -> OnAttributeCollectionExternalUsersSelfServiceSignUp.b(b, n);
            // Index 0 alone picks b; any other integer, negatives included, picks c.
            default -> OnAttributeCollectionExternalUsersSelfServiceSignUp.c(b, n);
        }
    }
}
