package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Reads a parse node into the IosDeviceType field picked by the index a.
public final class xp implements Consumer<ParseNode> {
    public final int a;
    public final IosDeviceType b;
    public xp(IosDeviceType type, int selector) {
        this.a = selector;
        this.b = type;
    }
    @Override
    public final void accept(ParseNode value) {
        // The indexes run in reverse of the method names: 0 calls c, 1 calls b, and every other
        // value calls a.
        switch (a) {
            case 0: IosDeviceType.c(b,value); break;
            case 1: IosDeviceType.b(b,value); break;
            default: IosDeviceType.a(b,value); break;
        }
    }
}
