/*
 * Ties one WindowsHelloForBusinessAuthenticationMethod to an ordinal, so accept hands each
 * ParseNode plus that owner to one of four static methods on the same class.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fn0 implements Consumer<ParseNode> {
    /**
     * Neither argument is checked, and the ordinal chosen here decides, for this object's whole
     * life, which static method every accept call reaches.
     */
    public fn0(final WindowsHelloForBusinessAuthenticationMethod owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final WindowsHelloForBusinessAuthenticationMethod b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                WindowsHelloForBusinessAuthenticationMethod.c(this.b, value);
                break;
            case 1:
                WindowsHelloForBusinessAuthenticationMethod.f(this.b, value);
                break;
            case 2:
                WindowsHelloForBusinessAuthenticationMethod.d(this.b, value);
                break;
            // Ordinals outside 0 to 2, for example 3 or 10, all fall through to method e.
            default:
                WindowsHelloForBusinessAuthenticationMethod.e(this.b, value);
                break;
        }
    }
}
