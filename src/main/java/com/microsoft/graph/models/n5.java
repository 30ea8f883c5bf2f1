/*
 * Binds an AuthenticationConditionApplication and a case index; each accept call hands the parse
 * node and that object to the static method the index selects, the same one on every call.
 */
package com.microsoft.graph.models;

import com.microsoft.kiota.serialization.ParseNode;

import java.util.function.Consumer;

/**
 * A function for setting properties of the AuthenticationConditionApplication class.
 */
public final class n5 implements Consumer<ParseNode> {
    public final int a;
    public n5(final AuthenticationConditionApplication instance, final int caseIndex) {
        a = caseIndex;
        b = instance;
    }
    public final AuthenticationConditionApplication b;
    @Override
    public final void accept(final ParseNode n) {
        // Index 0 calls b; any other value, 1 included, calls a.
        switch (a) {
            case 0: {
                com.microsoft.graph.models.AuthenticationConditionApplication.b(b, n);
                break;
            }
            default: {
                com.microsoft.graph.models.AuthenticationConditionApplication.a(b, n);
                break;
            }
        }
    }
}
