/*
 * Wraps a WindowsSetting and an ordinal as a Consumer<ParseNode>; accept forwards the node with
 * the owner to one of four static WindowsSetting methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fo0 implements Consumer<ParseNode> {
    /**
     * Both fields are final, so the ordinal set here cannot change later.
     */
    public fo0(final WindowsSetting owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final WindowsSetting b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                WindowsSetting.d(this.b, value);
                break;
            case 1:
                WindowsSetting.e(this.b, value);
                break;
            case 2:
                WindowsSetting.c(this.b, value);
                break;
            // Ordinal 3 and any value not matched above, such as 42, call f.
            default:
                WindowsSetting.f(this.b, value);
                break;
        }
    }
}
