/*
 * Dispatches a parse node to one of eleven static RegistryKeyState methods, choosing by the index
 * stored with the target at construction.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * Field deserializer that hands a parse node to the target's handler selected by index.
 */
public final class l50 implements Consumer<ParseNode> {
    /**
     * Selector for the switch in accept; 0 to 9 have cases, and every other value uses the
     * default.
     */
    public final int a;

    public final RegistryKeyState b;

    public l50(RegistryKeyState target, int index) {
        this.a = index;
        this.b = target;
    }

    @Override
    public final void accept(ParseNode value) {
        // The mapping is fixed and not in letter order: 0 calls i, 3 calls k, 9 calls d, and 10,
        // -1 or any other unmatched value calls g. Each case breaks, so only one method runs.
        switch (this.a) {
            case 0:
                RegistryKeyState.i(this.b, value);
                break;
            case 1:
                RegistryKeyState.a(this.b, value);
                break;
            case 2:
                RegistryKeyState.e(this.b, value);
                break;
            case 3:
                RegistryKeyState.k(this.b, value);
                break;
            case 4:
                RegistryKeyState.c(this.b, value);
                break;
            case 5:
                RegistryKeyState.b(this.b, value);
                break;
            case 6:
                RegistryKeyState.h(this.b, value);
                break;
            case 7:
                RegistryKeyState.f(this.b, value);
                break;
            case 8:
                RegistryKeyState.j(this.b, value);
                break;
            case 9:
                RegistryKeyState.d(this.b, value);
                break;
            default:
                RegistryKeyState.g(this.b, value);
                break;
        }
    }
}
