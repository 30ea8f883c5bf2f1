/*
 * Binds a WorkingHours instance and an ordinal so accept forwards each ParseNode and that instance
 * to one of five static WorkingHours methods.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class fq0 implements Consumer<ParseNode> {
    public fq0(final WorkingHours owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final WorkingHours b;
    /**
     * The ordinal never changes, so one instance reaches the same method for every node.
     */
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                WorkingHours.d(this.b, value);
                break;
            case 1:
                WorkingHours.a(this.b, value);
                break;
            case 2:
                WorkingHours.e(this.b, value);
                break;
            case 3:
                WorkingHours.c(this.b, value);
                break;
            // Ordinal 4 and anything else not listed above, such as 9, call b.
            default:
                WorkingHours.b(this.b, value);
                break;
        }
    }
}
