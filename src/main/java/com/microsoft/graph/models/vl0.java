package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes a parse node to the model's deserializer step chosen by the index in a.
public final class vl0 implements Consumer<ParseNode> {
    public final int a;
    public final Win32LobAppAutoUpdateSettings b;
    public vl0(Win32LobAppAutoUpdateSettings model, int selector) {
        this.a = selector;
        this.b = model;
    }

    @Override
    public void accept(ParseNode parseNode) {
        // Selector 0 runs one step, while 1 and every other value, negatives included, fall to the
        // default.
        switch (a) {
            case 0 -> Win32LobAppAutoUpdateSettings.b(b, parseNode);
            default -> Win32LobAppAutoUpdateSettings.a(b, parseNode);
        }
    }
}
