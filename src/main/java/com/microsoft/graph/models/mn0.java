package com.microsoft.graph.models;

import java.util.function.Consumer;

// Dispatches a parse node to the field deserializer selected by index
final public class mn0 implements Consumer<Object> {
    public final WindowsInformationProtectionIPRangeCollection b;
    public final int a;
    public mn0(WindowsInformationProtectionIPRangeCollection collection, int selector) {
        this.a = selector;
        this.b = collection;
    }
    @Override
    public final void accept(final Object arg) {
        // Only 0 and 1 are named, so every other int, negative included, runs b. An arg that is
        // not a ParseNode throws ClassCastException at the cast.
        switch(a){
            case 0 -> {
                WindowsInformationProtectionIPRangeCollection.c(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            case 1 -> {
                WindowsInformationProtectionIPRangeCollection.a(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
            default -> {
                WindowsInformationProtectionIPRangeCollection.b(b, (com.microsoft.kiota.serialization.ParseNode)arg);
            }
        }
    }
}
