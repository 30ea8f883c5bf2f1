/*
 * Binds a MediaContentRatingUnitedStates instance and an int selector into a Consumer. Its accept
 * casts the argument to ParseNode and forwards both to static method b, c or a.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class vu implements Consumer {
    public final int a;
    public final MediaContentRatingUnitedStates b;
    public vu(final MediaContentRatingUnitedStates MediaContentRatingUnitedStates, final int i) {
        a = i;
        b = MediaContentRatingUnitedStates;
    }
    @Override
    public final void accept(final Object t) {
        switch (a) {
            case 0: 
                MediaContentRatingUnitedStates.b(b, (ParseNode)t);
                break;
            
            case 1: 
                MediaContentRatingUnitedStates.c(b, (ParseNode)t);
                break;
            
            // Selectors other than 0 and 1, for instance 2 or -5, call a.
            default: 
                MediaContentRatingUnitedStates.a(b, (ParseNode)t);
                break;
        }
    }
}
