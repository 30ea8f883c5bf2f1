/*
 * Binds a PermissionGrantConditionSet to an ordinal; accept then forwards every ParseNode and that
 * set to one of eight static methods, c through j. The cases do not follow letter order: ordinal 2
 * calls i and ordinal 5 calls j.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

// Passes each parse node to the owner's static handler selected by index.
public final class g00 implements Consumer<ParseNode> {
    /**
     * Fields are final and set once here, so dispatch is fixed for this object's lifetime.
     */
    public g00(final PermissionGrantConditionSet owner, int ordinal) {
        this.a = ordinal;
        this.b = owner;
    }
    public final int a;
    public final PermissionGrantConditionSet b;
    @Override
    public final void accept(final ParseNode value) {
        switch (a) { 
            case 0:
                PermissionGrantConditionSet.c(this.b, value);
                break;
            case 1:
                PermissionGrantConditionSet.e(this.b, value);
                break;
            case 2:
                PermissionGrantConditionSet.i(this.b, value);
                break;
            case 3:
                PermissionGrantConditionSet.d(this.b, value);
                break;
            case 4:
                PermissionGrantConditionSet.f(this.b, value);
                break;
            case 5:
                PermissionGrantConditionSet.j(this.b, value);
                break;
            case 6:
                PermissionGrantConditionSet.h(this.b, value);
                break;
            // Ordinal 7 and every unmatched value, such as 20, call g.
            default:
                PermissionGrantConditionSet.g(this.b, value);
                break;
        }
    }
}
