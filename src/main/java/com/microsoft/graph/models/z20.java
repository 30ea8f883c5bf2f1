/*
 * Hands each incoming kiota ParseNode and the stored PrivacyProfile to one of three static
 * PrivacyProfile methods. The choice is fixed by the index given to the constructor.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class z20 implements Consumer<ParseNode> {
    public final PrivacyProfile b;
    public final int a;
    public z20(final PrivacyProfile profile, final int index) {
        this.a = index;
        this.b = profile;
    }
    @Override
    public void accept(final ParseNode n) {
    switch(a) {
            case 0:
                PrivacyProfile.a(b, n);
                break;
            case 1:
                PrivacyProfile.b(b, n);
                break;
            // Index 2, and every index other than 0 or 1, calls c.
            default:
                PrivacyProfile.c(b, n);
                break;
        }
    }
}
