/*
 * Forwards each parse node to one of six static UserSettings methods, chosen by the constructor's
 * selector, always with the same UserSettings instance.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the UserSettings field picked by the index a.
public final class xj0 implements Consumer<ParseNode> {
    public final int a;
    public final UserSettings b;
    public xj0(UserSettings settings, int selector) {
        this.a = selector;
        this.b = settings;
    }
    @Override
    public final void accept(ParseNode value) {
        switch (a) {
            case 0: UserSettings.d(b,value); break;
            case 1: UserSettings.f(b,value); break;
            case 2: UserSettings.c(b,value); break;
            case 3: UserSettings.e(b,value); break;
            case 4: UserSettings.h(b,value); break;
            // Any selector outside 0 to 4, such as 5, -1 or 99, lands here and calls g.
            default: UserSettings.g(b,value); break;
        }
    }
}
