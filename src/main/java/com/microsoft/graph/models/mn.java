package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mn implements Consumer<Object> {
    public final FollowupFlag b;
    public final int a;
    public mn(FollowupFlag flag, int selector) {
        this.a = selector;
        this.b = flag;
    }
    @Override
    public final void accept(final Object arg) {
        // Selectors 0 to 3 pick a, d, e and c. Any other int, negative included, runs b. The arg
        // must be a ParseNode or the cast throws ClassCastException.
        switch(a){
            case 0 -> {
                FollowupFlag.a(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                FollowupFlag.d(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 2 -> {
                FollowupFlag.e(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 3 -> {
                FollowupFlag.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                FollowupFlag.b(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
