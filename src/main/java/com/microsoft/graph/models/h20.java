/*
 * Pairs a PrintSettings instance with a selector fixed at construction, so accept forwards each
 * ParseNode argument, with that instance, to one of three static PrintSettings methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

public final class h20 implements Consumer {
    public final int a;
    public final PrintSettings b;
    

    public h20(PrintSettings printSettingsArg, int selector) {
        this.a = selector;
        this.b = printSettingsArg;
    }

    @Override
    public final void accept(Object defaultValue) {
        
        // Selector 0 calls a and 1 calls c; 2 or any other value reaches b in the default branch.
        switch (this.a) {
            case 0:
                PrintSettings.a(b, (ParseNode) defaultValue);
                break;
            case 1:
                PrintSettings.c(b, (ParseNode) defaultValue);
                break;
            default:
                PrintSettings.b(b, (ParseNode) defaultValue);
        }
    }
}
